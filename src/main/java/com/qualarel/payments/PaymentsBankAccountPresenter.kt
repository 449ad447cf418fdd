/*
 * Drives a set-bank-account dialog. Each set click takes the latest entered text, turns empty text
 * into an EmptyError, and otherwise sends a BankAccount to usersDao.setBankAccount(). Results are
 * observed on the UI scheduler and shared through one published stream that is connected in the
 * constructor. Two side subscriptions pass results through switchMapRight to set the user's
 * bank-account flag to true and to call usersDao.bankAccountUpdateObservable. The public
 * observables are views of that shared stream.
 */
package com.qualarel.payments

import com.qualarel.dagger.FragmentSingleton
import com.qualarel.dagger.UiScheduler
import com.qualarel.dao.UsersDao
import com.qualarel.errors.DefaultError
import com.qualarel.errors.EmptyError
import com.qualarel.reactive.errorOrEmptyObservable
import com.qualarel.reactive.errorVisibilityObservable
import com.qualarel.reactive.progressVisibilityObservable
import com.qualarel.reactive.successOrEmptyObservable
import com.qualarel.reactive.switchMapRight
import com.qualarel.reactive.switchMapRightWithEither
import com.qualarel.reactive.withLatestFrom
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
class PaymentsBankAccountPresenter @Inject constructor(
        @UiScheduler uiScheduler: Scheduler,
        usersDao: UsersDao,
        currentLoggedInUserDao: CurrentLoggedInUserDao,
        @param:Named("currentAccount") val currentAccount: String,
        @param:Named("bankAccountContentObservable") private val bankAccountContentObservable: Observable<String>,
        @param:Named("setClickObservable") private val setClickObservable: Observable<Unit>,
        @param:Named("cancelClickObservable") private val cancelClickObservable: Observable<Unit>) {

    private val requestResponseObservable: ConnectableObservable<Either<DefaultError, BankAccount>>
    val dispose: Disposable
    val progressObservable: Observable<Boolean>
    val setButtonVisibilityObservable: Observable<Boolean>
    val errorObservable: Observable<DefaultError>
    val errorVisibilityObservable: Observable<Boolean>
    val emailSetToastObservable: Observable<*>
    val dismissDialogObservable: Observable<*>
    val setClickAnalyticsObservable: Observable<*>

    init {

        this.requestResponseObservable = setClickObservable
                .withLatestFrom(bankAccountContentObservable)
                .map {
                    // Empty text becomes a Left, so no request is made. For example, "" becomes
                    // Left(EmptyError()), while "1234" becomes Right("1234").
                    if (it.isEmpty()) {
                        Either.left<DefaultError, String>(EmptyError())
                    } else {
                        Either.right<DefaultError, String>(it)
                    }
                }
                .switchMapRightWithEither {
                    // The entered text gets a "PL" prefix, so "1234" is sent as bank account
                    // number "PL1234".
                    usersDao.setBankAccount(BankAccount
                            .newBuilder()
                            .setBankAccountNumber("PL$it")
                            .build())
                }
                .observeOn(uiScheduler)
                .publish()

        // Connecting in init makes the pipeline hot at once. Disposing this composite stops the
        // connection and both side subscriptions together.
        this.dispose = CompositeDisposable(requestResponseObservable.connect(),
                requestResponseObservable.switchMapRight {
                    currentLoggedInUserDao.updateHasBankAccount(true)
                }.subscribe(),
                requestResponseObservable.switchMapRight { bankAccount ->
                    usersDao.bankAccountUpdateObservable(bankAccount)
                }.subscribe())

        this.progressObservable = requestResponseObservable.progressVisibilityObservable()
        // A true progress value maps to false, so the set button hides while progress is shown.
        this.setButtonVisibilityObservable = progressObservable.map { progress -> !progress }
        this.errorObservable = requestResponseObservable.errorOrEmptyObservable()
        this.errorVisibilityObservable = requestResponseObservable.errorVisibilityObservable()
        // Each of these three observables builds its own chain over the published stream, so their
        // subscribers share one upstream subscription instead of each rerunning the request
        // pipeline.
        this.emailSetToastObservable = requestResponseObservable.successOrEmptyObservable()
        this.dismissDialogObservable = Observable.merge<Any>(cancelClickObservable,
                requestResponseObservable.successOrEmptyObservable())
        this.setClickAnalyticsObservable = requestResponseObservable.successOrEmptyObservable()
    }

}
