/*
 * Drives LoginActivity under Robolectric. One test pages through the intro pager and checks the
 * image and text of each slide. The other makes the sign-in fail in two ways, first at the
 * Facebook step and then at the backend, and checks that the activity shows the error and stays
 * usable. Those failures are switched on through system properties that are cleared in finally
 * blocks so they do not leak into later tests.
 */
package com.qualarel.norlalin.login

import com.qualarel.norlalin.AppTest
import com.qualarel.norlalin.R
import com.qualarel.norlalin.TestHost
import kotlinx.android.synthetic.main.activity_login.*
import kotlinx.android.synthetic.main.fragment_guidance_slide.view.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest : AppTest() {

    private fun open() = TestHost.launch(LoginActivity.newIntent(RuntimeEnvironment.getApplication()), LoginActivity::class.java)

    @Test
    fun theIntroShowsItsFourSlides() {
        val login = open()
        // The pages are visited in order 0 to 3, and the slide description texts are collected for
        // one comparison at the end.
        val shown = (0 until 4).map { page ->
            login.login_view_pager.currentItem = page
            var slide: android.view.View? = null
            TestHost.waitUntil {
                // "android:switcher:<pagerId>:<position>" is the tag FragmentPagerAdapter gives
                // its pages. The page's view is polled because the fragment may be attached only
                // after currentItem changes.
                slide = login.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.login_view_pager}:$page")?.view
                slide != null
            }
            assertNotNull(slide!!.tutorial_slide_image.drawable)
            slide!!.tutorial_slide_description.text.toString()
        }
        assertEquals(listOf(R.string.login_description_01, R.string.login_description_02, R.string.login_description_03,
                R.string.login_description_04).map { login.getString(it) }, shown)
    }

    @Test
    fun aFailedLoginShowsItsErrorAndStaysOnLogin() {
        val login = open()
        // the Facebook sign-in fails
        System.setProperty("norlalin.facebookLogin", "error")
        try {
            login.login_login_button.performClick()
            TestHost.waitUntil { TestHost.snackbarText(login) == "Facebook login failed" }
        } finally {
            System.clearProperty("norlalin.facebookLogin")
        }
        // the backend refuses the token the sign-in gave
        TestHost.facebookUser("")
        try {
            login.login_login_button.performClick()
            // The expected text is error_client_fmt formatted with "Code: 401", the status the
            // backend returns for the refused token.
            TestHost.waitUntil { TestHost.snackbarText(login) == login.getString(R.string.error_client_fmt, "Code: 401") }
        } finally {
            System.clearProperty("norlalin.facebookUser")
        }
        // After both failures the button is enabled again, the activity is not finishing and no
        // other screen was started.
        assertTrue(login.login_login_button.isEnabled)
        assertFalse(login.isFinishing)
        assertNull(shadowOf(login).nextStartedActivity)
    }
}
