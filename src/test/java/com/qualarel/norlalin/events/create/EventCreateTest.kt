/*
 * Tests the new event form against the test backend. open signs a user in, may add a bank account
 * and grant camera and storage, places the device in Warsaw and launches the form. fill types a
 * complete valid event, and add presses the menu's add and accepts the confirmation dialog.
 * Validation errors and the missing-cover error appear as a further dialog after that
 * confirmation. The tests then check the backend's per-user call counts for uploads and event
 * creation, and the stored event's fields and image positions.
 */
package com.qualarel.norlalin.events.create

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import com.qualarel.norlalin.AppTest
import com.qualarel.norlalin.R
import com.qualarel.norlalin.TestHost
import com.qualarel.norlalin.events.EventCreateActivity
import com.qualarel.norlalin.payments.PaymentsActivity
import java.io.File
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.android.synthetic.main.activity_new_event.*
import norlalin.Map
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EventCreateTest : AppTest() {

    /**
     * Returns the signed-in user's id along with the activity, because the backend's call counts
     * are kept per user.
     */
    private fun open(user: String, bankAccount: Boolean = true, photos: Boolean = true): Pair<String, EventCreateActivity> {
        val id = TestHost.signIn(user)
        if (bankAccount) EventForms.addBankAccount()
        if (photos) EventForms.grantCameraAndStorage()
        EventForms.deviceInWarsaw()
        return id to TestHost.launch(EventCreateActivity.newIntent(EventForms.app()), EventCreateActivity::class.java)
    }

    /**
     * The typed price "2500" is shown through the price format as 25 and stored on the server as
     * 2500.
     */
    private fun EventCreateActivity.fill(guests: String = "20", tickets: String = "10", price: String = "2500") {
        new_event_name.setText("Rooftop jazz")
        new_event_phone_number.setText("600100200")
        new_event_description.setText("Bring a blanket")
        new_event_guest_count.setText(guests)
        new_event_ticket_count.setText(tickets)
        new_event_ticket_price.setText(price)
        EventForms.pickPlace(this, new_event_address, "Nowy Swiat 6, Warszawa", 52.2319, 21.0186)
    }

    /** The menu's add, then the confirmation dialog's accept; returns the confirmation's message. */
    private fun EventCreateActivity.add(): String {
        // The message is read before the accept button is pressed.
        EventForms.clickMenu(new_event_toolbar, R.id.menu_add)
        val confirm = EventForms.nextDialog()
        val message = EventForms.message(confirm)
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return message
    }

    @Test
    fun hostFillsTheFormAddsPhotosAndCreatesTheEventWithItsPinOnTheMap() {
        val (hostId, screen) = open("creator")
        val app = EventForms.app()
        val pins = CopyOnWriteArrayList<Map>()
        // Keeps every map emission for the Warsaw point; component2 gives the map part of each
        // emission, and null parts are skipped. The concurrent list lets the subscriber add while
        // the test reads.
        app.component().mapDao().mapEventsObservable(52.2297, 21.0122).subscribe { it.component2()?.let { map -> pins.add(map) } }
        TestHost.waitUntil { pins.isNotEmpty() }
        // Event ids on the map before creation, so the new pin is the one id not among them.
        val before = pins.last().eventsList.map { it.eventId }

        screen.fill()
        assertEquals(app.getString(R.string.price_format_fmt, 25f), screen.new_event_ticket_price.text.toString())
        assertEquals("Nowy Swiat 6, Warszawa", screen.new_event_address.text.toString())
        screen.new_event_private_container.performClick()
        TestHost.waitUntil { screen.new_event_private_switch.isChecked }
        EventForms.pickFromGallery(screen, screen.new_event_cover, EventForms.galleryImage("cover"))
        EventForms.pickFromGallery(screen, screen.new_event_second_image, EventForms.galleryImage("second"))

        // A private event gets the private variant of the confirmation text.
        assertEquals(app.getString(R.string.new_event_dialog_description_private), screen.add())
        TestHost.waitUntil { screen.isFinishing }
        assertEquals(app.getString(R.string.new_event_created), ShadowToast.getTextOfLatestToast())
        // Two photos mean two signed upload URLs, next to a single event POST.
        assertEquals(2, TestHost.backend.calls(hostId, "POST api/signed_url"))
        assertEquals(1, TestHost.backend.calls(hostId, "POST api/events"))

        TestHost.waitUntil { pins.last().eventsCount > before.size }
        val pin = pins.last().eventsList.single { it.eventId !in before }
        assertTrue(pin.private)
        val event = EventForms.eventOnServer(pin.eventId)
        assertEquals("Rooftop jazz", event.name)
        // The phone number is stored appended to the description after a blank line.
        assertEquals("Bring a blanket\n\ntel: 600100200", event.description)
        assertEquals(2500L, event.price)
        assertEquals(screen.spinner.getItemAtPosition(0), event.currency) // the user's currency is listed first
        // Positions follow the slots: the cover is 0 and the second image slot is 2, so the empty
        // first slot leaves a gap.
        assertEquals(listOf(0, 2), event.imagesList.map { it.position })
        // Each stored image URL points into the backend's files path.
        assertTrue(event.imagesList.all { it.url.startsWith(TestHost.backend.url() + "/files/") })
    }

    @Test
    fun photosAreTakenPickedReplacedAndRemovedAndWithoutACoverTheCoverShakes() {
        // photos = false leaves camera and storage ungranted, so the permission request can be
        // refused.
        val (hostId, screen) = open("photographer", photos = false)
        val app = EventForms.app()
        // camera and storage refused when asked
        screen.new_event_cover.performClick()
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), asked.requestedPermissions.toList())
        // Answers the request with both permissions denied, which must end in the no-permissions
        // toast.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_DENIED })
        TestHost.waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.error_no_required_permissions) }
        EventForms.grantCameraAndStorage()
        screen.fill()
        EventForms.pickDate(screen.new_event_date, 1, 20, 0)
        EventForms.pickDate(screen.new_event_end_date, 1, 23, 30)
        assertTrue(screen.new_event_date.text.endsWith(" 20:00") && screen.new_event_end_date.text.endsWith(" 23:30"))
        // no camera app on the device
        screen.new_event_cover.performClick()
        // With no camera activity installed yet, choosing the camera source only shows this toast.
        EventForms.photoSourceDialog(screen).dialog!!.findViewById<View>(R.id.photo_source_camera).performClick()
        assertEquals(app.getString(R.string.error_could_not_take_photo), ShadowToast.getTextOfLatestToast())

        EventForms.installCamera()
        EventForms.takePhoto(screen, screen.new_event_cover)
        EventForms.pickFromGallery(screen, screen.new_event_first_image, EventForms.galleryImage("first"))
        EventForms.pickFromGallery(screen, screen.new_event_second_image, EventForms.galleryImage("second"))
        EventForms.pickFromGallery(screen, screen.new_event_third_image, EventForms.galleryImage("third"))
        // a photo's click removes it; the slot then takes a new one
        screen.new_event_third_image.performClick()
        TestHost.waitUntil { screen.new_event_third_image.drawable == null }
        // Its bytes are compared at the end with the image stored at position 3.
        val replacement = EventForms.galleryImage("third-again", 64, 48)
        EventForms.pickFromGallery(screen, screen.new_event_third_image, replacement)
        screen.new_event_cover.performClick()
        TestHost.waitUntil { screen.new_event_cover.drawable == null }

        // The confirmation still shows without a cover. Accepting it brings the error dialog, and
        // the cover view gets exactly one animation.
        screen.add()
        val error = EventForms.nextDialog()
        assertEquals(app.getString(R.string.error_no_cover_image), EventForms.message(error))
        assertEquals(1, shadowOf(screen.new_event_cover).animations.size)
        error.dismiss()
        // Nothing was sent to create the event while the cover was missing.
        assertEquals(0, TestHost.backend.calls(hostId, "POST api/events"))

        EventForms.takePhoto(screen, screen.new_event_cover)
        // Uploads happen on add, not on pick. The count is taken now and must grow by four, one
        // for each filled slot: cover, first, second and third.
        val signed = TestHost.backend.calls(hostId, "POST api/signed_url")
        screen.add()
        TestHost.waitUntil { screen.isFinishing }
        assertEquals(signed + 4, TestHost.backend.calls(hostId, "POST api/signed_url"))
        val event = EventForms.hostedOnServer().single()
        assertEquals(listOf(0, 1, 2, 3), event.imagesList.map { it.position })
        // The third slot holds the replacement, so the file at position 3 must match its bytes
        // exactly.
        assertArrayEquals(File(replacement.path).readBytes(), URL(event.imagesList[3].url).readBytes())
    }

    @Test
    fun theFormRejectsMissingFieldsMoreTicketsThanGuestsATooLowPriceAndAnEndBeforeTheStart() {
        val (hostId, screen) = open("validator")
        val app = EventForms.app()
        // Adds, then closes the error dialog that follows the confirmation and returns that
        // dialog's message.
        fun error(): String {
            screen.add()
            return EventForms.nextDialog().let { it.dismiss(); EventForms.message(it) }
        }
        screen.new_event_name.setText("Rooftop jazz")
        screen.new_event_ticket_price.setText("2500")
        // Only name and price are set, so the required-fields check fails first.
        assertEquals(app.getString(R.string.error_all_fields_required), error())
        screen.fill(guests = "5", tickets = "10")
        // 10 tickets for 5 guests is refused.
        assertEquals(app.getString(R.string.error_more_tickets_than_guests), error())
        screen.new_event_ticket_count.setText("5")
        screen.new_event_ticket_price.setText("499")
        // A typed 499 is below the limit; 500 below gets past this check.
        assertEquals(app.getString(R.string.error_too_low_price), error())
        screen.new_event_ticket_price.setText("500")
        EventForms.pickDate(screen.new_event_date, 2, 18, 0)
        EventForms.pickDate(screen.new_event_end_date, 1, 18, 0)
        // The end is picked with 1 and the start with 2, both at 18:00, so the end falls before
        // the start.
        assertEquals(app.getString(R.string.error_end_date_before_start), error())
        // None of the rejected attempts may reach the backend: no upload URL and no event POST.
        assertEquals(0, TestHost.backend.calls(hostId, "POST api/signed_url") + TestHost.backend.calls(hostId, "POST api/events"))
    }

    @Test
    fun aHostWithoutABankAccountIsAskedForOneInsteadOfCreatingAPaidEvent() {
        val (_, screen) = open("no-account", bankAccount = false)
        screen.fill()
        EventForms.clickMenu(screen.new_event_toolbar, R.id.menu_add)
        var snackbar: View? = null
        // The snackbar comes from the design library, so it is found by that library's id.
        TestHost.waitUntil { snackbar = screen.window.decorView.findViewById(android.support.design.R.id.snackbar_text); snackbar != null }
        assertEquals(EventForms.app().getString(R.string.error_no_bank_account), (snackbar as TextView).text.toString())
        // A paid event without an account never shows the confirmation dialog.
        assertEquals(null, ShadowDialog.getLatestDialog())
        screen.window.decorView.findViewById<View>(android.support.design.R.id.snackbar_action).performClick()
        // The snackbar's action must start the payments screen.
        EventForms.nextStartedOf(screen, PaymentsActivity::class.java)
    }

    @Test
    fun aHostWithoutABankAccountCreatesAFreeEvent() {
        val (hostId, screen) = open("no-account-free", bankAccount = false)
        // A price of 0 needs no bank account, so creation goes through.
        screen.fill(price = "0")
        EventForms.pickFromGallery(screen, screen.new_event_cover, EventForms.galleryImage("cover"))
        screen.add()
        TestHost.waitUntil { screen.isFinishing }
        assertEquals(1, TestHost.backend.calls(hostId, "POST api/events"))
    }
}
