/*
 * Robolectric tests of the tickets screen. The first test gives a guest one enrolment made with
 * accepted = false and one made with ended = true, checks that each shows under its own tab, and
 * checks that tapping the upcoming row opens its details. The second test checks that a user with
 * no tickets sees both tabs empty once loading ends. The lists fill in the background, so each
 * check polls with TestHost.waitUntil rather than asserting at once.
 */
package com.qualarel.norlalin.tickets

import android.view.View
import com.qualarel.norlalin.AppTest
import com.qualarel.norlalin.R
import com.qualarel.norlalin.TestHost
import kotlinx.android.synthetic.main.activity_tickets.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TicketsTest : AppTest() {

    @Test
    fun guestSeesUpcomingAndArchivedTicketsAndOpensOne() {
        val upcoming = enrol("t10-list-guest", "t10-list-host1", accepted = false)
        val past = enrol("t10-list-guest", "t10-list-host2", ended = true)

        val tickets = TestHost.launch(TicketsActivity.newIntent(RuntimeEnvironment.getApplication()), TicketsActivity::class.java)
        // Page 0 is "Archived" and page 1 is "Upcoming", so tab(1) below is the upcoming list. The
        // pager must open on it.
        assertEquals(listOf("Archived", "Upcoming"), (0..1).map { tickets.tickets_view_pager.adapter!!.getPageTitle(it) })
        assertEquals(TicketsActivity.TicketsAdapter.consts.UPCOMING, tickets.tickets_view_pager.currentItem)
        // The whole list is compared, so the ended enrolment must not also appear under Upcoming.
        TestHost.waitUntil { tickets.tab(1).names() == listOf(upcoming.eventName) }
        TestHost.waitUntil { tickets.tab(0).names() == listOf(past.eventName) }

        val row = tickets.tab(1).getChildAt(0)
        val qrCode = row.findViewById<View>(R.id.ticket_qr_code)
        // The QR code must have a real height and lie fully inside its row, so it is not clipped.
        assertTrue(qrCode.height > 0 && qrCode.top >= 0 && qrCode.bottom <= row.height)
        row.performClick()
        // The tap starts TicketDetailsActivity, and the started intent carries the ticket's id
        // under "extra_ticket_id".
        val details = TestHost.nextStarted(tickets)
        assertEquals(TicketDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(upcoming.ticketId, details.getStringExtra("extra_ticket_id"))
    }

    @Test
    fun userWithoutTicketsSeesBothTabsEmpty() {
        TestHost.signIn("t10-no-tickets")
        val tickets = TestHost.launch(TicketsActivity.newIntent(RuntimeEnvironment.getApplication()), TicketsActivity::class.java)
        for (tab in 0..1) {
            // tab() gives the list, and its parent page also holds the empty and progress views.
            val page = tickets.tab(tab).parent as View
            TestHost.waitUntil {
                // The check passes only after loading ends, with progress hidden and the empty
                // view shown.
                page.findViewById<View>(R.id.tickets_empty).visibility == View.VISIBLE &&
                        page.findViewById<View>(R.id.tickets_progress).visibility == View.GONE
            }
            assertEquals(0, tickets.tab(tab).adapter!!.itemCount)
        }
    }
}
