/*
 * Maps an enrolled-guests result to one guest row for each entry, in list order, with no summary
 * row.
 */
package com.qualarel.events

import norlalin.EnrolledGuests

internal class GuestItemsMapper(private val outer: EventDetailsItemsMapper) : (EnrolledGuests) -> List<EventDetailsPresenter.EventDetailsItem.GuestItem> {
    operator override fun invoke(it: EnrolledGuests): List<EventDetailsPresenter.EventDetailsItem.GuestItem> {
        val guests = it.guestsList;
        // Each row also gets the event name, the UI scheduler, and the profile and chat subjects
        // from the enclosing mappers.
        return guests.map { EventDetailsPresenter.EventDetailsItem.GuestItem(it.user.id, it.user.name, it.user.surname, it.user.avatarUrl, it.user.rating, it.user.reviews, it.status, it.conversationId, outer.outer.event.name, it.guestCount, it.timestamp, outer.outer.outer.uiScheduler, outer.outer.outer.outer.profileSubject, outer.outer.outer.outer.chatSubject) }
    }

}
