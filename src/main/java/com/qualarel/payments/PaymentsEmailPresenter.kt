/*
 * Turns set and cancel clicks on an email dialog into one save request stream, and exposes view
 * state derived from it. On each set click the current email text is validated, and only text that
 * passes is built into an Email and sent through usersDao.setEmail. The result is published and
 * connected in init, so every exposed stream shares one request instead of starting its own. A
 * successful result also marks the logged-in user as having an email. Disposing dispose stops the
 * shared pipeline and that flag update.
 */
package com.qualarel.payments

import com.qualarel.dagger.FragmentSingleton
import com.qualarel.dagger.UiScheduler
import com.qualarel.dao.UsersDao
import com.qualarel.errors.DefaultError
import com.qualarel.errors.WrongEmailError
import com.qualarel.reactive.errorOrEmptyObservable
import com.qualarel.reactive.errorVisibilityObservable
import com.qualarel.reactive.progressVisibilityObservable
import com.qualarel.reactive.successOrEmptyObservable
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
import norlalin.Email
import norlalin.Empty

@FragmentSingleton
class PaymentsEmailPresenter @Inject constructor(@UiScheduler uiScheduler: Scheduler,
                                                 usersDao: UsersDao,
                                                 emailValidator: EmailValidator,
                                                 currentLoggedInUserDao: CurrentLoggedInUserDao,
                                                 @Named("emailContentObservable") emailContentObservable: Observable<String>,
                                                 @Named("setClickObservable") setClickObservable: Observable<Unit>,
                                                 @Named("cancelClickObservable") cancelClickObservable: Observable<Unit>) {

    /**
     * Hot source behind every view stream: publish() lets one upstream subscription feed all
     * derived observables, so a click leads to one setEmail call rather than one per subscriber.
     */
    private val requestResponseObservable: ConnectableObservable<Either<DefaultError, Empty>>
    val dispose: Disposable
    val progressObservable: Observable<Boolean>
    val setButtonVisibilityObservable: Observable<Boolean>
    val errorObservable: Observable<DefaultError>
    val errorVisibilityObservable: Observable<Boolean>
    val emailSetToastObservable: Observable<*>
    val dismissDialogObservable: Observable<*>
    private val emailContentObservable: Observable<String> = emailContentObservable
    private val setClickObservable: Observable<Unit> = setClickObservable
    private val cancelClickObservable: Observable<Unit> = cancelClickObservable

    init {
        // Each click is paired with the latest email text, and the map only sees that text. Text
        // that fails validation becomes a WrongEmailError on the left, so no save is attempted for
        // it.
        this.requestResponseObservable = setClickObservable
                .withLatestFrom(emailContentObservable)
                .map { content ->
                    if (emailValidator.validate(content)) {
                        Either.right(content)
                    } else {
                        Either.left(WrongEmailError())
                    }
                }
                .switchMapRightWithEither {
                    // This block only receives the validated string, and the Either from setEmail
                    // becomes the request result.
                    val email = Email.newBuilder()
                            .setEmail(it)
                            .build()
                    usersDao.setEmail(email)
                }
                .observeOn(uiScheduler)
                .publish()

        // Calling connect() here starts the pipeline when the presenter is built, without waiting
        // for the view to subscribe. The connection and the flag update share one disposable
        // handle.
        this.dispose = CompositeDisposable(
                requestResponseObservable.connect(),

                requestResponseObservable.successOrEmptyObservable()
                        .switchMap {
                            // This runs only for successful results, and sets the current user's
                            // email flag.
                            currentLoggedInUserDao.updateHasEmail(true)
                        }
                        .subscribe()
        )

        this.progressObservable = requestResponseObservable.progressVisibilityObservable()
        // The set button is the inverse of progress: hidden while a request runs, shown otherwise.
        this.setButtonVisibilityObservable = progressObservable.map { !it }
        this.errorObservable = requestResponseObservable.errorOrEmptyObservable()
        this.errorVisibilityObservable = requestResponseObservable.errorVisibilityObservable()
        this.emailSetToastObservable = requestResponseObservable.successOrEmptyObservable()
        // Either a cancel click or a successful save closes the dialog.
        this.dismissDialogObservable = Observable.merge(
                cancelClickObservable,
                requestResponseObservable.successOrEmptyObservable()
        )
    }

    /**
     * Email format check injected from outside the presenter; a false result from validate leads
     * to WrongEmailError.
     */
    interface EmailValidator {
        fun validate(email: String): Boolean
    }
}
