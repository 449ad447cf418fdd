package com.qualarel.norlalin.events.yours

import com.qualarel.errors.DefaultError
import com.qualarel.main.LocationCoords
import com.qualarel.norlalin.MainApplication
import com.qualarel.norlalin.TestHost
import io.reactivex.Observable
import norlalin.EventParams
import norlalin.Location
import norlalin.PaymentProvider
import norlalin.ScanParams
import norlalin.VisitParams
import org.funktionale.either.Either
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

/** A guest's place at a host's event: the visit, the ticket and its code, the conversation with the host. */
class Place(val visitId: String, val ticketId: String, val code: String, val conversationId: String)

private val app get() = (RuntimeEnvironment.getApplication() as MainApplication).component()

private fun <T> Observable<Either<DefaultError, T>>.answer(holds: (T) -> Boolean = { true }): T =
        filter { it.isRight() && holds(it.component2()!!) }.timeout(15, TimeUnit.SECONDS).blockingFirst().component2()!!

/** The host signs in and creates an event in Warsaw tomorrow ([price] in hundredths of PLN); returns its id. */
fun hostEvent(host: String, name: String, price: Long = 0): String {
    TestHost.signIn(host)
    val start = System.currentTimeMillis() + 86_400_000
    return app.eventsDao().newEvent(EventParams.newBuilder().setName(name)
            .setLocation(Location.newBuilder().setLat(52.2297f).setLng(21.0122f).setAddress("Plac Defilad 1, Warszawa"))
            .setDate(start).setEndDate(start + 7_200_000).setPrice(price).setCurrency("PLN").setCapacity(10).setGuests(10)
            .build()).answer().id
}

/** The guest signs in and enrols with [people] (EventsDao), then finds the ticket and its conversation (TicketsDao). */
fun enrol(guest: String, eventId: String, eventName: String, people: Int = 1): Place {
    TestHost.signIn(guest)
    val visit = app.eventsDao().enrollToEvent(VisitParams.newBuilder().setEventId(eventId)
            .setPaymentProvider(PaymentProvider.FREE).setGuestCount(people).build()).answer()
    TestHost.signIn(guest) // a fresh sign-in reloads the (cached) ticket list
    val ticketId = app.ticketsDao().upcomingTicketsObservable.answer { it.ticketsList.any { it.event.name == eventName } }
            .ticketsList.first { it.event.name == eventName }.id
    val ticket = app.ticketsDao().ticketDao(ticketId).ticketDetailsObservable(52.2297, 21.0122).answer()
    return Place(visit.extOrderId, ticketId, ticket.qrCode.toStringUtf8(), ticket.conversationId)
}

/** The host signs in, accepts the places in their conversations (ConversationsDao), scans [scanned] and, if [end], ends the event (EventsDao). */
fun hostDecides(host: String, eventId: String, accepted: List<Place>, scanned: List<Place> = listOf(), end: Boolean = false) {
    TestHost.signIn(host)
    accepted.forEach { app.conversationsDao().conversationDao(it.conversationId).confirmInvitation(it.visitId).answer() }
    scanned.forEach { app.eventsDao().scanTicket(ScanParams.newBuilder().setQrCode(it.code).build()).answer() }
    if (end) app.eventsDao().locationEventsDao(LocationCoords(52.2297, 21.0122)).eventDao(eventId).endEvent().answer()
}
