/*
 * Drives a delete-bank-account dialog. Each delete click starts usersDao.deleteBankAccount(), and
 * its results are observed on the UI scheduler and shared through one published stream. The
 * constructor connects that stream right away. It also subscribes a side chain that passes results
 * through switchMapRight to set the logged-in user's bank-account flag to false. The public
 * observables are views of that shared stream, with cancel clicks merged in for dismissal.
 */
package com.qualarel.payments

import com.qualarel.dagger.FragmentSingleton
import com.qualarel.dagger.UiScheduler
import com.qualarel.dao.UsersDao
import com.qualarel.errors.DefaultError
import com.qualarel.reactive.errorOrEmptyObservable
import com.qualarel.reactive.errorVisibilityObservable
import com.qualarel.reactive.progressVisibilityObservable
import com.qualarel.reactive.successOrEmptyObservable
import com.qualarel.reactive.switchMapRight
import com.qualarel.user.CurrentLoggedInUserDao
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observables.ConnectableObservable
import javax.inject.Inject
import javax.inject.Named
import org.funktionale.either.Either
import norlalin.BankAccount

@FragmentSingleton
class KillBankAccountPresenter @Inject constructor(
        @UiScheduler uiScheduler: Scheduler,
        usersDao: UsersDao,
        currentLoggedInUserDao: CurrentLoggedInUserDao,
        @param:Named("cancelClickObservable") private val cancelClickObservable: Observable<Unit>,
        @param:Named("deleteClickObservable") private val deleteClickObservable: Observable<Unit>) {

    private val requestResponseObservable: ConnectableObservable<Either<DefaultError, Either<DefaultError, BankAccount>>>
    val dispose: Disposable
    val progressObservable: Observable<Boolean>
    val setButtonVisibilityObservable: Observable<Boolean>
    val errorObservable: Observable<DefaultError>
    val errorVisibilityObservable: Observable<Boolean>
    val dismissDialogObservable: Observable<*>

    init {

        // switchMap drops the pending request of an earlier click when a new delete click arrives,
        // so only the latest click's result comes through.
        this.requestResponseObservable = deleteClickObservable.switchMap {
            usersDao.deleteBankAccount()
        }
                .observeOn(uiScheduler)
                .publish()

        // Connecting here makes the stream hot from construction, so requests run before the view
        // subscribes, and items emitted with no subscriber are not replayed. Disposing this
        // composite ends both the connection and the flag-update subscription.
        this.dispose = CompositeDisposable(requestResponseObservable.connect(),
                requestResponseObservable.switchMapRight { currentLoggedInUserDao.updateHasBankAccount(false) }
                        .subscribe())

        this.progressObservable = requestResponseObservable.progressVisibilityObservable()
        // A true progress value maps to false, so the buttons hide while progress shows.
        this.setButtonVisibilityObservable = progressObservable.map { progress -> !progress }
        this.errorObservable = requestResponseObservable.errorOrEmptyObservable()
        this.errorVisibilityObservable = requestResponseObservable.errorVisibilityObservable()
        this.dismissDialogObservable = Observable.merge<Any>(cancelClickObservable,
                requestResponseObservable.successOrEmptyObservable())
    }

}
