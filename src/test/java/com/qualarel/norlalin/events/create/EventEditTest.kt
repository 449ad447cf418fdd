/*
 * Tests editing a hosted event, either from its details screen or by launching the edit screen
 * directly, against the test backend. Each test sets hostId by signing in first. details uses it
 * to wait for that user's GET, and the PATCH and GET counts show what the screens sent. A saved
 * edit finishes with RESULT_OK, and feeding that result back to details makes it load the event
 * again. With a ticket sold, the host passes through a dialog to the ongoing edit screen, where
 * date, end date, address and price are locked.
 */
package com.qualarel.norlalin.events.create

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import com.qualarel.norlalin.AppTest
import com.qualarel.norlalin.R
import com.qualarel.norlalin.TestHost
import com.qualarel.norlalin.events.EventDetailsActivity
import com.qualarel.norlalin.events.EventEditActivity
import com.qualarel.norlalin.events.EventEditOngoingActivity
import kotlinx.android.synthetic.main.activity_edit_event.*
import kotlinx.android.synthetic.main.activity_event_details.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class EventEditTest : AppTest() {

    /**
     * Launches the details and waits until the host's GET for this event has reached the backend;
     * hostId must already be set.
     */
    private fun details(eventId: String): EventDetailsActivity {
        val details = TestHost.launch(EventDetailsActivity.newIntent(EventForms.app(), eventId), EventDetailsActivity::class.java)
        TestHost.waitUntil { TestHost.backend.calls(hostId, "GET api/events/$eventId") > 0 }
        return details
    }

    /**
     * Each test assigns it first; reading it before then throws.
     */
    private lateinit var hostId: String

    @Test
    fun hostEditsTheEventFromItsDetailsAndTheDetailsReload() {
        hostId = TestHost.signIn("editor")
        EventForms.grantCameraAndStorage()
        EventForms.deviceInWarsaw()
        val event = EventForms.hostedEvent("Book club")
        val details = details(event.id)
        // For the host, the header's fab leads to editing.
        details.event_details_top_header.actionFab.performClick()
        val toEdit = EventForms.nextStartedOf(details, EventEditActivity::class.java)

        val edit = TestHost.launch(toEdit, EventEditActivity::class.java)
        // The form fills in after launch, so the name is waited for before the other fields are
        // read.
        TestHost.waitUntil { edit.edit_event_name.text.toString() == "Book club" }
        assertEquals("Chapter one", edit.edit_event_description.text.toString())
        // These are the values the Book club fixture was created with.
        assertEquals("Plac Defilad 1, Warszawa", edit.edit_event_address.text.toString())
        assertEquals("12", edit.edit_event_guest_count.text.toString())
        assertEquals("8", edit.edit_event_ticket_count.text.toString())

        edit.edit_event_name.setText("Book club: Dune")
        edit.edit_event_guest_count.setText("30")
        EventForms.pickFromGallery(edit, edit.edit_event_first_image, EventForms.galleryImage("page"))
        EventForms.clickMenu(edit.edit_event_toolbar, R.id.menu_save)
        TestHost.waitUntil { edit.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        assertEquals(EventForms.app().getString(R.string.edit_event_edited), ShadowToast.getTextOfLatestToast())
        assertEquals(1, TestHost.backend.calls(hostId, "PATCH api/events/${event.id}"))

        val changed = EventForms.eventOnServer(event.id)
        assertEquals("Book club: Dune", changed.name)
        assertEquals(30L, changed.guestCount)
        assertEquals(listOf(0, 1), changed.imagesList.map { it.position })
        // The new image is added at position 1, while the cover keeps its URL at position 0.
        assertEquals(event.imagesList[0].url, changed.imagesList[0].url)

        val loads = TestHost.backend.calls(hostId, "GET api/events/${event.id}")
        // Handing the edit's result back to details must make it reload the event, which shows as
        // one more GET.
        shadowOf(details).receiveResult(toEdit, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        TestHost.waitUntil { TestHost.backend.calls(hostId, "GET api/events/${event.id}") > loads }
    }

    @Test
    fun theEndDatePickerOpensOnTheEventsEndDate() {
        hostId = TestHost.signIn("end-picker")
        EventForms.deviceInWarsaw()
        val event = EventForms.hostedEvent("Film week", endDaysLater = 6)
        val edit = TestHost.launch(EventEditActivity.newIntent(EventForms.app(), event.id), EventEditActivity::class.java)
        TestHost.waitUntil { edit.edit_event_name.text.toString() == "Film week" }
        edit.edit_event_end_date.performClick()
        TestHost.waitUntil { ShadowDialog.getLatestDialog() is DatePickerDialog }
        // Calendar.MONTH and DatePicker.month are both zero-based, so the two lists compare
        // directly.
        val end = Calendar.getInstance().apply { timeInMillis = event.endDate }
        val picker = (ShadowDialog.getLatestDialog() as DatePickerDialog).datePicker
        assertEquals(listOf(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH)),
                listOf(picker.year, picker.month, picker.dayOfMonth))
    }

    @Test
    fun withTicketsSoldTheHostEditsTheOngoingEventWithDateAddressAndPriceLocked() {
        hostId = TestHost.signIn("ongoing-host")
        EventForms.deviceInWarsaw()
        val event = EventForms.hostedEvent("Film night")
        EventForms.sellTicket("ongoing-guest", event.id, "ongoing-host")
        val details = details(event.id)
        details.event_details_top_header.actionFab.performClick()
        // With a ticket sold, the fab first shows a dialog, and accepting it starts the ongoing
        // edit screen.
        EventForms.nextDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val toEdit = EventForms.nextStartedOf(details, EventEditOngoingActivity::class.java)

        val edit = TestHost.launch(toEdit, EventEditOngoingActivity::class.java)
        TestHost.waitUntil { edit.edit_event_name.text.toString() == "Film night" }
        // These four fields are disabled once tickets are sold; the name stays editable.
        listOf(edit.edit_event_date, edit.edit_event_end_date, edit.edit_event_address, edit.edit_event_ticket_price)
                .forEach { assertFalse(it.isEnabled) }
        assertTrue(edit.edit_event_name.isEnabled)
        edit.edit_event_description.setText("Popcorn included")
        EventForms.clickMenu(edit.edit_event_toolbar, R.id.menu_save)
        TestHost.waitUntil { edit.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)

        val changed = EventForms.eventOnServer(event.id)
        assertEquals("Popcorn included", changed.description)
        // The locked values are unchanged on the server after the save.
        assertEquals(event.date, changed.date)
        assertEquals(event.location.address, changed.location.address)
    }

    @Test
    fun removingTheCoverBlocksTheSaveWithTheShakeUntilANewCoverIsPicked() {
        hostId = TestHost.signIn("cover-editor")
        EventForms.grantCameraAndStorage()
        EventForms.deviceInWarsaw()
        val event = EventForms.hostedEvent("Jam session", photos = 2)
        val edit = TestHost.launch(EventEditActivity.newIntent(EventForms.app(), event.id), EventEditActivity::class.java)
        TestHost.waitUntil { edit.edit_event_name.text.toString() == "Jam session" }
        // Clicking a photo removes it, which leaves the cover slot empty.
        edit.edit_event_cover.performClick()

        EventForms.clickMenu(edit.edit_event_toolbar, R.id.menu_save)
        val error = EventForms.nextDialog()
        assertEquals(EventForms.app().getString(R.string.error_no_cover_image), EventForms.message(error))
        // The save is refused with the no-cover dialog and one animation on the cover view, and no
        // PATCH is sent.
        assertEquals(1, shadowOf(edit.edit_event_cover).animations.size)
        error.dismiss()
        assertEquals(0, TestHost.backend.calls(hostId, "PATCH api/events/${event.id}"))

        EventForms.pickFromGallery(edit, edit.edit_event_cover, EventForms.galleryImage("new-cover"))
        EventForms.clickMenu(edit.edit_event_toolbar, R.id.menu_save)
        TestHost.waitUntil { edit.isFinishing }
        val images = EventForms.eventOnServer(event.id).imagesList
        assertEquals(listOf(0, 1), images.map { it.position })
        // Only the cover changed: position 0 has a new URL, while position 1 keeps its old one.
        assertTrue(images[0].url != event.imagesList[0].url && images[1].url == event.imagesList[1].url)
    }
}
