/*
 * Runs a bank-account form: each set click becomes a save request built from the latest account
 * number, the SWIFT code and the selected country. One shared result stream then feeds the
 * progress, button, error, toast, dismissal and analytics streams that the view observes. The
 * result stream is published and connected in init, so the save chain runs once per click for all
 * subscribers. Two internal subscriptions also mark the user as having a bank account and pass the
 * saved account to bankAccountUpdateObservable. Disposing dispose ends the connection and both of
 * these subscriptions.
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
class EuroBankAccountPresenter
@Inject
constructor(
        @UiScheduler uiScheduler: Scheduler,
        usersDao: UsersDao,
        currentLoggedInUserDao: CurrentLoggedInUserDao,
        @Named("selectedCountry") val selectedCountry: String,
        @Named("bankAccountContentObservable") private val bankAccountContentObservable: Observable<String>,
        @Named("bankSWIFTContentObservable") private val bankSWIFTContentObservable: Observable<String>,
        @Named("setClickObservable") private val setClickObservable: Observable<Unit>,
        @Named("cancelClickObservable") private val cancelClickObservable: Observable<Unit>

) {

    val progressObservable: Observable<Boolean>
    val setButtonVisibilityObservable: Observable<Boolean>
    val errorObservable: Observable<DefaultError>
    val swiftErrorObservable: Observable<Boolean>
    val errorVisibilityObservable: Observable<Boolean>
    val emailSetToastObservable: Observable<*>
    val dismissDialogObservable: Observable<*>
    val setClickAnalyticsObservable: Observable<*>
    // Holds the publish connection and the two internal subscriptions; disposing it stops all
    // three.
    val dispose: Disposable
    // Published, so subscribing from several derived streams does not repeat the save request for
    // a click.
    private val requestResponseObservable: ConnectableObservable<Either<DefaultError, BankAccount>>
    // matches() needs the whole string to fit: six capitals, a capital or a digit 2-9, a capital
    // other than O or any digit, then an optional three capitals or digits. So only 8 or 11
    // characters can pass: "ABCDEFGH" passes, and "abcdefgh" or "ABCDEFGHI" fails.
    val regex = Regex("[A-Z]{6,6}[A-Z2-9][A-NP-Z0-9]([A-Z0-9]{3,3}){0,1}")


    init {

        // Each set click pairs the latest account and the SWIFT as typed; a click with a SWIFT that
        // doesn't match is dropped (swiftErrorObservable reports it), and an empty account gives
        // EmptyError instead of the pair.
        val requestObservable = setClickObservable
                .withLatestFrom(bankAccountContentObservable.twoPlus(bankSWIFTContentObservable))
                .filter { (_, b) -> b.matches(regex) }
                .map<Either<DefaultError, Pair<String, String>>> { (a, b) ->
                    when {
                        a.isNotEmpty() && b.isNotEmpty() -> Either.right(Pair(a, b))
                        else -> Either.left(EmptyError())
                    }
                }.switchMapRightWithEither { (a, b) -> usersDao.setBankAccount(
                        BankAccount.newBuilder()
                                .setBankAccountNumber(a)
                                .setBankSwiftNumber(b)
                                .setBankCountryCode(selectedCountry)
                                .build())
                }

        // Results are delivered on the UI scheduler before publishing, so every derived stream and
        // both internal subscriptions receive them there.
        requestResponseObservable = requestObservable
                .observeOn(uiScheduler).publish()

        // connect() starts listening for clicks at once, before any view subscribes; publish does
        // not replay, so a later subscriber misses results emitted earlier.
        dispose = CompositeDisposable(requestResponseObservable.connect(),
                requestResponseObservable.switchMapRight { currentLoggedInUserDao.updateHasBankAccount(true) }
                        .subscribe(),

                requestResponseObservable.switchMapRight { usersDao.bankAccountUpdateObservable(it) }
                        .subscribe())

        progressObservable = requestResponseObservable.progressVisibilityObservable()
        // The set button is visible exactly when the progress indicator is hidden.
        setButtonVisibilityObservable = progressObservable.map { !it }
        errorObservable = requestResponseObservable.errorOrEmptyObservable()
        // True when the current text fails the regex; empty text is always invalid because at
        // least 8 characters are needed.
        val invalidSwift = bankSWIFTContentObservable.map { !it.matches(regex) }
        // Checks the field as typed, so a click reports an invalid code.
        swiftErrorObservable = setClickObservable.withLatestFrom(invalidSwift)
        errorVisibilityObservable = requestResponseObservable.errorVisibilityObservable()
        emailSetToastObservable = requestResponseObservable.successOrEmptyObservable()
        // The dialog closes either on cancel or on the same success signal that shows the toast.
        dismissDialogObservable = Observable.merge(cancelClickObservable,
                requestResponseObservable.successOrEmptyObservable())
        setClickAnalyticsObservable = requestResponseObservable.successOrEmptyObservable()
    }
}
