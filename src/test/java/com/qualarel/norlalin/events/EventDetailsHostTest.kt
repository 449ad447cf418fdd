/*
 * Robolectric tests of the event details screen seen by its host. Events are created with
 * EventDetailsScreen.hostedEvent, and guests enrol through OtherDevice, so the signed-in host
 * stays as set. Then openAsHost shows the screen and waits for the host-only end-event row.
 * Screens started for a result are read with nextForResult, and results are fed back with
 * receiveResult, so that the test can check that the screen reacts. AlertDialog confirmations are
 * found through ShadowAlertDialog and accepted with their positive button.
 */
package com.qualarel.norlalin.events

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.support.design.widget.BottomSheetBehavior
import android.support.v7.app.AlertDialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.qualarel.norlalin.AppTest
import com.qualarel.norlalin.R
import com.qualarel.norlalin.TestHost
import com.qualarel.norlalin.TestHost.waitUntil
import com.qualarel.norlalin.coHost.CoHostDialog
import com.qualarel.norlalin.conversations.ConversationActivity
import com.qualarel.norlalin.events.EventDetailsScreen.fab
import com.qualarel.norlalin.events.EventDetailsScreen.text
import com.qualarel.norlalin.events.EventDetailsScreen.waitForRow
import com.qualarel.norlalin.profile.ProfileActivity
import com.qualarel.norlalin.qr.QrCodeScannerActivity
import kotlinx.android.synthetic.main.activity_event_details.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class EventDetailsHostTest : AppTest() {

    private fun openAsHost(host: String, eventId: String): EventDetailsActivity {
        TestHost.signIn(host)
        EventScreens.inWarsaw()
        val details = EventDetailsScreen.open(eventId)
        // The end-event row marks that the host version of the screen has loaded.
        waitForRow(details, R.id.event_details_end_event)
        return details
    }

    private fun guestNames(details: EventDetailsActivity) = EventScreens.texts(details.event_details_recycler, R.id.guest_name)

    /**
     * nextStartedActivityForResult removes the intent it returns, so each call yields the next
     * start and not the same one again.
     */
    private fun nextForResult(activity: Activity): ShadowActivity.IntentForResult {
        var started: ShadowActivity.IntentForResult? = null
        waitUntil { started = shadowOf(activity).nextStartedActivityForResult; started != null }
        return started!!
    }

    /**
     * Waits for the latest AlertDialog to be showing, then presses its positive button.
     */
    private fun confirm() {
        var dialog: AlertDialog? = null
        waitUntil { dialog = ShadowAlertDialog.getLatestDialog() as? AlertDialog; dialog?.isShowing == true }
        dialog!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun seesGuestsRefreshedAfterScanningAndOpensAGuestsChatAndProfile() {
        val eventId = EventDetailsScreen.hostedEvent("host-g")
        val visit = OtherDevice("host-g-ann").enrol(eventId, guests = 2)
        EventDetailsScreen.accept("host-g", eventId, visit.extOrderId)
        val details = openAsHost("host-g", eventId)
        // With guests = 2 and the default capacity of 10, the count reads 2 of 10.
        assertEquals("2 of 10 tickets taken", text(waitForRow(details, R.id.event_details_enrolled_guests), R.id.event_details_enrolled_guests))
        // The guest's name and companion count are merged into one label.
        waitUntil { guestNames(details) == listOf("host-g-ann + 1 friend") }

        // Bob enrols after the screen has loaded; he is expected to show up once the scanner
        // result is delivered.
        OtherDevice("host-g-bob").enrol(eventId)
        waitForRow(details, R.id.event_details_scan).findViewById<View>(R.id.event_details_scan).performClick()
        val scan = nextForResult(details)
        assertEquals(QrCodeScannerActivity::class.java.name, scan.intent.component!!.className)
        // Delivers RESULT_OK as if the scanner had finished, which should make the screen reload
        // its guests.
        shadowOf(details).receiveResult(scan.intent, Activity.RESULT_OK, null)
        waitUntil { guestNames(details) == listOf("host-g-ann + 1 friend", "host-g-bob") }

        val ann = EventScreens.row(details.event_details_recycler, R.id.guest_name, "host-g-ann + 1 friend")!!
        ann.findViewById<View>(R.id.guest_chat).performClick()
        // The guest's chat is started for a result and gets the guest's name.
        val chat = nextForResult(details)
        assertEquals(ConversationActivity::class.java.name, chat.intent.component!!.className)
        assertEquals("host-g-ann", chat.intent.getStringExtra("extra_name"))
        // Tapping the row itself opens the profile with a plain start.
        ann.performClick()
        assertEquals(ProfileActivity::class.java.name, TestHost.nextStarted(details).component!!.className)
    }

    @Test
    fun endsTheEventAndThenCannotEditIt() {
        val eventId = EventDetailsScreen.hostedEvent("host-end")
        val details = openAsHost("host-end", eventId)
        // Ending asks for confirmation first, then reports success in a snackbar.
        waitForRow(details, R.id.event_details_end_event).findViewById<View>(R.id.event_details_end_event).performClick()
        confirm()
        EventScreens.waitForSnackbar(details, details.getString(R.string.event_details_ended))
        // Once the event has ended, the action button shows an error snackbar instead of opening
        // the editor.
        fab(details).performClick()
        EventScreens.waitForSnackbar(details, details.getString(R.string.error_event_ended))
    }

    @Test
    fun editsAnEventWithoutTicketsOrTheOngoingOneOnceTicketsAreSold() {
        val fresh = EventDetailsScreen.hostedEvent("host-edit")
        val sold = EventDetailsScreen.hostedEvent("host-edit")
        // Only the second event has a ticket sold, which decides which editor the button opens.
        OtherDevice("host-edit-guest").enrol(sold)
        val hostId = TestHost.signIn("host-edit")

        val details = openAsHost("host-edit", fresh)
        fab(details).performClick()
        val edit = nextForResult(details)
        assertEquals(EventEditActivity::class.java.name, edit.intent.component!!.className)
        // The GET count before the edit result is the baseline; a higher count afterward shows the
        // screen reloaded the event.
        val loads = TestHost.backend.calls(hostId, "GET api/events/$fresh")
        shadowOf(details).receiveResult(edit.intent, Activity.RESULT_OK, null)
        waitUntil { TestHost.backend.calls(hostId, "GET api/events/$fresh") > loads }

        val ongoing = openAsHost("host-edit", sold)
        fab(ongoing).performClick()
        // With tickets sold, a confirmation comes first and then EventEditOngoingActivity opens
        // instead of EventEditActivity.
        confirm()
        assertEquals(EventEditOngoingActivity::class.java.name, nextForResult(ongoing).intent.component!!.className)
    }

    @Test
    fun givesACoHostCodeAndSharesFromTheBottomSheet() {
        val eventId = EventDetailsScreen.hostedEvent("host-co")
        val details = openAsHost("host-co", eventId)
        details.event_top_header_toolbar.menu.performIdentifierAction(R.id.menu_action_share, 0)
        // The share menu item expands the bottom sheet instead of starting a chooser.
        waitUntil { BottomSheetBehavior.from(details.bottom_sheet).state == BottomSheetBehavior.STATE_EXPANDED }

        details.bottom_sheet_getCoHostCode.performClick()
        var dialog: CoHostDialog? = null
        // The co-host dialog is found among the fragments by its type and must be showing.
        waitUntil { dialog = details.supportFragmentManager.fragments.filterIsInstance<CoHostDialog>().firstOrNull(); dialog?.dialog?.isShowing == true }
        val view = dialog!!.dialog.window.decorView
        // The code is fetched separately for the same host, which gives the expected value.
        val code = OtherDevice("host-co").coHostCode(eventId)
        // The QR image counts as drawn once it holds a BitmapDrawable.
        waitUntil { view.findViewById<ImageView>(R.id.co_host_qr_image_view).drawable is BitmapDrawable }
        assertEquals(code, view.findViewById<TextView>(R.id.co_host_qr_text_view).text.toString())
        // Tapping the code's text copies it to the clipboard.
        view.findViewById<View>(R.id.co_host_qr_text_view).performClick()
        val clipboard = details.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        waitUntil { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == code }
        dialog!!.dismiss()

        details.bottom_sheet_share_event.performClick()
        val chooser = TestHost.nextStarted(details)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Share from the sheet starts a chooser that wraps an intent carrying text.
        assertNotNull(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun givesACoHostCodeOnAnEventOpenedFromItsLink() {
        val eventId = EventDetailsScreen.hostedEvent("host-link")
        TestHost.signIn("host-link")
        EventScreens.inWarsaw()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("${TestHost.backend.url()}/event?event_id=$eventId"))
        val details = TestHost.launch(link, EventDetailsActivity::class.java)
        waitForRow(details, R.id.event_details_end_event)
        details.event_top_header_toolbar.menu.performIdentifierAction(R.id.menu_action_share, 0)
        details.bottom_sheet_getCoHostCode.performClick()
        var dialog: CoHostDialog? = null
        waitUntil { dialog = details.supportFragmentManager.fragments.filterIsInstance<CoHostDialog>().firstOrNull(); dialog?.dialog?.isShowing == true }
        val code = dialog!!.dialog.window.decorView.findViewById<TextView>(R.id.co_host_qr_text_view)
        waitUntil { code.text.toString() == OtherDevice("host-link").coHostCode(eventId) }
    }
}
