/*
 * Builds the adapter rows for an event screen from one guests result. The rows are a spacer, the
 * host header, the rows for the error or the guests, and enroll controls when the status is not
 * "finished" and the end date is still ahead. Event data comes from the outer mapper, and subjects
 * and observables come from objects further out. The guest mapper reads back through this
 * instance.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError
import com.qualarel.internals.EmptyItem
import com.jacekmarchwicki.universaladapter.BaseAdapterItem
import org.funktionale.either.Either
import norlalin.EnrolledGuests

internal class EitherItemsMapper(val outer: EventDetailsHostSwitchMapper, private val pair: Pair<*, *>) : io.reactivex.functions.Function<Either<DefaultError, EnrolledGuests>, List<BaseAdapterItem>> {
    override fun apply(it: Either<DefaultError, EnrolledGuests>): List<BaseAdapterItem> {
        val list = mutableListOf<BaseAdapterItem>()
        // The spacer height is the pair's first value cast to Number and truncated, so 48L gives
        // 48. A value that is not a Number throws ClassCastException.
        list.add(EmptyItem((pair.first as Number).toInt()))


        list.add(EventDetailsPresenter.EventDetailsItem.HeaderItem(outer.event.host.id, outer.event.host.name, outer.event.host.avatarUrl, outer.event.host.rating, outer.event.host.reviews, outer.event.date, outer.event.distance, outer.event.guestCount, outer.event.price.toFloat() / 100f, outer.event.currency, outer.event.capacity, outer.event.description, outer.event.tickets, outer.outer.outer.profileSubject))

        // fold sends a Left error to the error mapper and a Right guest list to the guest mapper.
        list.addAll(it.fold(DefaultErrorItemsMapper, EnrolledGuestsItemsMapper(this)))

        // Enroll controls are only shown while the event is still running
        if (outer.event.status != "finished" && outer.event.endDate > System.currentTimeMillis()) {
            list.add(EventDetailsPresenter.EventDetailsItem.EnrollItem(outer.event.id, outer.event.shareUrl, !outer.event.hasVisit, outer.event.visitStatus, outer.event.visitTimestamp, outer.outer.outer.currentPendingTimeObservable, outer.outer.outer.accompanyingPeopleObservable, outer.outer.outer.accompanyingPeopleSubject, outer.outer.outer.enrollEventSubject, outer.outer.outer.inviteFriendsSubject, outer.outer.outer.enrollStateObservable, outer.outer.outer.goToTicketsEventSubject, outer.outer.outer.eventStatusObservable))
        }

        return list
    }

}
