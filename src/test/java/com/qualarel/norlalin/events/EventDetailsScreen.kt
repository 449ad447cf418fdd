/*
 * Test helpers for event details. They create and change events through the app's own daos,
 * reached through the application component, and block on each answer with Visits.answer. The
 * helpers also launch EventDetailsActivity and find its rows. Most helpers sign the right user in
 * first, so callers must sign in again afterwards as the user they need.
 */
package com.qualarel.norlalin.events

import android.view.View
import android.widget.TextView
import com.qualarel.main.LocationCoords
import com.qualarel.norlalin.MainApplication
import com.qualarel.norlalin.R
import com.qualarel.norlalin.TestHost
import com.qualarel.norlalin.TestHost.waitUntil
import com.qualarel.norlalin.profile.Visits
import kotlinx.android.synthetic.main.activity_event_details.*
import norlalin.EventParams
import norlalin.ImageParams
import norlalin.Location
import org.robolectric.RuntimeEnvironment

/** Events made through the app's own daos, and what EventDetailsActivity shows of them. */
object EventDetailsScreen {
    private val component get() = (RuntimeEnvironment.getApplication() as MainApplication).component()
    /**
     * The same coordinates as the events that hostedEvent creates, so the popular list near here
     * includes them.
     */
    private val warsaw = LocationCoords(52.2297, 21.0122)

    /** The id of a public seed event, as the signed-in user's popular list near Warsaw gives it. */
    fun seedId(name: String): String = Visits.answer(component.eventsDao().locationEventsDao(warsaw).popularEventsObservable)
            .right().get().eventsList.first { it.name == name }.id

    /** The host signs in and creates an event in Warsaw, starting in an hour; returns its id. */
    fun hostedEvent(host: String, price: Long = 0, capacity: Long = 10, guests: Long = 10): String {
        TestHost.signIn(host)
        // Starts 3_600_000 ms, one hour, from now and ends one hour after that.
        val start = System.currentTimeMillis() + 3_600_000
        // Two images are added, which the details pager shows as two pages.
        val created = Visits.answer(component.eventsDao().newEvent(EventParams.newBuilder().setName("Supper at $host")
                .setLocation(Location.newBuilder().setLat(52.2297f).setLng(21.0122f).setAddress("Warsaw"))
                .setDate(start).setEndDate(start + 3_600_000).setCapacity(capacity).setGuests(guests).setPrice(price).setCurrency("PLN")
                .setDescription("Soup and bread")
                .addImages(ImageParams.newBuilder().setUrl("${TestHost.backend.url()}/files/cover.png").setPosition(0))
                .addImages(ImageParams.newBuilder().setUrl("${TestHost.backend.url()}/files/table.png").setPosition(1)).build()))
        return created.right().get().id
    }

    /** The host signs in and accepts the visit through its conversation. */
    fun accept(host: String, eventId: String, visitId: String) {
        TestHost.signIn(host)
        val pending = Visits.answer(component.eventsDao().locationEventsDao(LocationCoords(0.0, 0.0)).eventDao(eventId).pendingGuestsObservable)
        // Tries confirmInvitation on each pending guest's conversation in turn and stops at the
        // first that succeeds; first throws if none does.
        val conversationId = pending.right().get().guestsList.map { it.conversationId }
                .first { Visits.answer(component.conversationsDao().conversationDao(it).confirmInvitation(visitId)).isRight() }
        check(conversationId.isNotEmpty())
    }

    fun open(eventId: String): EventDetailsActivity =
            TestHost.launch(EventDetailsActivity.newIntent(EventScreens.app, eventId), EventDetailsActivity::class.java)

    fun row(details: EventDetailsActivity, id: Int): View? = EventScreens.row(details.event_details_recycler, id)

    /**
     * Polls until the row is laid out, then returns it, so callers never get null.
     */
    fun waitForRow(details: EventDetailsActivity, id: Int): View {
        waitUntil { row(details, id) != null }
        return row(details, id)!!
    }

    /**
     * The host-name row marks that the header has loaded.
     */
    fun waitForHeader(details: EventDetailsActivity) = waitForRow(details, R.id.event_details_header_host_name)

    fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    fun fab(details: EventDetailsActivity) = details.event_details_top_header.actionFab
}
