/*
 * Robolectric tests of the ticket details screen for tickets made with enrol. VenueGeocoder,
 * installed for the whole class, names only the events' default coordinates. FillingCanvas, used
 * only in the QR list test, makes drawRect fill pixels so the drawn QR bitmap can be decoded with
 * ZXing. atTheVenue grants location permissions and simulates a GPS fix before a screen opens, and
 * a later fix makes the screen fetch the ticket again. The tests cover the QR image and its switch
 * to text, the guest count, and the chat and close actions. They also cover the map opened from
 * the address, the landscape fit and the error shown for another user's ticket.
 */
package com.qualarel.norlalin.tickets

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.ReaderException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.qualarel.norlalin.AppTest
import com.qualarel.norlalin.R
import com.qualarel.norlalin.TestHost
import com.qualarel.norlalin.conversations.ConversationActivity
import com.qualarel.norlalin.views.TicketDetailsView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLegacyCanvas
import java.util.Locale

/** The device's geocoder in these tests: it knows the address of the venue the tests' events are at. */
@Implements(Geocoder::class)
class VenueGeocoder {
    /**
     * Matches within 0.001 degree of 52.2297, 21.0122, enrol's default event position. A venue at
     * 50.0614, 19.9366 therefore gets an empty list.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            if (Math.abs(latitude - 52.2297) < 1e-3 && Math.abs(longitude - 21.0122) < 1e-3)
                listOf(Address(Locale.getDefault()).apply { setAddressLine(0, "Plac Defilad 1, 00-901 Warszawa") })
            else emptyList()
}

/** The device's canvas fills the rectangles it draws into a bitmap (Robolectric's legacy canvas only outlines them). */
@Implements(Canvas::class)
class FillingCanvas : ShadowLegacyCanvas() {
    /**
     * The bitmap given to the constructor; it stays null for canvases built without one, and then
     * drawRect does nothing.
     */
    private var target: Bitmap? = null

    @Implementation
    override fun __constructor__(bitmap: Bitmap) {
        super.__constructor__(bitmap)
        target = bitmap
    }

    @Implementation
    override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
        val bitmap = target ?: return
        // Truncates coordinates and clips at the bitmap's right and bottom edges; a rect from 0.5
        // to 10.7 fills columns 0 to 9.
        for (y in top.toInt() until minOf(bottom.toInt(), bitmap.height))
            for (x in left.toInt() until minOf(right.toInt(), bitmap.width)) bitmap.setPixel(x, y, paint.color)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [VenueGeocoder::class])
class TicketDetailsTest : AppTest() {

    /** The device is at the venue, or at [lat], [lng]: one location fix. */
    private fun atTheVenue(lat: Double = 52.23, lng: Double = 21.01) {
        val app = RuntimeEnvironment.getApplication()
        // Both location permissions are granted before the fix is simulated.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng })
    }

