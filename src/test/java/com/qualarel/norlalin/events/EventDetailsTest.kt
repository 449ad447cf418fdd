package com.qualarel.norlalin.events

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.qualarel.norlalin.AppTest
import com.qualarel.norlalin.R
import com.qualarel.norlalin.TestHost
import com.qualarel.norlalin.TestHost.waitUntil
import com.qualarel.norlalin.events.EventDetailsScreen.fab
import com.qualarel.norlalin.events.EventDetailsScreen.text
import com.qualarel.norlalin.events.EventDetailsScreen.waitForHeader
import com.qualarel.norlalin.events.EventDetailsScreen.waitForRow
import com.qualarel.norlalin.payments.PaymentsActivity
import com.qualarel.norlalin.tickets.TicketsActivity
import com.qualarel.payments.PaymentsPresenter
import org.funktionale.option.Option
import kotlinx.android.synthetic.main.activity_event_details.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import android.support.v7.app.AlertDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class EventDetailsTest : AppTest() {

    private val component get() = (EventScreens.app as com.qualarel.norlalin.MainApplication).component()

    @Test
    fun viewsAnEventFromItsLinkAndLikesAndUnlikesIt() {
        TestHost.signIn("det-viewer")
        EventScreens.inWarsaw()
        val id = EventDetailsScreen.seedId("Vistula riverside run")
        val details = TestHost.launch(Intent(Intent.ACTION_VIEW, Uri.parse("${TestHost.backend.url()}/event?event_id=$id")), EventDetailsActivity::class.java)
        val header = waitForHeader(details)
        assertEquals("Vistula riverside run", details.event_details_top_header.title.text.toString())
        assertEquals("piotr", text(header, R.id.event_details_header_host_name))
        assertEquals("An easy 5 km along the river.", text(header, R.id.event_details_info))
        assertTrue(text(header, R.id.event_details_distance), text(header, R.id.event_details_distance).endsWith(" mi"))

        assertFalse(fab(details).isSelected)
        fab(details).performClick()
        waitUntil { fab(details).isSelected }
        fab(details).performClick()
        waitUntil { !fab(details).isSelected }
    }

    @Test
    fun enrolsInAFreeEventWithCompanionsOnceAndWaitsForTheHost() {
        val eventId = EventDetailsScreen.hostedEvent("det-free-host")
        val guestId = TestHost.signIn("det-free-guest")
        EventScreens.inWarsaw()
        val details = EventDetailsScreen.open(eventId)
        val enroll = waitForRow(details, R.id.event_details_enroll)
        enroll.findViewById<View>(R.id.event_details_add_person).performClick()
        enroll.findViewById<View>(R.id.event_details_add_person).performClick()
        waitUntil { text(enroll, R.id.event_details_accompanying_persons) == "2" }
        enroll.findViewById<View>(R.id.event_details_enroll).performClick()

        var dialog: AlertDialog? = null
        waitUntil { dialog = ShadowAlertDialog.getLatestDialog() as? AlertDialog; dialog?.isShowing == true }
        dialog!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        EventScreens.waitForSnackbar(details, details.getString(R.string.event_details_enrolled))
        try { waitUntil { text(waitForRow(details, R.id.event_details_enroll), R.id.event_details_enroll).startsWith("Waiting for the host: 0:0") } }
        finally { println("DEBUG button=" + text(waitForRow(details, R.id.event_details_enroll), R.id.event_details_enroll) + " gets=" + TestHost.backend.calls(guestId, "GET api/events/$eventId")) }

        // the signed-in user stream emits again: the enrolment is not sent again
        TestHost.signIn("det-free-guest")
        waitUntil { text(waitForRow(details, R.id.event_details_enroll), R.id.event_details_enroll).startsWith("Waiting for the host") }
        assertEquals(1, TestHost.backend.calls(guestId, "POST api/events/$eventId/sign_up"))
    }
}
