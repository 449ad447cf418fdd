/*
 * Runs a screen for rating and reviewing an event's visitors one at a time, where the first entry
 * of visitors is always the one under review. Rating and review input are combined with the
 * current visitor into a ReviewParams request, and an add click sends the latest request through
 * eventsDao.rateEvent. That single shared response stream drives progress, error dialogs, the
 * rated toast and navigation. After a successful rating, a back press or a navigation click, the
 * presenter emits the remaining visitors while more than one is left, and it signals closing the
 * screen.
 */
package com.qualarel.user

import com.qualarel.dagger.ActivitySingleton
import com.qualarel.dagger.UiScheduler
import com.qualarel.dao.EventsDao
import com.qualarel.errors.DefaultError
import com.qualarel.errors.NoRatingError
import com.qualarel.errors.ProgressError
import com.qualarel.reactive.*
import com.google.gson.annotations.SerializedName

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject

import java.io.Serializable

import javax.inject.Inject
import javax.inject.Named

import org.funktionale.either.Either

import norlalin.ReviewParams

/**
 * visitors must hold at least one entry, because several streams read visitors[0].
 */
@ActivitySingleton
class UserReviewPresenter @Inject constructor(
        @UiScheduler uiScheduler: Scheduler,
        eventsDao: EventsDao,
        @Named("visitors") private val visitors: ArrayList<Visitor>,
        @Named("eventId") private val eventId: String,
        @Named("size") val size: Int,
        @Named("host") val host: Boolean,
        @Named("ratingObservable") ratingObservable: Observable<Float>,
        @Named("reviewObservable") reviewObservable: Observable<String>,
        @Named("addClickObservable") addClickObservable: Observable<Unit>,
        @Named("reportClickObservable") reportClickObservable: Observable<Unit>,
        @Named("navigationClickObservable") navigationClickObservable: Observable<Unit>,
        @Named("skipClickObservable") skipClickObservable: Observable<Unit>) {

    private val backPressSubject = PublishSubject.create<Unit>()

    /**
     * The view pushes back presses in through this observer, and they feed both
     * openAnotherReviewObservable and closeActivityObservable.
     */
    val backPressObserver: Observer<Unit> = backPressSubject


    /**
     * fromCallable reads visitors[0] anew on each subscription.
     */
    private val currentUserReviewObservable: Observable<Visitor> =
            Observable.fromCallable { visitors[0] }



    /**
     * A rating of 0f becomes Left(NoRatingError), and a rating of 3.5 becomes Right(params). The
     * startWith gives withLatestFrom a value before any input arrives, so an early click yields
     * NoRatingError.
     */
    private val requestObservable = ratingObservable.twoPlus(reviewObservable)
            .threePlus( currentUserReviewObservable.map { eventId to it.visitId } )
            .map {
                ReviewParams.newBuilder()
                        .setEventId(it.third.first)
                        .setVisitId(it.third.second)
                        .setRating(it.first)
                        .setReview(it.second)
                        .build()
            }
            .map<Either<DefaultError, ReviewParams>> { if (it.rating != 0f) Either.right(it) else Either.left(NoRatingError()) }
            .startWith(Either.left(NoRatingError()))
    /**
     * Left(ProgressError) is emitted ahead of the DAO result while the call is in flight.
     * publish() shares one call per click among all the subscribers below.
     */
    private val rateResponseObservable = addClickObservable
            .withLatestFrom(requestObservable)
            .switchMapRightWithEither { eventsDao.rateEvent(it)
                    .startWith(Either.left(ProgressError()))
            }
            .observeOn(uiScheduler)
            .publish()


    /**
     * Passes the params pair only when host is true.
     */
    val rateAnalyticsAsGuestObservable = addClickObservable
            .withLatestFrom(requestObservable)
            .onlyRight()
            .map { host to it }
            .filter { host }

    /**
     * Passes the params pair only when host is false.
     */
    val rateAnalyticsAsHostObservable = addClickObservable
            .withLatestFrom(requestObservable)
            .onlyRight()
            .map { host to it }
            .filter { !host }

    /**
     * Connecting here starts the shared response stream at construction. The returned Disposable
     * is what stops it.
     */
    val dispose = rateResponseObservable.connect()


    /**
     * A report click emits the userId of the visitor currently under review.
     */
    val reportObservable = reportClickObservable
            .withLatestFrom(currentUserReviewObservable)
            .map { it.userId }

    val userNameObservable = currentUserReviewObservable.map { it.userName }
    val userAvatarUrlObservable = currentUserReviewObservable.map { it.avatarUrl }

    val errorDialogObservable = rateResponseObservable.errorOrEmptyObservable()
    val progressObservable = rateResponseObservable.progressVisibilityObservable()
    /**
     * Only a Right response emits Unit, and a Left response emits nothing.
     */
    val displayEventRatedToastObservable = rateResponseObservable.switchMap {
        it.fold({ _ -> Observable.empty<Unit>()}, { _ -> Observable.just(Unit)})
    }

    /**
     * With size 5 and three visitors left, the position below is 5 - 3 + 1 = 3, shown as 3 of 5.
     */
    val countVisibilityObservable = Observable.fromCallable { visitors.size > 1 }
    // 1-based position of the visitor being reviewed, paired with the total count
    val currentWithCountObservable = Observable.fromCallable { size - visitors.size + 1 to size }

    /**
     * For [A, B, C], this emits [B, C] and keeps size, so the next screen's position advances by
     * one.
     */
    val openAnotherReviewObservable = Observable.merge(
            navigationClickObservable,
            backPressSubject,
            rateResponseObservable.switchMap {
                it.fold({ _ -> Observable.empty<Unit>()}, { _ -> Observable.just(Unit)})})
            .filter { visitors.size-1 > 0 }
            .map {
                NextRatingData(
                        visitors = visitors.minus(visitors[0]) as ArrayList<Visitor>,
                        eventId = eventId,
                        size = size,
                        host = host)
            }

    /**
     * This fires on the same events as the next-review stream plus skip, whether or not visitors
     * remain.
     */
    val closeActivityObservable = Observable.merge(
            navigationClickObservable,
            backPressSubject,
            skipClickObservable,
            rateResponseObservable.switchMap {
                it.fold({ _ -> Observable.empty<Unit>()}, { _ -> Observable.just(Unit)})})

    /**
     * Emits only when host is false.
     */
    val closeActivityAsHostAnalyticsObservable = Observable.merge(
                            navigationClickObservable,
                            backPressSubject,
                            skipClickObservable)
            .map { host }
            .filter { !host }

    /**
     * Emits only when host is true.
     */
    val closeActivityAsGuestAnalyticsObservable = Observable.merge(
            navigationClickObservable,
            backPressSubject,
            skipClickObservable)
            .map { host }
            .filter { host }


    /**
     * Carries the original size unchanged, so the next screen's position counter continues.
     */
    data class NextRatingData(val visitors: ArrayList<Visitor>,
                              val eventId: String,
                              val size: Int,
                              val host: Boolean)

    /**
     * The SerializedName values map JSON fields to properties, and Serializable allows Java
     * serialization.
     */
    data class Visitor (
            @SerializedName("visit_id")        val visitId : String,
            @SerializedName("user_id")        val userId : String,
            @SerializedName("avatar_url")      val avatarUrl : String,
            @SerializedName("user_name")       val userName : String) : Serializable


}
