/*
 * Robolectric tests of the screen for reporting another user. It shows the reported user's name
 * and avatar, sends a report with a typed reason, and then closes with a toast. An empty reason
 * instead gets an error dialog, and the screen stays open. The reported user is always created
 * first and the reporter signed in last, so the report goes out as the reporter.
 */
package com.qualarel.norlalin.user

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.support.v7.widget.Toolbar
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.qualarel.norlalin.AppTest
import com.qualarel.norlalin.R
import com.qualarel.norlalin.TestHost
import com.qualarel.norlalin.TestHost.waitUntil
import com.qualarel.norlalin.profile.Visits
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class UserReportTest : AppTest() {

    /**
     * Launches the report screen for the given user id through TestHost.
     */
    private fun open(userId: String) = TestHost.launch(
            UserReportActivity.newIntent(RuntimeEnvironment.getApplication(), userId), UserReportActivity::class.java)

    /**
     * Fires the toolbar's send item as a tap would. The assert fails if no menu item handled
     * menu_send.
     */
    private fun UserReportActivity.send() =
            assertTrue(findViewById<Toolbar>(R.id.report_user_toolbar).menu.performIdentifierAction(R.id.menu_send, 0))

    @Test
    fun showsTheUserAndSendsAReportWithAReason() {
        // Encodes a 40×40 solid blue bitmap as PNG, so the user has an avatar that decodes. The
        // check below waits until it shows as a BitmapDrawable.
        val image = ByteArrayOutputStream().also {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val userId = Visits.withAvatar("ur-rude", image)
        TestHost.signIn("ur-reporter")
        val report = open(userId)
        waitUntil { report.findViewById<TextView>(R.id.report_user_name).text == "ur-rude" }
        waitUntil { report.findViewById<ImageView>(R.id.report_user_avatar).drawable is BitmapDrawable }

        report.findViewById<EditText>(R.id.report_user_reason).setText("Rude in the chat")
        report.send()
        // Sending runs in the background, so the test waits for the screen to finish before
        // reading the toast.
        waitUntil { report.isFinishing }
        assertEquals(report.getString(R.string.report_user_reported), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun refusesAnEmptyReason() {
        // signIn returns the new user's id, and that user becomes the one reported. ur-hasty then
        // signs in as the reporter.
        val userId = TestHost.signIn("ur-other")
        TestHost.signIn("ur-hasty")
        val report = open(userId)
        waitUntil { report.findViewById<TextView>(R.id.report_user_name).text == "ur-other" }

        report.send()
        // Waits until the error dialog is up. Its text is read from android.R.id.message, the
        // platform dialog's message view.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertEquals(report.getString(R.string.error_empty_reason), message)
        assertFalse(report.isFinishing)
    }
}
