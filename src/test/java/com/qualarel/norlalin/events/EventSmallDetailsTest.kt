/*
 * Checks the small event card on the main map under the pl qualifier. Tapping a pin loads a card
 * into the main_event_small_details fragment slot; the test reads its texts back, and clicking the
 * card starts the event details. A second test puts a card for an id the backend lacks into that
 * slot. It then checks that clicking the card's error text sends the same GET again.
 */
package com.qualarel.norlalin.events

import android.view.View
import android.widget.TextView
import com.qualarel.main.LocationCoords
import com.qualarel.norlalin.AppTest
import com.qualarel.norlalin.MainApplication
import com.qualarel.norlalin.R
import com.qualarel.norlalin.TestHost
import com.qualarel.norlalin.TestHost.waitUntil
import com.qualarel.norlalin.events.EventDetailsScreen.text
import com.qualarel.norlalin.main.MainActivity
import com.qualarel.norlalin.main.MainScreen
import com.qualarel.norlalin.profile.Visits
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "pl")
class EventSmallDetailsTest : AppTest() {

    /**
     * Looked up afresh on every call rather than kept, and null before any fragment sits in the
     * slot.
     */
    private fun cardView(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.main_event_small_details)?.view

    /** Taps the event's pin and waits for its card. */
    private fun card(main: MainActivity, eventId: String): View {
        // The pin must be on the map before it can be clicked. Pins are matched by the event id in
        // their first view's tag, and the second view takes the click.
        waitUntil { MainScreen.pins(main).any { it.first.tag == eventId } }
        MainScreen.pins(main).first { it.first.tag == eventId }.second.performClick()
        // A non-empty title is taken as the sign that the card finished loading, so the text reads
        // that follow don't see an empty card.
        waitUntil { cardView(main)?.findViewById<TextView>(R.id.event_small_details_title)?.text?.isNotEmpty() == true }
        return cardView(main)!!
    }

    @Test
    fun showsTheCardOfATappedPinAndOpensTheEvent() {
        val eventId = EventDetailsScreen.hostedEvent("small-host", price = 2500, capacity = 1, guests = 100)
        TestHost.signIn("small-viewer")
        val dao = (RuntimeEnvironment.getApplication() as MainApplication).component().eventsDao()
        // Marks the event as liked for the signed-in viewer before the map opens, which is why the
        // card's favoured mark is expected to be visible.
        Visits.answer(dao.locationEventsDao(LocationCoords(0.0, 0.0)).eventDao(eventId).likeObservable(true))
        MainScreen.deviceAt(52.2297, 21.0122)
        val main = MainScreen.open()

        val liked = card(main, eventId)
        assertEquals("Supper at small-host", text(liked, R.id.event_small_details_title))
        assertEquals(View.VISIBLE, liked.findViewById<View>(R.id.event_small_details_favoured).visibility)
        assertEquals("100 guests · 0 m", text(liked, R.id.event_small_details_guests_distance))
        assertEquals("0 reviews", text(liked, R.id.event_small_details_reviews))
        val datePrice = text(liked, R.id.event_small_details_date_price)
        // The date part is optional: a time alone gives "20:30 · …", while a date before it gives
        // "05.06 20:30 · …". The price 2500 must read "25,00 PLN", and with capacity 1 the card
        // must say "Few places left".
        assertTrue(datePrice, datePrice.matches(Regex("(\\d\\d\\.\\d\\d )?\\d\\d:\\d\\d · 25,00 PLN · Few places left")))

        val jazz = card(main, EventDetailsScreen.seedId("Jazz at home"))
        // card only waits for a non-empty title, and that can still be the previous event's, so
        // the Jazz title is waited for separately.
        waitUntil { text(jazz, R.id.event_small_details_title) == "Jazz at home" }
        assertEquals(View.GONE, jazz.findViewById<View>(R.id.event_small_details_favoured).visibility)
        assertEquals("15 guests · 1,4 km", text(jazz, R.id.event_small_details_guests_distance))
        jazz.performClick()
        val toDetails = TestHost.nextStarted(main)
        assertEquals(EventDetailsActivity::class.java.name, toDetails.component!!.className)
    }

    @Test
    fun retriesLoadingTheCardAfterAnError() {
        val me = TestHost.signIn("small-retry")
        MainScreen.deviceAt(52.2297, 21.0122)
        val main = MainScreen.open()
        main.supportFragmentManager.beginTransaction()
                .replace(R.id.main_event_small_details, EventSmallDetailsFragment.newInstance("no-such-event")).commitNow()
        val error = cardView(main)!!.findViewById<TextView>(R.id.event_small_details_error)
        waitUntil { error.visibility == View.VISIBLE && error.text.startsWith("Could not load the event") }
        // Counting before the click keeps the check independent of how many loads the fragment
        // already tried.
        val tries = TestHost.backend.calls(me, "GET api/events/no-such-event")
        error.performClick()
        waitUntil { TestHost.backend.calls(me, "GET api/events/no-such-event") > tries }
    }
}
