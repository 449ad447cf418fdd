package com.qualarel.norlalin.profile

import android.view.View
import android.widget.TextView
import com.qualarel.norlalin.AppTest
import com.qualarel.norlalin.R
import com.qualarel.norlalin.TestHost
import com.qualarel.norlalin.TestHost.waitUntil
import kotlinx.android.synthetic.main.activity_profile.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProfileTest : AppTest() {

    private fun open(userId: String, edit: Boolean = false) = TestHost.launch(
            ProfileActivity.newIntent(RuntimeEnvironment.getApplication(), userId, edit), ProfileActivity::class.java)

    private fun ProfileActivity.texts(id: Int) = (0 until profile_review_recycler.childCount)
            .mapNotNull { profile_review_recycler.getChildAt(it).findViewById<TextView>(id) }
            .map { it.text.toString() }

    @Test
    fun viewsAHostsProfileAndSwitchesToHostReviews() {
        val (eventId, visitors) = Visits.event("pv-host", "pv-guest")
        Visits.review("pv-guest", eventId, visitors[0].visitId, 4f, "Lovely dinner")
        val hostId = TestHost.signIn("pv-host")
        TestHost.signIn("pv-viewer")

        val profile = open(hostId)
        waitUntil { profile.profile_top_header.findViewById<TextView>(R.id.profile_view_name).text == "pv-host" }
        waitUntil { profile.texts(R.id.profile_reviews).isNotEmpty() }
        assertEquals(emptyList<String>(), profile.texts(R.id.review_content))

        profile.profile_review_recycler.findViewById<View>(R.id.profile_host_reviews).performClick()
        waitUntil { profile.texts(R.id.review_content) == listOf("Lovely dinner") }
    }
}
