/*
 * Handles a bank account dialog. Each set click takes the current account text, rejects it if
 * empty, and otherwise saves a BankAccount built with the selected country through
 * usersDao.setBankAccount. The result is published as one shared stream and connected in init, so
 * the progress, error, toast, dismiss and analytics streams all reflect the same request. On
 * success two side effects run: the logged-in user is flagged as having a bank account, and
 * usersDao.bankAccountUpdateObservable is called with the saved account. Disposing dispose ends
 * the shared connection and both side effects.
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
class PolishBankAccountPresenter @Inject constructor(@UiScheduler uiScheduler: Scheduler,
                                                     usersDao: UsersDao,
                                                     currentLoggedInUserDao: CurrentLoggedInUserDao,
                                                     @Named("selectedCountry") selectedCountry: String,
                                                     @Named("bankAccountContentObservable") bankAccountContentObservable: Observable<String>,
                                                     @Named("setClickObservable") setClickObservable: Observable<Unit>,
                                                     @Named("cancelClickObservable") cancelClickObservable: Observable<Unit>) {

    private val requestResponseObservable: ConnectableObservable<Either<DefaultError, BankAccount>>
    val dispose: Disposable
    val progressObservable: Observable<Boolean>
    val setButtonVisibilityObservable: Observable<Boolean>
    val errorObservable: Observable<DefaultError>
    val errorVisibilityObservable: Observable<Boolean>
    val emailSetToastObservable: Observable<*>
    val dismissDialogObservable: Observable<*>
    val setClickAnalyticsObservable: Observable<*>
    /**
     * Country code attached to every saved account; it is public so the view can read it.
     */
    val selectedCountry: String = selectedCountry
    private val bankAccountContentObservable: Observable<String> = bankAccountContentObservable
    private val setClickObservable: Observable<Unit> = setClickObservable
    private val cancelClickObservable: Observable<Unit> = cancelClickObservable

    init {
        // Only the empty string is rejected. For example, "" has length 0 and becomes EmptyError,
        // while " " has length 1 and goes on to the save request.
        this.requestResponseObservable = setClickObservable
                .withLatestFrom(bankAccountContentObservable)
                .map { content ->
                    when (content.length) {
                        0 -> Either.left(EmptyError())
                        else -> Either.right(content)
                    }
                }
                .switchMapRightWithEither {
                    // This block only receives a non-empty account number, and the country always
                    // comes from the injected selectedCountry.
                    val bankAccount = BankAccount.newBuilder()
                            .setBankAccountNumber(it)
                            .setBankCountryCode(selectedCountry)
                            .build()
                    usersDao.setBankAccount(bankAccount)
                }
                .observeOn(uiScheduler)
                .publish()

        // connect() starts the pipeline when the presenter is built. Both side-effect
        // subscriptions are held here too, so one dispose stops all three.
        this.dispose = CompositeDisposable(
                requestResponseObservable.connect(),

                requestResponseObservable
                        .switchMapRight {
                            // Runs for each successful result and sets the user's bank account
                            // flag.
                            currentLoggedInUserDao.updateHasBankAccount(true)
                        }
                        .subscribe(),

                requestResponseObservable
                        .switchMapRight {
                            // Here it is the BankAccount carried by the successful result, passed
                            // on to the DAO's update stream.
                            usersDao.bankAccountUpdateObservable(it)
                        }
                        .subscribe()
        )

        this.progressObservable = requestResponseObservable.progressVisibilityObservable()
        this.setButtonVisibilityObservable = progressObservable.map { progress -> !progress }
        this.errorObservable = requestResponseObservable.errorOrEmptyObservable()
        this.errorVisibilityObservable = requestResponseObservable.errorVisibilityObservable()
        // Despite the name, this fires on a successful bank account save, the same signal the
        // dismiss and analytics streams use.
        this.emailSetToastObservable = requestResponseObservable.successOrEmptyObservable()
        this.dismissDialogObservable = Observable.merge(
                cancelClickObservable,
                requestResponseObservable.successOrEmptyObservable()
        )
        // Analytics follow successful saves, not raw clicks, so rejected empty input and failed
        // requests are not counted.
        this.setClickAnalyticsObservable = requestResponseObservable.successOrEmptyObservable()
    }
}
