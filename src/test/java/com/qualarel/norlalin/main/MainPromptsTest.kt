/*
 * Tests the dialogs and system prompts MainActivity raises at start-up: a forced update when the
 * backend needs a newer app version, a rate-the-app request on the fifth open, a reminder to rate
 * guests saved from an earlier push, the location permission request, the offer of location
 * settings when every provider is off, and the return to login when the backend has ended the
 * session. Each test prepares backend or device state first and opens the screen only after that.
 * shownDialog reads the newest dialog that is still showing.
 */
package com.qualarel.norlalin.main

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import android.support.v7.app.AlertDialog
import com.qualarel.norlalin.AppTest
import com.qualarel.norlalin.R
import com.qualarel.norlalin.TestHost
import com.qualarel.norlalin.TestHost.waitUntil
import com.qualarel.norlalin.hostTutorial.ReviewListItem
import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao
import com.qualarel.norlalin.login.LoginActivity
import com.qualarel.norlalin.main.MainScreen.component
import com.qualarel.norlalin.profile.texts
import com.qualarel.norlalin.user.UserReviewActivity
import com.qualarel.user.UserReviewPresenter
import norlalin.Recipent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainPromptsTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Null when no dialog exists or the latest one has been dismissed. A showing dialog that is
     * not an AlertDialog fails the cast.
     */
    private fun shownDialog(): AlertDialog? = (ShadowDialog.getLatestDialog() as Dialog?)?.takeIf { it.isShowing } as AlertDialog?

    @Test
    fun anAppVersionTheBackendNoLongerAcceptsForcesTheUpdate() {
        // The minimum version is raised only while the screen opens. The finally restores it even
        // if the open or the wait fails, so later tests are not forced to update.
        TestHost.backend.minVersion("9.0.0")
        val main = try {
            MainScreen.openInWarsaw("old-version").also { waitUntil { shownDialog() != null } }
        } finally {
            TestHost.backend.minVersion("2.0.0")
        }
        val dialog = shownDialog()!!
        // The dialog cannot be cancelled, and after the store opens it is still showing, so the
        // update cannot be skipped.
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val store = TestHost.nextStarted(main)
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=" + main.packageName, store.dataString)
        assertTrue(dialog.isShowing)
    }

    @Test
    fun theFifthOpenAsksToRateTheApp() {
        TestHost.signIn("rate-us")
        MainScreen.deviceAt(MainScreen.WARSAW_LAT, MainScreen.WARSAW_LNG)
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        // setup is the first open and the three recreates make opens two to four. No dialog may
        // appear until the recreate below, the fifth open.
        repeat(3) { screen.recreate() }
        waitUntil { true }
        assertEquals(null, shownDialog())
        screen.recreate()
        waitUntil { shownDialog() != null }
        val dialog = shownDialog()!!
        assertEquals(app.getString(R.string.rate_app_now), dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("market://details?id=" + app.packageName, TestHost.nextStarted(screen.get()).dataString)
    }

    @Test
    fun aSavedGuestRatingIsRemindedAndOpensTheReview() {
        TestHost.signIn("guest-rater")
        val ola = UserReviewPresenter.Visitor("v1", "u1", "", "Ola")
        // A guest rating for e1 with Ola is saved before the screen opens. The reminder dialog is
        // expected right after open, without waiting.
        UserFlagsStatusDao(app).saveEventReview(ReviewListItem("e1", """[{"visit_id":"v1","user_id":"u1","avatar_url":"","user_name":"Ola"}]"""))
        MainScreen.deviceAt(MainScreen.WARSAW_LAT, MainScreen.WARSAW_LNG)
        val main = MainScreen.open()
        val dialog = shownDialog()!!
        assertEquals(app.getString(R.string.alertr_rate_guests_dialog_confirm), dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val review = TestHost.nextStarted(main)
        assertEquals(UserReviewActivity::class.java.name, review.component!!.className)
        assertEquals(arrayListOf(ola), review.getSerializableExtra("extra_visitors"))
        // Once the review opens, the saved event id is reset, so e1 no longer triggers the
        // reminder.
        assertEquals("", UserFlagsStatusDao(app).getSavedReview().eventID)
    }

    @Test
    fun withoutLocationPermissionItIsAskedForAndThenTheMapFindsMe() {
        TestHost.signIn("permission-asker")
        // The device is placed in Warsaw but without the permission grant, so no user pin can
        // appear before the request is answered.
        MainScreen.deviceAt(MainScreen.WARSAW_LAT, MainScreen.WARSAW_LNG, grant = false)
        val main = MainScreen.open()
        waitUntil { shadowOf(main).lastRequestedPermission != null }
        val asked = shadowOf(main).lastRequestedPermission
        // The request asks for coarse and then fine location, in that order.
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), asked.requestedPermissions.toList())
        assertEquals(null, MainScreen.myPin(main))

        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // The shadow grant comes first so the activity's own permission checks pass. Both results
        // are 0, which is PackageManager.PERMISSION_GRANTED.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(0, 0))
        MainScreen.eventPins(main)
        assertTrue(MainScreen.myPin(main) != null)
    }

    @Test
    fun withLocationOffTheLocationSettingsAreOffered() {
        TestHost.signIn("location-off")
        MainScreen.deviceAt(MainScreen.WARSAW_LAT, MainScreen.WARSAW_LNG)
        val manager = app.getSystemService(LocationManager::class.java)
        // With both the GPS and the network provider disabled, the app should start the location
        // settings screen for a result.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        val main = MainScreen.open()
        var prompt: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // nextStartedActivityForResult consumes what it returns, so the value is kept in prompt
        // from inside the wait.
        waitUntil { prompt = shadowOf(main).nextStartedActivityForResult; prompt != null }
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, prompt!!.intent.action)
        assertEquals(MainActivity.REQUEST_CHECK_SETTINGS, prompt!!.requestCode)
    }

    @Test
    fun aSessionTheBackendNoLongerAcceptsLeadsToLogin() {
        TestHost.signIn("revoked")
        // the session ends on the backend (as a logout elsewhere would), while the app still holds its token
        val token = "Bearer " + component.signedInUserDatabase().get()!!.token
        // The session is ended on the backend with the token the app still holds. The next
        // authorized call from the app is then refused.
        component.userService().logout(token, "2.0.0", Recipent.newBuilder().setIid("elsewhere").build()).blockingGet()

        MainScreen.deviceAt(MainScreen.WARSAW_LAT, MainScreen.WARSAW_LNG)
        val main = MainScreen.open()
        waitUntil { shownDialog() != null }
        val dialog = shownDialog()!!
        // texts collects the strings in the dialog's view tree. One of them must be the
        // unauthorized error.
        assertTrue(texts(dialog.window!!.decorView).contains(app.getString(R.string.error_unauthorized)))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val login = TestHost.nextStarted(main)
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // Confirming the dialog starts LoginActivity and finishes the main screen.
        assertTrue(main.isFinishing)
    }
}
