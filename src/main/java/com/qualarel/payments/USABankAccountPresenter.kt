/*
 * Saves a US bank account for the current user when the set button is clicked, and builds the
 * dialog's UI streams from that single request stream. Each click takes one pair of account and
 * routing numbers. If either is empty it yields an EmptyError; otherwise usersDao receives a
 * BankAccount with the selected country code. The published result is connected in init, so
 * requests run as soon as the presenter is built. Two side subscriptions react to each successful
 * response. The progress, error, toast, dismiss and analytics streams all read the same shared
 * result.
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
import com.qualarel.reactive.twoPlus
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
class USABankAccountPresenter @Inject constructor(
        @UiScheduler uiScheduler: Scheduler,
        usersDao: UsersDao,
        currentLoggedInUserDao: CurrentLoggedInUserDao,

        @param:Named("selectedCountry")
        val selectedCountry: String,

        @param:Named("bankAccountContentObservable")
        private val bankAccountContentObservable: Observable<String>,

        @param:Named("setClickObservable")
        private val setClickObservable: Observable<Unit>,

        @param:Named("cancelClickObservable")
        private val cancelClickObservable: Observable<Unit>,

        @param:Named("routingNumberObservable")
        private val routingNumberObservable: Observable<String>) {

    /**
     * A hot, shared stream of request outcomes: Left carries a DefaultError such as EmptyError,
     * and Right carries the BankAccount result.
     */
    private val requestResponseObservable: ConnectableObservable<Either<DefaultError, BankAccount>>

    /**
     * Holds the connection to the request stream and both side subscriptions; disposing it stops
     * further requests.
     */
    val dispose: Disposable

    val progressObservable: Observable<Boolean>
    val setButtonVisibilityObservable: Observable<Boolean>
    val errorObservable: Observable<DefaultError>
    val errorVisibilityObservable: Observable<Boolean>
    val emailSetToastObservable: Observable<*>
    val dismissDialogObservable: Observable<*>
    val setClickAnalyticsObservable: Observable<*>

    init {

        requestResponseObservable = setClickObservable
                .switchMap {
                    // take(1) limits each click to one pair of the current field values, and
                    // switchMap drops an earlier click's pending pair when a new click arrives.
                    bankAccountContentObservable.twoPlus(routingNumberObservable).take(1)
                }
                .map {
                    // Both fields must be non-empty: ("12345", "") becomes Left(EmptyError) and
                    // never reaches usersDao.
                    when {
                        it.first.isNotEmpty() && it.second.isNotEmpty() -> Either.right(it)
                        else -> Either.left(EmptyError())
                    }
                }
                .switchMapRightWithEither {
                    usersDao.setBankAccount(
                            BankAccount.newBuilder()
                                    .setBankAccountNumber(it.first)
                                    .setBankCountryCode(selectedCountry)
                                    .setBankRoutingNumber(it.second)
                                    .build()
                    )
                }
                .observeOn(uiScheduler)
                .publish()

        // Connecting here makes every later subscriber share one request per click instead of each
        // starting its own.
        dispose = CompositeDisposable(
                requestResponseObservable.connect(),
                requestResponseObservable
                        .switchMapRight { currentLoggedInUserDao.updateHasBankAccount(true) }
                        .subscribe(),
                requestResponseObservable.switchMapRight { usersDao.bankAccountUpdateObservable(it) }.subscribe()
        )

        progressObservable = requestResponseObservable.progressVisibilityObservable()
        // The set button is hidden whenever progress is shown.
        setButtonVisibilityObservable = progressObservable.map { !it }

        errorObservable = requestResponseObservable.errorOrEmptyObservable()
        errorVisibilityObservable = requestResponseObservable.errorVisibilityObservable()

        emailSetToastObservable = requestResponseObservable.successOrEmptyObservable()

        // The dialog closes either on cancel or on a successful save.
        dismissDialogObservable = Observable.merge(
                cancelClickObservable,
                requestResponseObservable.successOrEmptyObservable()
        )

        setClickAnalyticsObservable = requestResponseObservable.successOrEmptyObservable()
    }
}
