package com.qualarel.norlalin.tickets

import android.support.v7.widget.RecyclerView
import com.qualarel.errors.DefaultError
import com.qualarel.main.LocationCoords
import com.qualarel.norlalin.MainApplication
import com.qualarel.norlalin.R
import com.qualarel.norlalin.TestHost
import com.qualarel.norlalin.views.TicketSmallDetails
import io.reactivex.Observable
import norlalin.EventParams
import norlalin.Location
import norlalin.PaymentProvider
import norlalin.VisitParams
import org.funktionale.either.Either
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

/** A guest's ticket to a host's new event; [code] is what its QR code holds. */
class Enrolment(val eventName: String, val ticketId: String, val code: String, val conversationId: String)

private val app get() = (RuntimeEnvironment.getApplication() as MainApplication).component()

/** The first successful answer that [holds] (the network calls run on Rx io threads). */
private fun <T> Observable<Either<DefaultError, T>>.answer(holds: (T) -> Boolean = { true }): T =
        filter { it.isRight() && holds(it.component2()!!) }.timeout(15, TimeUnit.SECONDS).blockingFirst().component2()!!

/**
 * Made as the app makes it: the host creates an event (EventsDao), the guest enrols with [guests] people
 * (EventsDao) and finds the ticket (TicketsDao), the host accepts the visit in their conversation
 * (ConversationsDao) and, if [ended], ends the event. The event is at [lat], [lng]. The guest is signed in last.
 */
fun enrol(guest: String, host: String, guests: Int = 1, accepted: Boolean = true, ended: Boolean = false,
          lat: Float = 52.2297f, lng: Float = 21.0122f): Enrolment {
    TestHost.signIn(host)
    val now = System.currentTimeMillis()
    val name = "$host's evening"
    val event = app.eventsDao().newEvent(EventParams.newBuilder().setName(name)
            .setLocation(Location.newBuilder().setLat(lat).setLng(lng).setAddress("Plac Defilad 1, Warszawa"))
            .setDate(now + 86_400_000).setEndDate(now + 93_600_000).setCurrency("PLN").setCapacity(10).setGuests(10)
            .build()).answer()
    TestHost.signIn(guest)
    val visit = app.eventsDao().enrollToEvent(VisitParams.newBuilder().setEventId(event.id)
            .setPaymentProvider(PaymentProvider.FREE).setGuestCount(guests).build()).answer()
    TestHost.signIn(guest) // a fresh sign-in reloads the (cached) ticket list
    val ticketId = app.ticketsDao().upcomingTicketsObservable.answer { it.ticketsList.any { it.event.name == name } }
            .ticketsList.first { it.event.name == name }.id
    val ticket = app.ticketsDao().ticketDao(ticketId).ticketDetailsObservable(52.2297, 21.0122).answer()
    TestHost.signIn(host)
    if (accepted) app.conversationsDao().conversationDao(ticket.conversationId).confirmInvitation(visit.extOrderId).answer()
    if (ended) app.eventsDao().locationEventsDao(LocationCoords(52.2297, 21.0122)).eventDao(event.id).endEvent().answer()
    TestHost.signIn(guest)
    return Enrolment(name, ticketId, ticket.qrCode.toStringUtf8(), ticket.conversationId)
}

/** The list of the tickets screen's tab at [position] (0 archived, 1 upcoming). */
internal fun TicketsActivity.tab(position: Int): RecyclerView =
        supportFragmentManager.findFragmentByTag("android:switcher:${R.id.tickets_view_pager}:$position")
                .view!!.findViewById(R.id.tickets_recycler)

/** The event names of the list's rows, in order. */
internal fun RecyclerView.names(): List<String> = (0 until childCount)
        .map { getChildAt(it).findViewById<TicketSmallDetails>(R.id.item_ticket_small_details).name.text.toString() }
