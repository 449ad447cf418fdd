/*
 * Tests the main map under Robolectric: event pins around a Warsaw device location, the small
 * event card a pin opens, moving to another city through the place-picker search, re-centering on
 * the device, and the country and currency taken from geocoding. Positions are compared with a
 * tolerance. The search helper fills the picker's form and passes the picker's result back to the
 * main activity as an activity result, so the map handles it the same way as a real pick.
 */
package com.qualarel.norlalin.main

import android.location.Address
import android.location.Geocoder
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.location.places.ui.PlaceAutocompleteActivity
import com.qualarel.norlalin.AppTest
import com.qualarel.norlalin.R
import com.qualarel.norlalin.TestHost
import com.qualarel.norlalin.TestHost.waitUntil
import com.qualarel.norlalin.events.EventDetailsActivity
import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao
import com.qualarel.norlalin.main.MainScreen.WARSAW_LAT
import com.qualarel.norlalin.main.MainScreen.WARSAW_LNG
import kotlinx.android.synthetic.main.activity_main.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MainMapTest : AppTest() {

    /**
     * Near means within 0.001 degrees on both axes. For example, 52.2319 and 52.2322 differ by
     * 0.0003 and pass, while 52.2319 and 52.2339 differ by 0.002 and fail.
     */
    private fun near(lat: Double, lng: Double, lat2: Double, lng2: Double) = Math.abs(lat - lat2) < 1e-3 && Math.abs(lng - lng2) < 1e-3

    private fun cameraAt(main: MainActivity, lat: Double, lng: Double) =
            MainScreen.map(main).cameraPosition.target.let { near(it.latitude, it.longitude, lat, lng) }

    /** Search: the place picker (stand-in) opens, the place is typed there and its answer comes back to the map. */
    private fun search(main: MainActivity, address: String, lat: Double, lng: Double) {
        main.main_search_location.performClick()
        val request = TestHost.nextStarted(main)
        assertEquals(PlaceAutocompleteActivity::class.java.name, request.component!!.className)
        val picker = TestHost.launch(request, PlaceAutocompleteActivity::class.java)
        // The picker's content holds one form whose EditTexts are address, latitude and longitude
        // in that order, plus exactly one button. The indexes below rely on that order.
        val form = picker.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val views = (0 until form.childCount).map { form.getChildAt(it) }
        val edits = views.filterIsInstance<EditText>()
        edits[0].setText(address)
        edits[1].setText(lat.toString())
        edits[2].setText(lng.toString())
        views.filterIsInstance<Button>().single().performClick()
        assertTrue(picker.isFinishing)
        // Hands the picker's result code and intent to the main activity as the result of the
        // original request, which makes the map move.
        shadowOf(main).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    @Test
    fun mapShowsThePinsOfEventsAroundMe() {
        val main = MainScreen.openInWarsaw("map-viewer")
        // Waits until at least four event pins are shown. Comparing the list size with the set
        // size rules out duplicate event ids.
        val ids = MainScreen.eventPins(main) { it.size >= 4 }
        assertEquals(ids.size, ids.toSet().size)
        val me = MainScreen.myPin(main)!!
        assertTrue(near(me.latitude, me.longitude, WARSAW_LAT, WARSAW_LNG))
        assertTrue(cameraAt(main, WARSAW_LAT, WARSAW_LNG))
    }

    @Test
    fun tappingAPinShowsThatEventsCardWhichOpensTheEvent() {
        val main = MainScreen.openInWarsaw("pin-tapper")
        MainScreen.eventPins(main) { it.size >= 4 }
        // Each pin is a pair of a marker and its view. The marker's tag is the event id, and the
        // view is what gets clicked.
        val boardGames = MainScreen.pins(main).first { near(it.first.position.latitude, it.first.position.longitude, 52.2319, 21.0067) }
        val eventId = boardGames.first.tag as String
        boardGames.second.performClick()

        val card = { main.supportFragmentManager.findFragmentById(R.id.main_event_small_details)?.view }
        waitUntil { card()?.findViewById<TextView>(R.id.event_small_details_title)?.text?.toString() == "Board games evening" }
        assertEquals(View.VISIBLE, main.main_event_small_details.visibility)
        // While the card is visible, the add button is hidden. Tapping the same pin again reverses
        // both.
        assertEquals(View.GONE, main.main_fab_add.visibility)

        card()!!.performClick()
        val details = TestHost.nextStarted(main)
        assertEquals(EventDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(eventId, details.getStringExtra("extra_event_id"))

        // the same pin again puts the card away
        MainScreen.pins(main).first { it.first.tag == eventId }.second.performClick()
        waitUntil { main.main_event_small_details.visibility == View.GONE && main.main_fab_add.visibility == View.VISIBLE }
    }

    @Test
    fun searchingAnotherCityMovesTheMapAndLoadsItsEvents() {
        // This event is created near Wawel before the screen opens, so it exists but lies outside
        // the Warsaw area first shown.
        val wawel = MainScreen.eventAt("krakow-host", "Picnic under Wawel", 50.0540, 19.9354)
        val main = MainScreen.openInWarsaw("city-searcher")
        assertFalse(MainScreen.eventPins(main).contains(wawel))

        search(main, "Krakow", 50.0614, 19.9366)

        // Waits until the pins are exactly this one event, which also proves the Warsaw pins were
        // dropped after the search.
        assertEquals(listOf(wawel), MainScreen.eventPins(main) { it == listOf(wawel) })
        // After the search, the user pin moves to the picked place as well as the camera.
        assertTrue(MainScreen.myPin(main)!!.let { near(it.latitude, it.longitude, 50.0614, 19.9366) })
        assertTrue(cameraAt(main, 50.0614, 19.9366))
    }

    @Test
    fun myLocationButtonBringsTheMapBackToMe() {
        val main = MainScreen.openInWarsaw("re-centerer")
        MainScreen.eventPins(main)
        search(main, "Gdansk", 54.352, 18.6466)
        waitUntil { cameraAt(main, 54.352, 18.6466) }

        main.main_fab_my_location.performClick()
        waitUntil { cameraAt(main, WARSAW_LAT, WARSAW_LNG) && MainScreen.myPin(main)?.let { near(it.latitude, it.longitude, WARSAW_LAT, WARSAW_LNG) } == true }
        // Back at the device location, the Warsaw events load again, at least four of them.
        MainScreen.eventPins(main) { it.size >= 4 }
    }

    /** The device's geocoder: every place is in Poland. */
    @Implements(Geocoder::class)
    class PolandGeocoder {
        /**
         * Replaces Geocoder.getFromLocation with a single Polish address at the queried
         * coordinates, whatever maxResults is.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
                listOf(Address(Locale("pl", "PL")).apply { countryCode = "PL"; this.latitude = latitude; this.longitude = longitude })
    }

    /**
     * The shadow is installed only for this test, so the other tests keep the default geocoder.
     */
    @Test
    @Config(shadows = [PolandGeocoder::class])
    fun myCountryAndItsCurrencyComeFromWhereIAm() {
        val app = RuntimeEnvironment.getApplication()
        MainScreen.openInWarsaw("country-finder")
        val flags = UserFlagsStatusDao(app)
        // The country code comes from the shadowed geocoder. The currency PLN is then expected to
        // follow from country PL.
        waitUntil { flags.userCountry == "PL" }
        assertEquals("PLN", flags.userCurrency)
    }
}
