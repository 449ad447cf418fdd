/*
 * Robolectric tests of the settings screen against the test backend reached through TestHost. They
 * cover loading settings over an older local cache, toggling each notification row, and picking a
 * city that the shadowed geocoder names. They also cover logging out and signing in again
 * afterwards. Each test signs in its own user id, so the request counts from
 * TestHost.backend.calls belong to that test alone. The "settings" shared preferences act as the
 * screen's cache, and the tests read its keys back to see what was stored. The logout tests build
 * a MainActivity so that the intents reaching SettingsActivity and then LoginActivity are recorded
 * on it.
 */
package com.qualarel.norlalin.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.google.android.gms.location.places.ui.PlaceAutocompleteActivity
import com.qualarel.norlalin.AppTest
import com.qualarel.norlalin.R
import com.qualarel.norlalin.TestHost
import com.qualarel.norlalin.extensions.safeContext
import com.qualarel.norlalin.login.LoginActivity
import com.qualarel.norlalin.MainApplication
import com.qualarel.norlalin.main.MainActivity
import com.qualarel.payments.PaymentsPresenter.TmpCard
import kotlinx.android.synthetic.main.activity_login.*
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.android.synthetic.main.activity_settings.*
import org.funktionale.option.toOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/**
 * The DeviceGeocoder shadow stands in for Geocoder in every test of this class, so reverse
 * geocoding answers only from its places list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SettingsTest.DeviceGeocoder::class])
class SettingsTest : AppTest() {

    /** The device's geocoder on the host: the places it knows, found near the asked coordinates. */
    @Implements(Geocoder::class)
    class DeviceGeocoder {
        /**
         * One list shared by every shadow instance, so a place a test adds is also seen by the
         * geocoder the activity creates.
         */
        companion object {
            val places = mutableListOf<Address>()
        }

        /**
         * Returns up to maxResults stored places within 0.1 degree of both coordinates. For
         * example, a pick at 52.2318, 21.0060 matches the entry at 52.2297, 21.0122, since the
         * differences are 0.0021 and 0.0062.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
                places.filter { Math.abs(it.latitude - latitude) < 0.1 && Math.abs(it.longitude - longitude) < 0.1 }.take(maxResults)
    }

    /**
     * Getters rather than stored values, so each use asks Robolectric for the current test's
     * application and preferences.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val cache get() = app.getSharedPreferences("settings", Context.MODE_PRIVATE)
    /**
     * Counts this user's PATCH requests to the settings endpoint; the tests expect one per change.
     */
    private fun patches(me: String) = TestHost.backend.calls(me, "PATCH api/settings")

    private fun open(me: String): SettingsActivity {
        val settings = TestHost.launch(SettingsActivity.newIntent(app), SettingsActivity::class.java)
        // Waits for at least one settings GET and for the messages switch to show checked, the
        // server's value here. Callers then start from state loaded from the server.
        TestHost.waitUntil { TestHost.backend.calls(me, "GET api/settings") > 0 && settings.settings_notifications_messages_switch.isChecked }
        return settings
    }

    @Test
    fun settingsComeFromTheServerOverAnOlderCacheAndAreCachedAgain() {
        val me = TestHost.signIn("set-load")
        // Seeds values that differ from the server's, with a download time of 1 ms, so an
        // overwrite by the fresh answer is visible.
        cache.edit().putBoolean("messages", false).putString("location", "Gdansk").putLong("download_time_millis", 1).apply()
        val settings = open(me)
        // A rewritten download time marks that the server's answer has been cached.
        TestHost.waitUntil { cache.getLong("download_time_millis", 0) > 1 }
        // The label shows the placeholder rather than the cached Gdansk.
        assertEquals(app.getString(R.string.settings_location_placeholder), settings.settings_your_location_label.text.toString())
        assertEquals(true, cache.getBoolean("messages", false))
        // The server's empty location replaced Gdansk in the cache.
        assertEquals("", cache.getString("location", null))
    }

    @Test
    fun eachNotificationSettingTogglesOnTheServer() {
        val me = TestHost.signIn("set-toggle")
        val settings = open(me)
        // Pairs each clickable row with its switch; the tests click the row, not the switch.
        val rows = listOf(
                settings.settings_notifications_messages to settings.settings_notifications_messages_switch,
                settings.settings_notifications_acceptance_of_events to settings.settings_notifications_acceptance_of_events_switch,
                settings.settings_notifications_events_near_you to settings.settings_notifications_events_near_you_switch,
                settings.settings_notifications_upcoming_events to settings.settings_notifications_upcoming_events_switch)
        TestHost.waitUntil { rows.all { it.second.isChecked } }
        rows.forEachIndexed { i, (row, switch) ->
            row.performClick()
            // Each click turns its switch off and adds exactly one PATCH, so after row i (counting
            // from 0) the count is i + 1, which makes 4 after the last row.
            TestHost.waitUntil { !switch.isChecked && patches(me) == i + 1 }
        }
        // the server's answers, kept in the cache
        assertEquals(listOf(false, false, false, false),
                listOf("messages", "acceptance", "nearby_events", "upcoming_events").map { cache.getBoolean(it, true) })

        // A second click on the first row turns it back on in both the switch and the cached
        // messages key, making 5 PATCHes in all.
        rows[0].first.performClick()
        TestHost.waitUntil { rows[0].second.isChecked && cache.getBoolean("messages", false) }
        assertEquals(5, patches(me))
    }

    @Test
    fun myCityIsThePickedPlaceNamedByTheGeocoder() {
        val me = TestHost.signIn("set-city")
        // Added before the screen opens; it is the only place the geocoder knows near the pick
        // below.
        DeviceGeocoder.places += Address(Locale.US).apply { latitude = 52.2297; longitude = 21.0122; locality = "Warsaw" }
        val settings = open(me)
        assertEquals(app.getString(R.string.settings_location_placeholder), settings.settings_your_location_label.text.toString())

        // Clicking the location row starts the place picker, whose intent is then run as a real
        // PlaceAutocompleteActivity.
        settings.settings_your_location_container.performClick()
        val request = TestHost.nextStarted(settings)
        val picker = Robolectric.buildActivity(PlaceAutocompleteActivity::class.java, request).setup().get()
        val form = picker.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        // Fills the picker's first three fields with name, latitude and longitude, then clicks its
        // fourth child to confirm.
        listOf("Plac Defilad 1", "52.2318", "21.0060").forEachIndexed { i, value -> (form.getChildAt(i) as EditText).setText(value) }
        (form.getChildAt(3) as Button).performClick()
        // Hands the picker's result code and intent back to the settings screen as its activity
        // result.
        shadowOf(settings).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        // Both the label and the cache end up with the geocoder's locality, Warsaw, not the picked
        // name.
        TestHost.waitUntil { settings.settings_your_location_label.text.toString() == "Warsaw" && cache.getString("location", "") == "Warsaw" }
        assertEquals(1, patches(me))
    }

    /** The next Intent the activity started for the screen, past any others. */
    private fun started(activity: Activity, screen: Class<*>): Intent {
        var intent: Intent? = null
        // Drains the started-activity queue (the sequence ends when nextStartedActivity is null)
        // and retries until an intent for screen appears. Intents for other screens are consumed
        // on the way and cannot be read later.
        TestHost.waitUntil { intent = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }; intent != null }
        return intent!!
    }

    @Test
    fun logoutClearsTheDeviceAndGoesBackToLogin() {
        val me = TestHost.signIn("set-logout")
        // Started activities are recorded on this MainActivity: Settings from the drawer item, and
        // Login after logout.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val component = (app as MainApplication).component()
        // Stores a card and blocks until the write finishes, so the test can check that logout
        // erases it from the cards preferences.
        component.paymentsDao().putCardObservable(TmpCard("Jan Kowalski", "4111111111111234", "12/29", "123").toOption()).blockingFirst()
        main.main_navigation_view.menu.performIdentifierAction(R.id.navigation_drawer_settings, 0)
        val settings = TestHost.launch(started(main, SettingsActivity::class.java), SettingsActivity::class.java)

        settings.settings_logout.performClick()
        // After the screen finishes, the test expects exactly one logout POST, no stored token, no
        // card and a started login screen.
        TestHost.waitUntil { settings.isFinishing }
        assertEquals(1, TestHost.backend.calls(me, "POST api/logout"))
        assertNull(component.signedInUserDatabase().get()?.token)
        assertNull(app.safeContext().getSharedPreferences("cards", Context.MODE_PRIVATE).getString("card", null))
        started(main, LoginActivity::class.java)
    }

    @Test
    fun afterALogoutTheNextLoginStaysSignedIn() {
        val me = TestHost.signIn("set-relogin")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Built directly instead of through the drawer; only its logout matters here.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, SettingsActivity.newIntent(app)).setup()
        settings.get().settings_logout.performClick()
        TestHost.waitUntil { settings.get().isFinishing }
        // Takes the finished screen through its remaining lifecycle to destruction before the next
        // sign-in.
        settings.pause().stop().destroy()

        val login = TestHost.launch(started(main, LoginActivity::class.java), LoginActivity::class.java)
        // Prepares the sign-in for user set-relogin that the login button goes through.
        TestHost.facebookUser("set-relogin")
        login.login_login_button.performClick()
        started(login, MainActivity::class.java)
        Thread.sleep(500) // time for a logout that the new sign-in would set off
        // The new session keeps its token, and the backend still counts a single logout.
        TestHost.waitUntil { (app as MainApplication).component().signedInUserDatabase().get()?.token != null }
        assertEquals(1, TestHost.backend.calls(me, "POST api/logout"))
    }
}