    /**
     * Every screen opened here first gets a location fix.
     */
    private fun open(ticketId: String, fromConversation: Boolean = false): TicketDetailsActivity {
        atTheVenue()
        return TestHost.launch(TicketDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), ticketId, fromConversation),
                TicketDetailsActivity::class.java)
    }

    private val TicketDetailsActivity.ticket get() = findViewById<TicketDetailsView>(R.id.ticket_details_view)

    /** What the QR image shown reads as (white modules on the primary colour), or null. */
    private fun TicketDetailsActivity.qrText(): String? {
        // Returns null while the image view holds no bitmap drawable.
        val bitmap = (ticket.qrCode.drawable as? BitmapDrawable)?.bitmap ?: return null
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // Inverted because the modules are drawn light on a dark colour, while ZXing reads dark
        // modules.
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels).invert()))
        // PURE_BARCODE treats the image as nothing but the code. Any read failure gives null, so
        // waitUntil keeps polling.
        return try { QRCodeReader().decode(image, mapOf(DecodeHintType.PURE_BARCODE to true)).text } catch (e: ReaderException) { null }
    }

    @Test
    @Config(shadows = [FillingCanvas::class])
    fun ticketsOpenedFromTheListShowAQrCodeThatReadsAsTheirCode() {
        // Two tickets for the same guest from different hosts, one for one place and one for two;
        // both land in the upcoming tab.
        val onePlace = enrol("t17-qr-guest", "t17-qr-host1")
        val twoPlaces = enrol("t17-qr-guest", "t17-qr-host2", guests = 2)
        atTheVenue()
        val tickets = TestHost.launch(TicketsActivity.newIntent(RuntimeEnvironment.getApplication()), TicketsActivity::class.java)
        for (enrolment in listOf(onePlace, twoPlaces)) {
            // Tab 1 is upcoming; the test waits for the event's row to show.
            TestHost.waitUntil { enrolment.eventName in tickets.tab(1).names() }
            // Clicks the row at the event's position among the list's visible children.
            tickets.tab(1).getChildAt(tickets.tab(1).names().indexOf(enrolment.eventName)).performClick()
            val details = TestHost.launch(TestHost.nextStarted(tickets), TicketDetailsActivity::class.java)
            // Polls until the decoded image matches the code the enrolment read from the ticket.
            TestHost.waitUntil { details.qrText() == enrolment.code }
        }
    }

    @Test
    fun guestSeesTheTicketQrCodeAndTheirNameWithFriendsAndTapsBetweenQrAndText() {
        // Three places, shown as the guest plus two friends.
        val enrolment = enrol("t10-qr-guest", "t10-qr-host", guests = 3)
        val ticket = open(enrolment.ticketId).ticket

        // Waits until the bitmap, the raw code and the count line are all filled from the loaded
        // ticket.
        TestHost.waitUntil {
            (ticket.qrCode.drawable as? BitmapDrawable)?.bitmap != null && ticket.rawCode.text.toString() == enrolment.code &&
                    ticket.ticketCount.text.toString() == "t10-qr-guest + 2 friends"
        }
        assertEquals(View.VISIBLE, ticket.ticketCount.visibility)
        assertEquals(View.VISIBLE, ticket.qrCode.visibility)

        // Each tap swaps which of the QR image and the raw code is visible.
        ticket.qrCode.performClick()
        assertEquals(View.GONE, ticket.qrCode.visibility)
        assertEquals(View.VISIBLE, ticket.rawCode.visibility)
        ticket.rawCode.performClick()
        assertEquals(View.VISIBLE, ticket.qrCode.visibility)
        assertEquals(View.GONE, ticket.rawCode.visibility)
    }

    @Test
    fun guestChatsWithTheHostOrClosesWhenOpenedFromTheConversation() {
        val enrolment = enrol("t10-chat-guest", "t10-chat-host")
        val details = open(enrolment.ticketId)
        TestHost.waitUntil { details.ticket.hostName.text.toString() == "t10-chat-host" }

        // Opened from the ticket list, the action button starts the conversation, with the
        // conversation id, host name and event name as extras.
        details.ticket.actionButton.performClick()
        val chat = TestHost.nextStarted(details)
        assertEquals(ConversationActivity::class.java.name, chat.component!!.className)
        assertEquals(enrolment.conversationId, chat.getStringExtra("extra_conversation_id"))
        assertEquals("t10-chat-host", chat.getStringExtra("extra_name"))
        assertEquals(enrolment.eventName, chat.getStringExtra("extra_event_name"))

        // Opened from the conversation, the same button finishes the screen and starts nothing.
        val fromChat = open(enrolment.ticketId, fromConversation = true)
        TestHost.waitUntil { fromChat.ticket.hostName.text.toString() == "t10-chat-host" }
        fromChat.ticket.actionButton.performClick()
        TestHost.waitUntil { fromChat.isFinishing }
        assertNull(shadowOf(fromChat).nextStartedActivity)
    }

    @Test
    fun guestNavigatesToTheVenue() {
        val ticketId = enrol("t10-map-guest", "t10-map-host").ticketId
        // Signs in again only to get the guest's id for counting requests; enrol already leaves
        // the guest signed in.
        val me = TestHost.signIn("t10-map-guest")
        val details = open(ticketId)
        // The label shows the event's stored address, while the map query uses the geocoder's
        // line.
        TestHost.waitUntil { details.ticket.address.text.toString() == "Address: Plac Defilad 1, Warszawa" }

        details.ticket.address.performClick()
        val map = TestHost.nextStarted(details)
        assertEquals(Intent.ACTION_VIEW, map.action)
        // Targets the Google Maps package with a maps search URL whose query is the geocoded
        // address.
        assertEquals("com.google.android.apps.maps", map.component!!.packageName)
        assertEquals("Plac Defilad 1, 00-901 Warszawa", Uri.parse(map.dataString).getQueryParameter("query"))
        assertTrue(map.dataString!!.startsWith("https://www.google.com/maps/search/?api=1&query="))

        // a new location fix reloads the ticket, and the map opens only on a click
        val loads = TestHost.backend.calls(me, "GET api/tickets/$ticketId")
        atTheVenue(52.24, 21.02)
        TestHost.waitUntil { TestHost.backend.calls(me, "GET api/tickets/$ticketId") > loads }
        // Lets pending work finish before checking that no map was opened without a click.
        TestHost.settle()
        assertNull(shadowOf(details).nextStartedActivity)

        // a venue the geocoder cannot name opens the map at its coordinates
        val unnamed = open(enrol("t10-map-guest", "t10-unnamed-host", lat = 50.0614f, lng = 19.9366f).ticketId)
        TestHost.waitUntil { unnamed.ticket.address.text.toString() == "Address: Plac Defilad 1, Warszawa" }
        unnamed.ticket.address.performClick()
        // With no geocoded address, the query is latitude,longitude as the floats print.
        assertEquals("50.0614,19.9366", Uri.parse(TestHost.nextStarted(unnamed).dataString).getQueryParameter("query"))
    }

    @Test
    @Config(qualifiers = "land")
    fun inLandscapeTheQrCodeFitsTheTicket() {
        val ticket = open(enrol("t10-land-guest", "t10-land-host").ticketId).ticket
        TestHost.waitUntil { ticket.hostName.text.toString() == "t10-land-host" }
        assertTrue(ticket.qrCode.height <= ticket.height)
    }

    @Test
    fun anotherUsersTicketIsNotShown() {
        val ticketId = enrol("t10-owner-guest", "t10-owner-host").ticketId
        TestHost.signIn("t10-other-guest")
        val details = open(ticketId)
        val error = details.findViewById<TextView>(R.id.ticket_details_error)
        TestHost.waitUntil { error.visibility == View.VISIBLE }
        // The backend answers 404 for another user's ticket; the screen shows it in the error view
        // and hides the progress.
        assertEquals("Request failed: Code: 404", error.text.toString())
        assertEquals(View.GONE, details.findViewById<View>(R.id.ticket_details_progress).visibility)
    }
}
