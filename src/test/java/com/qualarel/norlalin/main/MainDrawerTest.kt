/*
 * Opens MainActivity under Robolectric and tests its navigation drawer. The header should show the
 * profile name and an uploaded avatar, each drawer entry should start its screen or a web page,
 * and the name, avatar and edit link should all open the user's own profile. The avatar test
 * builds a real profile first through the app's own services: it requests a signed URL, uploads a
 * PNG and saves the profile with the public URL. The screen is opened only after that, so the
 * header loads the finished profile.
 */
package com.qualarel.norlalin.main

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.firebase.analytics.FirebaseAnalytics
import com.qualarel.norlalin.AppTest
import com.qualarel.norlalin.R
import com.qualarel.norlalin.TestHost
import com.qualarel.norlalin.TestHost.waitUntil
import com.qualarel.norlalin.events.EventsYoursActivity
import com.qualarel.norlalin.main.MainScreen.component
import com.qualarel.norlalin.payments.PaymentsActivity
import com.qualarel.norlalin.profile.ProfileActivity
import com.qualarel.norlalin.profile.Visits
import com.qualarel.norlalin.qr.QrCodeScannerActivity
import com.qualarel.norlalin.settings.SettingsActivity
import com.qualarel.norlalin.tickets.TicketsActivity
import kotlinx.android.synthetic.main.activity_main.*
import norlalin.ProfileParams
import norlalin.SignedUrlParams
import okhttp3.MediaType
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class MainDrawerTest : AppTest() {

    /**
     * The drawer has a single header view, at index 0, that holds the name, avatar and tickets
     * entries.
     */
    private fun MainActivity.header() = main_navigation_view.getHeaderView(0)

    private fun MainActivity.headerName() = header().findViewById<TextView>(R.id.navigation_drawer_header_name).text.toString()

    @Test
    fun drawerHeaderShowsMyNameAndAvatar() {
        val me = TestHost.signIn("drawer-owner")
        // my profile with a picture: uploaded and saved through the app's own calls
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // The signed-URL request carries the signed-in user's token as a Bearer header. It returns
        // signedUrl, used for the upload, and publicUrl, saved as the profile picture.
        val signed = component.eventsDao().signUrlObservable("Bearer " + component.signedInUserDatabase().get()!!.token,
                SignedUrlParams.newBuilder().setContentType("image/png").setFileName("me.png").build()).blockingFirst()
        component.googleStorageDao().upload(signed.signedUrl, RequestBody.create(MediaType.parse("image/png"), png)).blockingFirst()
        Visits.answer(component.userDao().forUser(me).updateProfileObservable(ProfileParams.newBuilder()
                .setFirstName("Dorota").setSurname("Drawska").setPictureUrl(signed.publicUrl).setShowLocation(true).build()))

        MainScreen.deviceAt(MainScreen.WARSAW_LAT, MainScreen.WARSAW_LNG)
        val main = MainScreen.open()
        val avatar = main.header().findViewById<ImageView>(R.id.navigation_drawer_avatar)
        // Both the name and a loaded avatar drawable are awaited, because they may arrive at
        // different times.
        waitUntil { main.headerName() == "Dorota" && avatar.drawable != null }
        // With loading finished, the user block is visible and the progress indicator is gone.
        assertEquals(View.VISIBLE, main.header().findViewById<View>(R.id.navigation_drawer_user_container).visibility)
        assertEquals(View.GONE, main.header().findViewById<View>(R.id.navigation_drawer_progress).visibility)
    }

    @Test
    fun drawerItemsOpenTheirScreens() {
        val main = MainScreen.openInWarsaw("drawer-walker")
        // Each call takes the next started intent, so every assertion consumes exactly one start.
        fun opened(): Intent = TestHost.nextStarted(main)
        val analytics = FirebaseAnalytics.getInstance(main)
        val counted = listOf("ON_TAP_MY_INVITATIONS_BTN", "ON_TAP_HELP_BTN")
        // For each counted name, counts the analytics events whose first element is that name. The
        // result keeps the order of the counted list.
        fun logged() = counted.map { name -> analytics.loggedEvents.count { it.first == name } }
        val before = logged()

        // My tickets is a view in the header, so it is clicked directly. The other entries are
        // menu items, fired by id.
        main.header().findViewById<View>(R.id.navigation_drawer_my_tickets).performClick()
        assertEquals(TicketsActivity::class.java.name, opened().component!!.className)
        for ((item, screen) in listOf(
                R.id.navigation_drawer_events to EventsYoursActivity::class.java,
                R.id.navigation_drawer_payments to PaymentsActivity::class.java,
                R.id.navigation_drawer_settings to SettingsActivity::class.java,
                R.id.navigation_drawer_ticket_scanner to QrCodeScannerActivity::class.java)) {
            main.main_navigation_view.menu.performIdentifierAction(item, 0)
            assertEquals(screen.name, opened().component!!.className)
        }
        // Help and regulations open ACTION_VIEW intents on the FAQ and terms URLs instead of app
        // screens.
        main.main_navigation_view.menu.performIdentifierAction(R.id.navigation_drawer_help, 0)
        opened().let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals(main.getString(R.string.website_faq_url_en), it.dataString)
        }
        main.navigation_drawer_regulations.performClick()
        opened().let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals(main.getString(R.string.terms_conditions_url_en), it.dataString)
        }
        // Across all the clicks, each counted analytics event was logged exactly once more than
        // before.
        assertEquals(before.map { it + 1 }, logged())
    }

    @Test
    fun myNameAndAvatarOpenMyProfileAndEditProfileOpensItForEditing() {
        val main = MainScreen.openInWarsaw("drawer-profile")
        val me = component.signedInUserDatabase().get()!!.id
        // No profile was saved for this user, so the header shows the name the user signed in
        // with.
        waitUntil { main.headerName() == "drawer-profile" }
        for (view in listOf(R.id.navigation_drawer_header_name, R.id.navigation_drawer_avatar, R.id.navigation_drawer_header_edit_profile)) {
            main.header().findViewById<View>(view).performClick()
            val profile = TestHost.nextStarted(main)
            assertEquals(ProfileActivity::class.java.name, profile.component!!.className)
            // My user id travels under the key "extra_event_id".
            assertEquals(me, profile.getStringExtra("extra_event_id"))
            // Only the edit-profile link sets extra_edit to true. The name and avatar leave it at
            // the default false.
            assertEquals(view == R.id.navigation_drawer_header_edit_profile, profile.getBooleanExtra("extra_edit", false))
        }
    }
}
