/*
 * Builds the list rows for an event's enrolled guests: a summary row followed by one row per
 * guest. Values and click observers come from the enclosing mappers.
 */
package com.qualarel.events

import norlalin.EnrolledGuests

/**
 * User guests items
 */
internal class EventDetailsResponseGuestItemsFunction(private val outer: EventDetailsItemsMapper) : (EnrolledGuests) -> List<EventDetailsPresenter.EventDetailsItem<*>> {
    override fun invoke(it: EnrolledGuests): List<EventDetailsPresenter.EventDetailsItem<*>> {

        // The summary row carries the event id, tickets, capacity and scan-click subject, and is
        // added only when there is at least one guest. An empty guest list gives an empty result.
        return (if (it.guestsList.isEmpty()) {
            listOf()
        } else {
            listOf(
                    EventDetailsPresenter.EventDetailsItem.EnrolledGuestsItem(
                            eventId = outer.outer.event.id,
                            tickets = outer.outer.event.tickets,
                            capacity = outer.outer.event.capacity,
                            scanClickObserver = outer.outer.outer.outer.scanEventSubject
                    )
            )
        }) + it.guestsList
                .map {
                    // Each guest row copies the guest's user profile, status, timestamp,
                    // conversation id and count. It shares the event name, UI scheduler and the
                    // profile and chat subjects reached through the chain of outer references.
                    EventDetailsPresenter.EventDetailsItem.GuestItem(
                            id = it.user.id,
                            name = it.user.name,
                            surname = it.user.surname,
                            avatarUrl = it.user.avatarUrl,
                            rating = it.user.rating,
                            reviews = it.user.reviews,
                            status = it.status,
                            conversationId = it.conversationId,
                            eventName = outer.outer.event.name,
                            guestCount = it.guestCount,
                            statusTimestamp = it.timestamp,
                            uiScheduler = outer.outer.outer.uiScheduler,
                            guestClickObserver = outer.outer.outer.outer.profileSubject,
                            chatClickObserver = outer.outer.outer.outer.chatSubject)
                }
    }
}
