/*
 * Presents the report-user screen as observables for the view to subscribe to. The user's profile,
 * loaded through the DAO, feeds the name and avatar streams. Each send click pairs with the latest
 * reason to make a report request. Its Either results are published and connected as soon as the
 * presenter is built. Error, progress, success and close streams all read that one shared response
 * stream.
 */
package com.qualarel.user

import com.qualarel.dagger.ActivitySingleton
import com.qualarel.dagger.UiScheduler
import com.qualarel.dao.UsersDao
import com.qualarel.errors.DefaultError
import com.qualarel.errors.EmptyReasonError
import com.qualarel.errors.ProgressError
import com.qualarel.reactive.errorOrEmptyObservable
import com.qualarel.reactive.mapRightOr
import com.qualarel.reactive.progressVisibilityObservable
import com.qualarel.reactive.successOrEmptyObservable
import com.qualarel.reactive.switchMapRightWithEither
import com.qualarel.reactive.withLatestFrom
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import org.funktionale.either.Either
import norlalin.ReportParams
import javax.inject.Inject
import javax.inject.Named

@ActivitySingleton
class UserReportPresenter @Inject constructor(
        @UiScheduler uiScheduler: Scheduler,
        usersDao: UsersDao,
        @Named("userId") userId: String,
        @Named("reasonObservable") reasonObservable: Observable<String>,
        @Named("sendClickObservable") sendClickObservable: Observable<kotlin.Unit>,
        @Named("navigationClickObservable") navigationClickObservable: Observable<kotlin.Unit>
) {
    val userNameObservable: Observable<String>

    val userAvatarUrlObservable: Observable<String>

    val errorDialogObservable: Observable<DefaultError>

    val progressObservable: Observable<Boolean>

    val userReportedObservable: Observable<*>

    private val userId = userId
    private val reasonObservable = reasonObservable
    private val sendClickObservable = sendClickObservable
    private val navigationClickObservable = navigationClickObservable

    /**
     * Read by both the name and the avatar streams, and switched to the UI scheduler before either
     * maps it.
     */
    private val userProfileObservable = usersDao.forUser(userId)
            .profileObservable
            .observeOn(uiScheduler)

    // On each send click, takes the latest reason and reports it unless it is empty
    private val reportResponseObservable = sendClickObservable
            .withLatestFrom(reasonObservable)
            .map { reason ->
                if (reason.isEmpty()) Either.left(EmptyReasonError())
                else Either.right(reason)
            }
            .switchMapRightWithEither { reason ->
                usersDao.report(ReportParams.newBuilder()
                        .setReview(reason)
                        .setUserId(userId)
                        .build())
                        .startWith(Either.left(ProgressError()))
            }
            .observeOn(uiScheduler)
            .publish()

    /**
     * Connecting here starts the shared stream at construction, and the owner must dispose it.
     * Because publish is hot, subscribers that attach later miss items emitted before they
     * subscribed.
     */
    val dispose: Disposable = reportResponseObservable
            .connect()

    val closeActivityObservable: Observable<Unit> = Observable.merge(
            navigationClickObservable,
            reportResponseObservable.switchMap { it.fold({ Observable.empty<Unit>() },
                    { Observable.just(Unit) }) })

    init {
        userNameObservable = userProfileObservable
                .mapRightOr("", { it.firstName })

        userAvatarUrlObservable = userProfileObservable
                .mapRightOr("", { it.avatarUrl })

        // These three streams each derive a separate view of the same published responses.
        errorDialogObservable = reportResponseObservable.errorOrEmptyObservable()

        progressObservable = reportResponseObservable.progressVisibilityObservable()

        userReportedObservable = reportResponseObservable.successOrEmptyObservable()
    }
}
