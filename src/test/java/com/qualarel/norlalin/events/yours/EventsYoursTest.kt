/*
 * Tests the screen listing the signed-in user's events in three tabs: archive, upcoming and
 * organized. The helpers in Hosting create events and enrolments so that each tab has exactly one
 * known title. The test then waits for the pager's fragments to show those titles and opens one
 * event's details. The other tests check that a new user sees every tab empty, and that the add
 * button shows the host tutorial first. After either tutorial result, the next press goes straight
 * to event creation. open signs the user in, places the device in Warsaw and launches the screen.
 */
package com.qualarel.norlalin.events.yours

import android.app.Activity
import android.view.View
import com.qualarel.norlalin.AppTest
import com.qualarel.norlalin.R
import com.qualarel.norlalin.TestHost
import com.qualarel.norlalin.TestHost.waitUntil
import com.qualarel.norlalin.events.EventCreateActivity
import com.qualarel.norlalin.events.EventDetailsActivity
import com.qualarel.norlalin.events.EventScreens
import com.qualarel.norlalin.events.EventsYoursActivity
import com.qualarel.norlalin.hostTutorial.HostTutorialActivity
import kotlinx.android.synthetic.main.activity_your_events.*
import kotlinx.android.synthetic.main.fragment_your_events.view.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class EventsYoursTest : AppTest() {

    private fun open(user: String): EventsYoursActivity {
        TestHost.signIn(user)
        EventScreens.inWarsaw()
        return TestHost.launch(EventsYoursActivity.newIntent(EventScreens.app), EventsYoursActivity::class.java)
    }

    /** The page of the tab at [position] (0 archive, 1 upcoming, 2 organized), once the pager has made it. */
    private fun EventsYoursActivity.page(position: Int): View? =
            supportFragmentManager.fragments.firstOrNull { it.arguments.getInt("args_tab") == position }?.view

    /**
     * Returns null while the page is missing, so comparisons inside waitUntil simply keep waiting.
     */
    private fun EventsYoursActivity.titles(position: Int) =
            page(position)?.let { EventScreens.texts(it.your_events_recycler, R.id.popular_event_title) }

    @Test
    fun showsArchivedUpcomingAndOrganizedEventsAndOpensOne() {
        // The guest is enrolled but not accepted at this event. The event at 484 is accepted and
        // ended, and the guest also hosts their own event at 486.
        val upcoming = hostEvent("t9-tabs-host1", "t9 upcoming dinner")
        enrol("t9-tabs-guest", upcoming, "t9 upcoming dinner")
        val archived = hostEvent("t9-tabs-host2", "t9 past concert")
        hostDecides("t9-tabs-host2", archived, listOf(enrol("t9-tabs-guest", archived, "t9 past concert")), end = true)
        hostEvent("t9-tabs-guest", "t9 my picnic")

        val yours = open("t9-tabs-guest")
        // The screen opens on the Upcoming tab, index 1.
        assertEquals(1, yours.your_events_view_pager.currentItem)
        assertEquals(listOf("Archive", "Upcoming", "Organized"), (0..2).map { yours.your_events_tab_layout.getTabAt(it)!!.text.toString() })
        waitUntil { yours.titles(0) == listOf("t9 past concert") && yours.titles(1) == listOf("t9 upcoming dinner") && yours.titles(2) == listOf("t9 my picnic") }

        // row finds the item whose title text matches. Clicking it must open the details screen
        // for that event id.
        EventScreens.row(yours.page(1)!!.your_events_recycler, R.id.popular_event_title, "t9 upcoming dinner")!!.performClick()
        val details = TestHost.nextStarted(yours)
        assertEquals(EventDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(upcoming, details.getStringExtra("extra_event_id"))
    }

    @Test
    fun aNewUserSeesEveryTabEmpty() {
        val yours = open("t9-empty")
        // A missing page makes the check false, so the wait lasts until all three pages exist.
        // Each page must then show its empty view with progress and error hidden.
        waitUntil {
            (0..2).all {
                val page = yours.page(it)
                page?.your_events_empty?.visibility == View.VISIBLE &&
                        page.your_events_progress.visibility == View.GONE && page.your_events_error.visibility == View.GONE
            }
        }
    }

    @Test
    fun createShowsTheTutorialFirstThenOpensEventCreation() {
        val yours = open("t9-create")
        // A fresh user's first press starts HostTutorialActivity rather than event creation.
        yours.your_events_fab_add.performClick()
        val tutorial = TestHost.nextStarted(yours)
        assertEquals(HostTutorialActivity::class.java.name, tutorial.component!!.className)
        // Delivers RESULT_OK, as the tutorial's Create button does. Event creation must start
        // next.
        shadowOf(yours).receiveResult(tutorial, Activity.RESULT_OK, null)
        assertEquals(EventCreateActivity::class.java.name, TestHost.nextStarted(yours).component!!.className)

        // A second press skips the tutorial and opens event creation directly.
        yours.your_events_fab_add.performClick()
        assertEquals(EventCreateActivity::class.java.name, TestHost.nextStarted(yours).component!!.className)
    }

    @Test
    fun laterOnTheTutorialOpensNothingButTheNextCreateSkipsIt() {
        val yours = open("t9-later")
        yours.your_events_fab_add.performClick()
        // Delivers RESULT_CANCELED, as the tutorial's Later button does.
        shadowOf(yours).receiveResult(TestHost.nextStarted(yours), Activity.RESULT_CANCELED, null)
        waitUntil { true }
        // After the cancelled result, nothing else may have been started.
        assertNull(shadowOf(yours).nextStartedActivity)

        yours.your_events_fab_add.performClick()
        // Even after Later, the next press skips the tutorial.
        assertEquals(EventCreateActivity::class.java.name, TestHost.nextStarted(yours).component!!.className)
    }
}
