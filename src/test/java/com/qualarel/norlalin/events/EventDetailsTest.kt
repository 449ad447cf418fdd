/*
 * Robolectric tests of the event details screen seen by guests. They cover opening from a link,
 * liking, free and paid enrolment, an accepted guest's ticket and invites, and sharing with
 * analytics. Each test creates its event with EventDetailsScreen, signs in the viewer, sets the
 * location and polls rows and snackbars with waitUntil. Backend call counts check that enrolment
 * is sent once even when the signed-in user stream emits again.
 */
package com.qualarel.norlalin.events

import android.content.ComponentName
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.support.v7.app.AlertDialog
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.qualarel.norlalin.AppTest
import com.qualarel.norlalin.MainApplication
import com.qualarel.norlalin.R
import com.qualarel.norlalin.TestHost
import com.qualarel.norlalin.TestHost.waitUntil
import com.qualarel.norlalin.conversations.Chats
import com.qualarel.norlalin.events.EventDetailsScreen.fab
import com.qualarel.norlalin.events.EventDetailsScreen.text
import com.qualarel.norlalin.events.EventDetailsScreen.waitForHeader
import com.qualarel.norlalin.events.EventDetailsScreen.waitForRow
import com.qualarel.norlalin.payments.PaymentsActivity
import com.qualarel.norlalin.profile.ProfileActivity
import com.qualarel.norlalin.tickets.TicketsActivity
import com.qualarel.payments.PaymentsPresenter
import kotlinx.android.synthetic.main.activity_event_details.*
import org.funktionale.option.toOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class EventDetailsTest : AppTest() {

    private fun latestDialog(): AlertDialog {
        var dialog: AlertDialog? = null
        // Returns the latest AlertDialog only once it is showing, so callers can press its buttons
        // at once.
        waitUntil { dialog = ShadowAlertDialog.getLatestDialog() as? AlertDialog; dialog?.isShowing == true }
        return dialog!!
    }

    /**
     * Reads the label of the enroll button, waiting for its row first.
     */
    private fun enrollButton(details: EventDetailsActivity) = text(waitForRow(details, R.id.event_details_enroll), R.id.event_details_enroll)

    @Test
    fun viewsAnEventFromItsLinkAndLikesAndUnlikesIt() {
        // price = 1250 is read as 12.50 PLN, and capacity = 6 as 6 places left.
        val id = EventDetailsScreen.hostedEvent("det-view-host", price = 1250, capacity = 6)
        TestHost.signIn("det-viewer")
        EventScreens.inWarsaw()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("${TestHost.backend.url()}/event?event_id=$id"))
        // The link must resolve to EventDetailsActivity through the manifest before it is
        // launched.
        assertEquals(EventDetailsActivity::class.java.name, EventScreens.app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val details = TestHost.launch(link, EventDetailsActivity::class.java)
        val header = waitForHeader(details)
        assertEquals("Supper at det-view-host", details.event_details_top_header.title.text.toString())
        assertEquals(2, details.event_details_top_header.viewPager.adapter!!.count)
        assertEquals("det-view-host", text(header, R.id.event_details_header_host_name))
        assertEquals("Soup and bread", text(header, R.id.event_details_info))
        assertEquals("12.50 PLN · 6 places left", text(header, R.id.event_details_tickets))
        // The viewer is set in Warsaw and the event is at the same point, so the distance is 0.0.
        assertEquals("0.0 mi", text(header, R.id.event_details_distance))

        // The action button toggles the like, and its selected state follows the backend answer
        // each time.
        assertFalse(fab(details).isSelected)
        fab(details).performClick()
        waitUntil { fab(details).isSelected }
        fab(details).performClick()
        waitUntil { !fab(details).isSelected }

        header.findViewById<View>(R.id.event_details_header_host_avatar).performClick()
        val toProfile = TestHost.nextStarted(details)
        assertEquals(ProfileActivity::class.java.name, toProfile.component!!.className)
    }

    @Test
    fun enrolsInAFreeEventWithCompanionsOnceAndWaitsForTheHost() {
        val eventId = EventDetailsScreen.hostedEvent("det-free-host")
        val guestId = TestHost.signIn("det-free-guest")
        EventScreens.inWarsaw()
        val details = EventDetailsScreen.open(eventId)
        val enroll = waitForRow(details, R.id.event_details_enroll)
        // Two taps add two people, which sets the counter to 2 and changes the button label.
        enroll.findViewById<View>(R.id.event_details_add_person).performClick()
        enroll.findViewById<View>(R.id.event_details_add_person).performClick()
        waitUntil { text(enroll, R.id.event_details_accompanying_persons) == "2" }
        assertEquals("Sign up with 2 people", text(enroll, R.id.event_details_enroll))
        enroll.findViewById<View>(R.id.event_details_enroll).performClick()

        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        EventScreens.waitForSnackbar(details, details.getString(R.string.event_details_enrolled))
        // The button shows a countdown while the host has not answered.
        waitUntil { enrollButton(details).matches(Regex("Waiting for the host: 0:\\d\\d")) }
        waitUntil { text(waitForHeader(details), R.id.event_details_tickets) == "Free · 7 places left" }

        // the signed-in user stream emits again: the enrolment is not sent again
        TestHost.signIn("det-free-guest")
        waitUntil { enrollButton(details).startsWith("Waiting for the host") }
        // Exactly one sign-up POST shows that the second emission did not enrol the guest again.
        assertEquals(1, TestHost.backend.calls(guestId, "POST api/events/$eventId/sign_up"))
    }

    /**
     * Stores a card through the payments dao and blocks on the first result, so the card exists
     * before the screen opens.
     */
    private fun storeCard() = (RuntimeEnvironment.getApplication() as MainApplication).component().paymentsDao()
            .putCardObservable(PaymentsPresenter.TmpCard("Jan Kowalski", "4111111111111111", "03/30", "737").toOption()).blockingFirst()

    @Test
    fun anUnpaidSignUpShowsTheRefusalAndMakesNoVisit() {
        val eventId = EventDetailsScreen.hostedEvent("det-unpaid-host", price = 2000)
        TestHost.signIn("det-unpaid-guest")
        EventScreens.inWarsaw()
        storeCard()
        val details = EventDetailsScreen.open(eventId)
        waitForRow(details, R.id.event_details_enroll).findViewById<View>(R.id.event_details_enroll).performClick()
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The refusal is shown as a snackbar, and no conversation for the host means no visit was
        // made.
        EventScreens.waitForSnackbar(details, details.getString(R.string.adyen_error_Refused))
        assertTrue(Chats.conversations("det-unpaid-host").isEmpty())
    }

    @Test
    fun paysForAPaidEventWithTheStoredCardOrIsSentToAddOne() {
        val eventId = EventDetailsScreen.hostedEvent("det-paid-host", price = 2000)
        val guestId = TestHost.signIn("det-paid-guest")
        EventScreens.inWarsaw()
        val withoutCard = EventDetailsScreen.open(eventId)
        waitForRow(withoutCard, R.id.event_details_enroll).findViewById<View>(R.id.event_details_enroll).performClick()
        // Without a stored card, enrolling shows a snackbar whose action opens PaymentsActivity.
        EventScreens.waitForSnackbar(withoutCard, withoutCard.getString(R.string.error_no_payment_methods))
        EventScreens.snackbarAction(withoutCard)
        assertEquals(PaymentsActivity::class.java.name, TestHost.nextStarted(withoutCard).component!!.className)

        storeCard()
        val details = EventDetailsScreen.open(eventId)
        // Here the enrolment runs inside TestHost.paid and must end in the enrolled snackbar, not
        // in the refusal seen without it.
        TestHost.paid {
            waitForRow(details, R.id.event_details_enroll).findViewById<View>(R.id.event_details_enroll).performClick()
            val confirm = latestDialog()
            // price = 2000 becomes 20.00 PLN in the confirmation.
            assertEquals("You will pay 20.00 PLN to sign up for this event.", confirm.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
            confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            EventScreens.waitForSnackbar(details, details.getString(R.string.event_details_enrolled))
        }
        waitUntil { enrollButton(details).startsWith("Waiting for the host") }
        // Signing in again makes the user stream emit; the count below must still be one sign-up.
        TestHost.signIn("det-paid-guest")
        waitUntil { enrollButton(details).startsWith("Waiting for the host") }
        assertEquals(1, TestHost.backend.calls(guestId, "POST api/events/$eventId/sign_up"))
    }

    @Test
    fun anAcceptedGuestGoesToTheTicketsAndInvitesFriends() {
        val eventId = EventDetailsScreen.hostedEvent("det-acc-host")
        val visit = OtherDevice("det-acc-guest").enrol(eventId)
        EventDetailsScreen.accept("det-acc-host", eventId, visit.extOrderId)
        TestHost.signIn("det-acc-guest")
        EventScreens.inWarsaw()
        val details = EventDetailsScreen.open(eventId)
        // For an accepted guest, a go-to-ticket button replaces the enroll button.
        waitUntil { waitForRow(details, R.id.event_details_enroll).findViewById<View>(R.id.event_details_enroll_go_ticket).visibility == View.VISIBLE }
        val row = waitForRow(details, R.id.event_details_enroll)
        assertEquals(View.GONE, row.findViewById<View>(R.id.event_details_enroll).visibility)
        row.findViewById<View>(R.id.event_details_enroll_go_ticket).performClick()
        assertEquals(TicketsActivity::class.java.name, TestHost.nextStarted(details).component!!.className)

        row.findViewById<View>(R.id.event_details_enroll_invite_friends).performClick()
        val chooser = TestHost.nextStarted(details)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val invite = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The invite text carries the event's link.
        assertEquals("Come with me to this event: ${TestHost.backend.url()}/event?event_id=$eventId", invite.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun sharesTheEventAndLogsTheChosenApp() {
        TestHost.signIn("det-sharer")
        EventScreens.inWarsaw()
        // A seed event from the popular list, so no event is made here.
        val id = EventDetailsScreen.seedId("Board games evening")
        val details = EventDetailsScreen.open(id)
        waitForHeader(details)
        details.event_top_header_toolbar.menu.performIdentifierAction(R.id.menu_action_share, 0)
        val chooser = TestHost.nextStarted(details)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Check out this event: ${TestHost.backend.url()}/event?event_id=$id", share.getStringExtra(Intent.EXTRA_TEXT))

        // The chooser's callback is found as the single IntentSender among its extras, whatever
        // its key.
        val chosen = chooser.extras!!.keySet().map { chooser.extras!!.get(it) }.filterIsInstance<IntentSender>().single()
        // Fires the callback as if the user had picked that app, by passing
        // EXTRA_CHOSEN_COMPONENT.
        chosen.sendIntent(details, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.example.chat", "com.example.chat.Share")), null, null)
        val analytics = FirebaseAnalytics.getInstance(details)
        // Passes once any logged event holds the chosen component flattened as package/class.
        waitUntil { analytics.loggedEvents.any { e -> e.second?.let { b -> b.keySet().any { b.get(it) == "com.example.chat/com.example.chat.Share" } } == true } }
    }
}
