/*
 * Checks the host tutorial opened from the map's add button. A user is signed in with the device
 * in Warsaw, presses add while the tutorial is still unseen, pages through the tutorial in its own
 * activity, and the tutorial's result is handed back to the main screen. runTutorial runs this
 * shared path and checks that the stored flag goes from unseen to seen. The two tests differ only
 * in which button ends the tutorial, and they check whether event creation follows. Each test uses
 * its own user name.
 */
package com.qualarel.norlalin.events.create

import android.app.Activity
import com.qualarel.norlalin.AppTest
import com.qualarel.norlalin.TestHost
import com.qualarel.norlalin.events.EventCreateActivity
import com.qualarel.norlalin.hostTutorial.HostTutorialActivity
import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao
import com.qualarel.norlalin.main.MainActivity
import kotlinx.android.synthetic.main.activity_host_tutorial.*
import kotlinx.android.synthetic.main.activity_main.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HostTutorialTest : AppTest() {

    /**
     * Reads the stored tutorial flag through a UserFlagsStatusDao built on the application;
     * runTutorial checks it both before and after the tutorial.
     */
    private fun tutorialSeen() = UserFlagsStatusDao(RuntimeEnvironment.getApplication()).tutorialStatus

    /** From the map's add button: the tutorial runs, its five slides unlock the buttons, and its result comes back. */
    private fun runTutorial(user: String, pressCreate: Boolean): MainActivity {
        TestHost.signIn(user)
        EventForms.deviceInWarsaw()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertFalse(tutorialSeen())
        main.main_fab_add.performClick()
        // nextStartedOf passes over other starts, such as permission requests. The intent it
        // returns is kept so the result can later be delivered against this same request.
        val toTutorial = EventForms.nextStartedOf(main, HostTutorialActivity::class.java)

        val tutorial = TestHost.launch(toTutorial, HostTutorialActivity::class.java)
        assertEquals(5, tutorial.host_tutorial_view_pager.adapter!!.count)
        assertFalse(tutorial.host_tutorial_button_create.isEnabled)
        // The adapter holds five slides (0 to 4), and the test moves through slides 1 to 4. Only
        // after this does it expect both buttons to become enabled, so it waits rather than
        // asserting right away.
        for (page in 1..4) tutorial.host_tutorial_view_pager.currentItem = page
        TestHost.waitUntil { tutorial.host_tutorial_button_create.isEnabled && tutorial.host_tutorial_button_later.isEnabled }

        (if (pressCreate) tutorial.host_tutorial_button_create else tutorial.host_tutorial_button_later).performClick()
        assertTrue(tutorial.isFinishing)
        val result = shadowOf(tutorial).resultCode
        // Create must finish with RESULT_OK and Later with RESULT_CANCELED; the same code is then
        // passed to main.
        assertEquals(if (pressCreate) Activity.RESULT_OK else Activity.RESULT_CANCELED, result)
        // Robolectric does not carry results between activities, so the tutorial's code and intent
        // are delivered to main by hand. Only after that is the flag expected to read seen.
        shadowOf(main).receiveResult(toTutorial, result, shadowOf(tutorial).resultIntent)
        assertTrue(tutorialSeen())
        return main
    }

    @Test
    fun laterMarksTheTutorialSeenAndStaysOnTheMap() {
        val main = runTutorial("tutorial-later", pressCreate = false)
        TestHost.waitUntil { true }
        // Drains every intent main has started so far. After Later, none of them may be
        // EventCreateActivity.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }.toList()
        assertFalse(started.contains(EventCreateActivity::class.java.name))
    }

    @Test
    fun createMarksTheTutorialSeenAndOpensEventCreation() {
        val main = runTutorial("tutorial-create", pressCreate = true)
        // After Create, main answers the OK result by starting EventCreateActivity.
        EventForms.nextStartedOf(main, EventCreateActivity::class.java)
        // seen: the next add goes straight to event creation
        main.main_fab_add.performClick()
        EventForms.nextStartedOf(main, EventCreateActivity::class.java)
    }
}
