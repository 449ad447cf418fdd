/*
 * Builds the rows for an event screen from two guests results: a spacer, the host header, the rows
 * for each result, and end-event controls when the status is not "finished" and the end date is
 * still ahead. Each Either in the pair is folded on its own. The first goes through the response
 * functions and the second through GuestItemsMapper, and the second's rows come after the first's.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError
import com.qualarel.internals.EmptyItem
import com.qualarel.reactive.progressVisibilityObservable
import com.jacekmarchwicki.universaladapter.BaseAdapterItem
import io.reactivex.functions.Function
import org.funktionale.either.Either
import norlalin.EnrolledGuests

internal class EventDetailsItemsMapper (val outer: EventDetailsHostSwitchMapper, private val pair: Pair<*, *>) : Function<Pair<Either<DefaultError, EnrolledGuests>, Either<DefaultError, EnrolledGuests>>, List<BaseAdapterItem>>{

    override fun apply(it: Pair<Either<DefaultError, EnrolledGuests>, Either<DefaultError, EnrolledGuests>>): List<BaseAdapterItem> {
        val list = mutableListOf<BaseAdapterItem>()
        // The spacer height is the pair's first value as a Number, truncated to Int. A value that
        // is not a Number throws ClassCastException.
        list.add(EmptyItem((pair.first as Number).toInt()))


        // The price is divided by 100 as a float, so 2500 becomes 25.0.
        list.add(EventDetailsPresenter.EventDetailsItem.HeaderItem(outer.event.host.id, outer.event.host.name, outer.event.host.avatarUrl, outer.event.host.rating, outer.event.host.reviews, outer.event.date, outer.event.distance, outer.event.guestCount, outer.event.price.toFloat() / 100f, outer.event.currency, outer.event.capacity, outer.event.description, outer.event.tickets, outer.outer.outer.profileSubject))

        list.addAll(it.first.fold(EventDetailsResponseErrorItemsFunction, EventDetailsResponseGuestItemsFunction(this)))

        list.addAll(it.second.fold(EventDetailsResponseThirdErrorItemsFunction, GuestItemsMapper(this)))

        // End-event controls are only shown while the event is still running
        if (outer.event.status != "finished" && outer.event.endDate > System.currentTimeMillis()) {
            // Progress visibility is taken from the end-event response observable.
            list.add(EventDetailsPresenter.EventDetailsItem.EndEventItem(outer.event.id, outer.event.shareUrl, outer.outer.outer.endEventResponseObservable.progressVisibilityObservable(), outer.outer.outer.endEventSubject, outer.outer.outer.endEventAlertDialogSubject, outer.outer.outer.inviteFriendsSubject))
        }

        return list
    }
}
