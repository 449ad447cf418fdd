/*
 * Turns an enrolled-guests result into detail rows, one for each guest. Each row is built from the
 * guest's user, status and conversation, plus the event name and the shared subjects reached
 * through the enclosing mappers.
 */
package com.qualarel.events

import norlalin.EnrolledGuests

internal class EnrolledGuestsItemsMapper(private val outer: EitherItemsMapper) : (EnrolledGuests) -> List<EventDetailsPresenter.EventDetailsItem<Any>> {
    operator override fun invoke(it: EnrolledGuests): List<EventDetailsPresenter.EventDetailsItem<Any>> {
        // The enrolled-guests summary row is only prepended when the list has guests
        if (it.guestsList.isEmpty()) {
            // With no guests this mapping gives an empty list, so no rows are added.
            return it.guestsList.map { EventDetailsPresenter.EventDetailsItem.OtherGuestItem(it.user.id, it.user.name, it.user.surname, it.user.avatarUrl, it.user.rating, it.user.reviews, it.status, it.conversationId, outer.outer.event.name, it.guestCount, it.timestamp, outer.outer.outer.uiScheduler, outer.outer.outer.outer.profileSubject, outer.outer.outer.outer.chatSubject) }
        } else {
            // Otherwise the summary row comes first, built from the event id, tickets and
            // capacity, so three guests give four rows.
            return listOf(EventDetailsPresenter.EventDetailsItem.UserEnrolledGuestsItem(outer.outer.event.id, outer.outer.event.tickets, outer.outer.event.capacity, outer.outer.outer.outer.scanEventSubject)) + it.guestsList.map { EventDetailsPresenter.EventDetailsItem.OtherGuestItem(it.user.id, it.user.name, it.user.surname, it.user.avatarUrl, it.user.rating, it.user.reviews, it.status, it.conversationId, outer.outer.event.name, it.guestCount, it.timestamp, outer.outer.outer.uiScheduler, outer.outer.outer.outer.profileSubject, outer.outer.outer.outer.chatSubject) }
        }
    }

}
