/*
 * Tests the summary screen a host sees for an event that has ended. The backend state is built
 * with the Hosting helpers: a priced event, two guests enrolled, both accepted, one ticket
 * scanned, and the event ended. The summary is then opened as the host. open signs in the given
 * user, places the device in Warsaw and launches the screen for an event id. The test checks the
 * header, the guest and scan counts, the amount, the share chooser, and the error state for an
 * unknown id.
 */
package com.qualarel.norlalin.events.yours

import android.content.Intent
import android.view.View
import com.qualarel.norlalin.AppTest
import com.qualarel.norlalin.R
import com.qualarel.norlalin.TestHost
import com.qualarel.norlalin.TestHost.waitUntil
import com.qualarel.norlalin.events.EventScreens
import com.qualarel.norlalin.events.EventSummaryActivity
import kotlinx.android.synthetic.main.activity_event_summary.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventSummaryTest : AppTest() {

    private fun open(user: String, eventId: String): EventSummaryActivity {
        TestHost.signIn(user)
        EventScreens.inWarsaw()
        return TestHost.launch(EventSummaryActivity.newIntent(EventScreens.app, eventId), EventSummaryActivity::class.java)
    }

    @Test
    fun hostSeesTheSummaryOfTheEndedEventAndSharesIt() {
        // The price is in hundredths of PLN, so 2500 means 25 PLN per person.
        val eventId = hostEvent("t9-sum-host", "t9 garden party", price = 2500)
        // Both enrolments run inside TestHost.paid. The couple enrols with 2 people and the single
        // guest with 1, and the pair is split into two Places.
        val (couple, single) = TestHost.paid {
            enrol("t9-sum-couple", eventId, "t9 garden party", people = 2) to enrol("t9-sum-single", eventId, "t9 garden party")
        }
        // Both places are accepted, but only the couple's ticket is scanned before the event is
        // ended.
        hostDecides("t9-sum-host", eventId, accepted = listOf(couple, single), scanned = listOf(couple), end = true)

        val summary = open("t9-sum-host", eventId)
        // The guest count shows 3, which is 2 people from the couple plus 1 from the single guest.
        waitUntil { summary.event_summary_top_header.name.text.toString() == "t9 garden party" && summary.event_summary_guests.text.toString() == "3" }
        // Scanned tickets shows 2: the couple's one scanned ticket counts for both of its people.
        waitUntil { summary.event_summary_scanned_tickets.text.toString() == "2" }
        assertTrue(summary.event_summary_top_header.datePrice.text.endsWith(summary.getString(R.string.price_fmt, 25f, "PLN")))
        // The expected amount is 50 PLN, which is 25 PLN times the 2 scanned people, not times the
        // 3 accepted guests (75 PLN).
        assertEquals(summary.getString(R.string.price_fmt, 50f, "PLN"), summary.event_summary_donations.text.toString())
        assertEquals("t9-sum-host", summary.event_summary_header_host_name.text.toString())
        assertEquals(View.VISIBLE, summary.event_summary_scroll_view.visibility)
        assertEquals(View.GONE, summary.event_summary_progress.visibility)

        // Returns true only if the share item is found and handled.
        assertTrue(summary.event_summary_top_header_toolbar.menu.performIdentifierAction(R.id.menu_event_summary_share, 0))
        val chooser = TestHost.nextStarted(summary)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("t9 garden party", share.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/event?event_id=$eventId"))
    }

    @Test
    fun anUnknownEventShowsTheError() {
        // An id the backend does not know leads to a 404, shown through error_client_fmt with the
        // content and progress hidden.
        val summary = open("t9-sum-lost", "e-none")
        waitUntil {
            summary.event_summary_error.visibility == View.VISIBLE &&
                    summary.event_summary_progress.visibility == View.GONE &&
                    summary.event_summary_scroll_view.visibility == View.GONE
        }
        assertEquals(summary.getString(R.string.error_client_fmt, "Code: 404"), summary.event_summary_error.text.toString())
    }
}
