/*
 * On each OK click, checks that the latest email content is not empty and exposes the outcome as
 * error and close-dialog streams. A valid code is pushed to codeObserver only as it passes through
 * closeDialogObservable, so that stream must be subscribed for the code to be delivered.
 */
package com.qualarel.qr

import com.qualarel.dagger.FragmentSingleton
import com.qualarel.errors.DefaultError
import com.qualarel.errors.EmptyError
import com.qualarel.reactive.errorOrEmptyObservable
import com.qualarel.reactive.errorVisibilityObservable
import com.qualarel.reactive.successOrEmptyObservable
import com.qualarel.reactive.withLatestFrom
import io.reactivex.Observable
import io.reactivex.Observer
import javax.inject.Inject
import javax.inject.Named
import org.funktionale.either.Either

@FragmentSingleton
class QrCodePresenter @Inject constructor(
        @param:Named("codeObserver") codeObserver: Observer<String>,
        @param:Named("okClickObservable") okClickObservable: Observable<Unit>,
        @param:Named("cancelClickObservable") cancelClickObservable: Observable<Unit>,
        @param:Named("emailContentObservable") emailContentObservable: Observable<String>) {

    /**
     * share() lets the three public streams use one upstream subscription, so each click is
     * checked once.
     */
    private val codeObservable: Observable<Either<DefaultError, String>> = okClickObservable
            .withLatestFrom(emailContentObservable)
            .map {
                when {
                    // Only an empty string fails: " " is not empty and passes through as Right.
                    it.isEmpty() -> Either.left<DefaultError, String>(EmptyError())
                    else -> Either.right(it)
                }
            }
            .share()

    val errorObservable: Observable<DefaultError> = codeObservable.errorOrEmptyObservable()
    val errorVisibilityObservable: Observable<Boolean> = codeObservable.errorVisibilityObservable()
    val closeDialogObservable: Observable<*> = Observable.merge(
            cancelClickObservable,
            codeObservable.successOrEmptyObservable()
                    .doOnNext { codeObserver.onNext(it) }
    )

}
