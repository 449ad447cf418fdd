/*
 * Exercises the profile screen under Robolectric with users and reviews seeded on the backend
 * through Visits. Each test signs in the viewer last, since the latest sign-in decides whose
 * session opens the screen; then it polls the review recycler, header and toolbar menu until the
 * wanted state shows. Other users see report and chat actions, while the owner sees edit and save.
 * The avatar tests run the gallery pick, upload and full-screen viewer with hand-built touch
 * events.
 */
package com.qualarel.norlalin.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.support.design.widget.CoordinatorLayout
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import com.qualarel.norlalin.AppTest
import com.qualarel.norlalin.R
import com.qualarel.norlalin.TestHost
import com.qualarel.norlalin.TestHost.waitUntil
import com.qualarel.norlalin.conversations.ConversationActivity
import com.qualarel.norlalin.internal.PhotoSourceDialog
import com.qualarel.norlalin.user.UserReportActivity
import kotlinx.android.synthetic.main.activity_profile.*
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProfileTest : AppTest() {

    private fun open(userId: String) = TestHost.launch(
            ProfileActivity.newIntent(RuntimeEnvironment.getApplication(), userId), ProfileActivity::class.java)

    /**
     * Only rows currently attached to the recycler are searched; rows without that id are dropped,
     * so an empty list can mean not loaded yet as well as none.
     */
    private fun ProfileActivity.rows(id: Int) = (0 until profile_review_recycler.childCount)
            .mapNotNull { profile_review_recycler.getChildAt(it).findViewById<TextView>(id) }

    private fun ProfileActivity.name() = profile_top_header.findViewById<TextView>(R.id.profile_view_name).text.toString()

    private fun ProfileActivity.menu(id: Int) = profile_top_header.toolbar.menu.findItem(id)

    /**
     * performIdentifierAction returns true only when the item is handled, so an unhandled or
     * hidden item fails the test.
     */
    private fun ProfileActivity.click(menuId: Int) = assertTrue(profile_top_header.toolbar.menu.performIdentifierAction(menuId, 0))

    /** A host reviewed once as a host by a guest of their event; the viewer looks at the host's profile. */
    private fun hostWithReview(prefix: String, viewer: String = "$prefix-viewer"): Pair<String, ProfileActivity> {
        val (eventId, visitors) = Visits.event("$prefix-host", "$prefix-guest")
        Visits.review("$prefix-guest", eventId, visitors[0].visitId, 4f, "Lovely dinner")
        val hostId = TestHost.signIn("$prefix-host")
        TestHost.signIn(viewer)
        val profile = open(hostId)
        waitUntil { profile.name() == "$prefix-host" && profile.rows(R.id.profile_reviews).isNotEmpty() }
        return hostId to profile
    }

    @Test
    fun viewsAHostsProfileAndSwitchesToHostReviews() {
        val (_, profile) = hostWithReview("pv")
        // The default tab shows no review texts; "Lovely dinner" appears only once host reviews
        // are selected.
        assertEquals(emptyList<TextView>(), profile.rows(R.id.review_content))

        profile.profile_review_recycler.findViewById<View>(R.id.profile_host_reviews).performClick()
        waitUntil { profile.rows(R.id.review_content).map { it.text.toString() } == listOf("Lovely dinner") }
        assertTrue(profile.profile_review_recycler.findViewById<View>(R.id.profile_host_reviews).isSelected)
    }

    @Test
    fun reportsAReviewOnlyOnce() {
        val (_, profile) = hostWithReview("pr")
        profile.profile_review_recycler.findViewById<View>(R.id.profile_host_reviews).performClick()
        waitUntil { profile.rows(R.id.review_report).isNotEmpty() }

        profile.rows(R.id.review_report)[0].performClick()
        waitUntil { TestHost.snackbarText(profile) == profile.getString(R.string.profile_review_reported) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // the first snackbar goes away
        profile.rows(R.id.review_report)[0].performClick()
        // A second report of the same review is refused by the backend and shown as its own
        // snackbar.
        waitUntil { TestHost.snackbarText(profile) == profile.getString(R.string.error_review_already_reported) }
    }

    @Test
    fun reportsTheUser() {
        val hostId = TestHost.signIn("pu-host")
        TestHost.signIn("pu-viewer")
        val profile = open(hostId)
        waitUntil { profile.menu(R.id.menu_profile_report).isVisible }
        // A viewer gets report but never edit.
        assertFalse(profile.menu(R.id.menu_profile_edit).isVisible)

        profile.click(R.id.menu_profile_report)
        val report = TestHost.nextStarted(profile)
        assertEquals(UserReportActivity::class.java.name, report.component!!.className)
        // The report screen receives the profile owner's id, not the viewer's.
        assertEquals(hostId, report.getStringExtra("extra_user_id"))
    }

    @Test
    fun startsAChatWithTheUser() {
        val hostId = TestHost.signIn("pc-host")
        TestHost.signIn("pc-viewer")
        val profile = open(hostId)
        waitUntil { profile.profile_review_recycler.findViewById<View>(R.id.start_chat_button)?.visibility == View.VISIBLE }

        profile.profile_review_recycler.findViewById<View>(R.id.start_chat_button).performClick()
        val chat = TestHost.nextStarted(profile)
        assertEquals(ConversationActivity::class.java.name, chat.component!!.className)
        assertEquals(hostId, chat.getStringExtra("extra_user_id"))
        assertEquals("pc-host", chat.getStringExtra("extra_name"))
        // The chat opens with the host's id and name and a conversation id the screen obtained
        // before starting it.
        assertTrue(chat.getStringExtra("extra_conversation_id").isNotEmpty())
    }

    @Test
    fun editsOwnProfileWithANewAvatarAndSaves() {
        val me = TestHost.signIn("pe-me")
        val profile = open(me)
        waitUntil { profile.menu(R.id.menu_profile_edit).isVisible }
        assertFalse(profile.menu(R.id.menu_profile_report).isVisible)
        // On one's own profile report is hidden and the chat button is GONE.
        assertEquals(View.GONE, profile.profile_review_recycler.findViewById<View>(R.id.start_chat_button).visibility)

        profile.click(R.id.menu_profile_edit)
        // Edit mode rebuilds the rows, so the description field is awaited together with the save
        // item.
        waitUntil { profile.menu(R.id.menu_profile_save).isVisible && profile.profile_review_recycler.findViewById<View>(R.id.profile_description_edit) != null }
        profile.profile_review_recycler.findViewById<TextView>(R.id.profile_description_edit).text = "I cook pierogi"
        val showCity = profile.profile_review_recycler.findViewById<CompoundButton>(R.id.profile_show_city_switch)
        waitUntil { showCity.isChecked }
        // The switch is toggled by tapping its whole row, and the test waits for it to go
        // unchecked.
        profile.profile_review_recycler.findViewById<View>(R.id.profile_show_city_layout).performClick()
        waitUntil { !showCity.isChecked }

        // Both permissions are granted up front, so the camera tap opens the source dialog
        // directly; the test further down covers the denied path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        profile.profile_top_header.camera.performClick()
        waitUntil { profile.supportFragmentManager.fragments.any { it is PhotoSourceDialog } }
        val dialog = profile.supportFragmentManager.fragments.filterIsInstance<PhotoSourceDialog>().first().dialog
        dialog.findViewById<View>(R.id.photo_source_gallery).performClick()
        val pick = shadowOf(profile).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)

        val png = png()
        val picked = File(profile.cacheDir, "avatar.png").apply { writeBytes(png) }
        // The picked file comes back as a file Uri in the result data, as a gallery app would
        // return it.
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        waitUntil { profile.profile_top_header.avatar.drawable is BitmapDrawable } // the picked image, shown before upload

        profile.click(R.id.menu_profile_save)
        // Save finishes the screen once the profile update is done.
        waitUntil { profile.isFinishing }
        assertEquals(profile.getString(R.string.profile_updated), ShadowToast.getTextOfLatestToast())
        val saved = Visits.profile(me)
        assertEquals("I cook pierogi", saved.bio)
        assertFalse(saved.showLocation)
        // The avatar URL is fetched with a separate client; identical bytes show the picked PNG
        // was uploaded unchanged.
        val served = OkHttpClient().newCall(Request.Builder().url(saved.avatarUrl).build()).execute()
        assertArrayEquals(png, served.body()!!.bytes())
    }

    @Test
    fun changingTheAvatarWithoutPermissionsShowsAToast() {
        val profile = open(TestHost.signIn("pn-me"))
        waitUntil { profile.menu(R.id.menu_profile_edit).isVisible }
        profile.click(R.id.menu_profile_edit)
        profile.profile_top_header.camera.performClick()
        val asked = shadowOf(profile).lastRequestedPermission
        // Answers the screen's own request with -1 (PERMISSION_DENIED) for each of the two
        // permissions.
        profile.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(-1, -1))
        waitUntil { ShadowToast.getTextOfLatestToast() == profile.getString(R.string.error_no_required_permissions) }
        assertFalse(profile.supportFragmentManager.fragments.any { it is PhotoSourceDialog })
    }

    @Test
    fun opensTheAvatarFullScreenZoomsAndSwipesItAway() {
        // The avatar is uploaded through the app's daos before the screen opens, so it loads from
        // the server.
        val hostId = Visits.withAvatar("pa-host", png())
        TestHost.signIn("pa-viewer")
        val profile = open(hostId)
        waitUntil { profile.name() == "pa-host" }
        profile.profile_top_header.avatar.performClick()
        waitUntil { profile.supportFragmentManager.fragments.any { it is AvatarDetailsFragment } }
        val fragmentView = profile.supportFragmentManager.fragments.first { it is AvatarDetailsFragment }.view as CoordinatorLayout
        val image = fragmentView.findViewById<ImageView>(R.id.avatar_detail)
        waitUntil { image.drawable != null }

        val t = SystemClock.uptimeMillis()
        // Spreads two fingers from 100 to 300 pixels apart, three times the span; the assertion
        // only needs the scale past 1.5.
        pinch(image, t, 100f, 300f)
        // The 3×3 image matrix is read into nine floats; MSCALE_X is the horizontal scale.
        val values = FloatArray(9).also { image.imageMatrix.getValues(it) }
        assertTrue("zoomed: ${values[Matrix.MSCALE_X]}", values[Matrix.MSCALE_X] > 1.5f)

        val height = fragmentView.height.toFloat()
        // Drags down in 20-pixel steps from y=20 until past the view's height; event times follow
        // y, e.g. the move to y=200 is stamped t+200, so time only grows.
        var y = 20f
        fragmentView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, y, 0))
        while (y < height) {
            y += 20f
            fragmentView.dispatchTouchEvent(MotionEvent.obtain(t, t + y.toLong(), MotionEvent.ACTION_MOVE, 100f, y, 0))
        }
        fragmentView.dispatchTouchEvent(MotionEvent.obtain(t, t + y.toLong(), MotionEvent.ACTION_UP, 100f, y, 0))
        // The long downward swipe must remove the full-screen fragment.
        waitUntil { profile.supportFragmentManager.fragments.none { it is AvatarDetailsFragment } }
    }

    /**
     * A 40×40 solid red PNG; PNG is lossless, so the quality argument has no effect on the bytes.
     */
    private fun png() = ByteArrayOutputStream().also {
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    /** Two fingers on the view move apart from span `from` to span `to` around its middle. */
    private fun pinch(view: View, t: Long, from: Float, to: Float) {
        // Fingers are centred on the view: pointer 0 sits span/2 left of centre and pointer 1
        // span/2 right, so their distance equals span, e.g. span 100 gives cx−50 and cx+50.
        val cx = view.width / 2f
        val cy = view.height / 2f
        fun event(time: Long, action: Int, span: Float, pointers: Int): MotionEvent {
            val props = Array(pointers) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
            val coords = Array(pointers) { MotionEvent.PointerCoords().apply { x = cx + (if (it == 0) -span else span) / 2; y = cy; pressure = 1f; size = 1f } }
            // Same downTime t for the whole gesture; the zeros are meta state, button state,
            // device, edge flags, source and flags.
            return MotionEvent.obtain(t, time, action, pointers, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
        }
        view.dispatchTouchEvent(event(t, MotionEvent.ACTION_DOWN, from, 1))
        // The pointer index is shifted into the action, so this ACTION_POINTER_DOWN is for the
        // second finger, index 1.
        view.dispatchTouchEvent(event(t + 10, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), from, 2))
        // Ten moves interpolate the span linearly, e.g. step 5 gives 100+200·5/10 = 200, stamped
        // t+110; the last move is at t+210.
        for (step in 1..10) view.dispatchTouchEvent(event(t + 10 + step * 20, MotionEvent.ACTION_MOVE, from + (to - from) * step / 10, 2))
        view.dispatchTouchEvent(event(t + 300, MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), to, 2))
        // The final ACTION_UP carries a single pointer, the one left of centre.
        view.dispatchTouchEvent(event(t + 310, MotionEvent.ACTION_UP, to, 1))
    }
}
