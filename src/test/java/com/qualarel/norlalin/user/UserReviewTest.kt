/*
 * Robolectric tests of the screen on which an event's host reviews guests one at a time. A rating
 * with a review text is saved, and then the next guest's screen is started. A missing rating, or a
 * visit already rated, gives an error dialog instead. The navigation button and skip both move on
 * without rating, and report opens the report screen for the guest. hostReviews sets up an event
 * with two guests and opens the first guest's screen. Each later screen is launched from the
 * intent the screen before it started.
 */
package com.qualarel.norlalin.user

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.qualarel.norlalin.AppTest
import com.qualarel.norlalin.R
import com.qualarel.norlalin.TestHost
import com.qualarel.norlalin.TestHost.waitUntil
import com.qualarel.norlalin.MainApplication
import com.qualarel.norlalin.profile.Visits
import com.qualarel.user.UserReviewPresenter
import kotlinx.android.synthetic.main.activity_user_review.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UserReviewTest : AppTest() {

    /**
     * Cast to MainApplication to reach component() and its user DAO, which read back a saved
     * review.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    /** The host of an event with two guests reviews them, one screen a guest. */
    private fun hostReviews(prefix: String): Triple<UserReviewActivity, String, ArrayList<UserReviewPresenter.Visitor>> {
        // Visits.event gives the event's id and its visitors, with the host and two guests named
        // from the prefix.
        val (eventId, visitors) = Visits.event("$prefix-host", "$prefix-g1", "$prefix-g2")
        TestHost.signIn("$prefix-host")
        // All visitors and their count are passed, and the first screen shows visitors[0], the
        // "-g1" guest.
        val review = TestHost.launch(UserReviewActivity.newIntent(app, visitors, eventId, visitors.size), UserReviewActivity::class.java)
        waitUntil { review.rate_user_name.text == "$prefix-g1" }
        return Triple(review, eventId, visitors)
    }

    /**
     * Fires the toolbar's add item. The assert fails if no menu item handled menu_add.
     */
    private fun UserReviewActivity.add() = assertTrue(rate_user_toolbar.menu.performIdentifierAction(R.id.menu_add, 0))

    /**
     * Gives null unless the latest dialog is still showing. This lets waitUntil keep polling and
     * keeps a dismissed dialog from matching.
     */
    private fun dialogMessage() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun ratesAVisitAndGoesOnToTheNextVisitor() {
        val (review, _, visitors) = hostReviews("rr")
        // With two visitors, the first screen counts as "1 of 2" and names the reviewed person's
        // role as guest.
        assertEquals("1 of 2", review.rate_user_count.text.toString())
        assertEquals(review.getString(R.string.profile_reviews_guest), review.rate_user_role.text.toString())

        review.rate_user_rating_bar.rating = 4f
        review.rate_user_review.setText("A great guest")
        review.add()
        val next = TestHost.nextStarted(review)
        assertEquals(review.getString(R.string.rate_user_rated), ShadowToast.getTextOfLatestToast())
        assertTrue(review.isFinishing)
        // Reads the first guest's visitor reviews back from the store. There must be exactly one,
        // with the text and rating entered above.
        val reviews = Visits.answer(app.component().userDao().forUser(visitors[0].userId).visitorReviewsObservable).right().get()
        assertEquals(listOf("A great guest" to 4f), reviews.reviewsList.map { it.review to it.rating })

        val second = TestHost.launch(next, UserReviewActivity::class.java)
        waitUntil { second.rate_user_name.text == "rr-g2" }
        // The screen launched from the started intent is for the second guest and hides the count
        // row.
        assertEquals(View.GONE, second.rate_user_count_container.visibility)
    }

    @Test
    fun refusesAVisitWithoutRatingOrRatedTwice() {
        val (review, eventId, visitors) = hostReviews("rn")
        review.add()
        // No rating was set, so adding is refused with the rating-required message, and the screen
        // stays open.
        waitUntil { dialogMessage() == review.getString(R.string.error_rating_required) }
        assertFalse(review.isFinishing)

        // The first dialog is dismissed, and then the host rates the first visit directly with 5
        // stars. The screen's own attempt must then find that visit already rated.
        ShadowDialog.getLatestDialog().dismiss()
        Visits.review("rn-host", eventId, visitors[0].visitId, 5f, "")
        // A rating is set now, so the rating check passes and the already-rated check is reached.
        review.rate_user_rating_bar.rating = 3f
        review.add()
        waitUntil { dialogMessage() == review.getString(R.string.error_already_rated) }
        assertFalse(review.isFinishing)
    }

    @Test
    fun skipsOrClosesWithoutRating() {
        val (review, _, _) = hostReviews("rs")
        (0 until review.rate_user_toolbar.childCount).map { review.rate_user_toolbar.getChildAt(it) }
                .first { it is ImageButton && it.drawable == review.rate_user_toolbar.navigationIcon }.performClick()
        // The navigation button has no id, so it is found above as the toolbar's ImageButton
        // showing the navigation icon. Pressing it on the first guest starts the next screen and
        // closes this one.
        val next = TestHost.nextStarted(review)
        assertTrue(review.isFinishing)

        val last = TestHost.launch(next, UserReviewActivity::class.java)
        waitUntil { last.rate_user_name.text == "rs-g2" }
        // Skip on the last guest closes the screen and starts nothing further.
        last.rate_user_skip.performClick()
        assertTrue(last.isFinishing)
        assertNull(shadowOf(last).nextStartedActivity)
    }

    @Test
    fun reportsTheVisitor() {
        val (review, _, visitors) = hostReviews("rp")
        review.rate_user_report.performClick()
        val report = TestHost.nextStarted(review)
        assertEquals(UserReportActivity::class.java.name, report.component!!.className)
        // The report screen gets the first guest's user id under "extra_user_id".
        assertEquals(visitors[0].userId, report.getStringExtra("extra_user_id"))
    }
}
