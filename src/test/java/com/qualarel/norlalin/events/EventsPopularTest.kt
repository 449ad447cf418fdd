/*
 * Drives the popular events list against the test backend, with the device placed in Warsaw and a
 * 360dp-wide, 2000dp-tall screen. Each test signs in its own user and launches
 * EventsPopularActivity. Titles are read by scrolling through the whole recycler, so the
 * assertions also see rows beyond the first screen. The tests cover liking an event and seeing the
 * like in the list, sorting and date filtering through the sort dialog, the bank account step
 * before creating an event, and the two ways to close the screen.
 */
package com.qualarel.norlalin.events

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.support.v4.app.DialogFragment
import android.view.View
import android.widget.EditText
import com.qualarel.norlalin.AppTest
import com.qualarel.norlalin.MainApplication
import com.qualarel.norlalin.R
import com.qualarel.norlalin.TestHost
import com.qualarel.norlalin.TestHost.waitUntil
import com.qualarel.norlalin.hostTutorial.HostTutorialActivity
import com.qualarel.norlalin.payments.PaymentsBankAccountDialog
import kotlinx.android.synthetic.main.activity_popular_events.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class EventsPopularTest : AppTest() {

    /**
     * Titles of seed events; the list can hold other events too, so ordering checks keep only
     * these.
     */
    private val seed = listOf("Board games evening", "Vistula riverside run", "Jazz at home")

    /**
     * The user is signed in and the device placed before launch, so the first load already uses
     * that user and location.
     */
    private fun open(user: String): EventsPopularActivity {
        TestHost.signIn(user)
        EventScreens.inWarsaw()
        return TestHost.launch(EventsPopularActivity.newIntent(EventScreens.app), EventsPopularActivity::class.java)
    }

    private fun EventsPopularActivity.titles() = EventScreens.allTexts(popular_events_recycler, R.id.popular_event_title)

    private fun EventsPopularActivity.row(title: String) = EventScreens.scrollTo(popular_events_recycler, R.id.popular_event_title, title)

    @Test
    fun listsPopularEventsNearMeAndOpensOneWhoseLikeShowsInTheList() {
        val list = open("pop-liker")
        // Waiting for all three seed titles keeps the assertions off a list that is still loading.
        waitUntil { list.titles().containsAll(seed) }
        assertEquals(View.GONE, list.row("Jazz at home").findViewById<View>(R.id.popular_event_favoured).visibility)

        list.row("Jazz at home").performClick()
        val toDetails = TestHost.nextStarted(list)
        assertEquals(EventDetailsActivity::class.java.name, toDetails.component!!.className)

        val details = TestHost.launch(toDetails, EventDetailsActivity::class.java)
        EventDetailsScreen.waitForHeader(details)
        EventDetailsScreen.fab(details).performClick()
        // The like made on the details screen must reach the list that stayed open: its Jazz row's
        // favoured mark turns visible without a relaunch.
        waitUntil { list.row("Jazz at home").findViewById<View>(R.id.popular_event_favoured).visibility == View.VISIBLE }
    }

    @Test
    fun sortsByPriceDescendingAndFiltersByDate() {
        val list = open("pop-sorter")
        waitUntil { list.titles().containsAll(seed) }

        val sortDialog = sortDialog(list)
        sortDialog.findViewById<View>(R.id.dialog_sort_type_ticket_price).performClick()
        sortDialog.findViewById<View>(R.id.popular_event_order).performClick()
        sortDialog.findViewById<View>(R.id.dialog_sort_sort_action).performClick()
        // Descending ticket price puts Jazz first and the run last. Events outside the seed are
        // filtered out so they can't change the compared order.
        waitUntil { list.titles().filter { it in seed } == listOf("Jazz at home", "Board games evening", "Vistula riverside run") }

        // Jazz starts 74 h after the backend started, alone among the public seed events that day
        val dateDialog = sortDialog(list)
        dateDialog.findViewById<View>(R.id.dialog_sort_type_date).performClick()
        var picker: DatePickerDialog? = null
        // The date type opens a platform DatePickerDialog. The latest dialog is polled until it is
        // a date picker and showing.
        waitUntil { picker = ShadowDialog.getLatestDialog() as? DatePickerDialog; picker?.isShowing == true }
        // within Jazz's 3 hours as long as the backend started less than 2 h ago
        val jazz = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() + 75 * 3_600_000L }
        picker!!.updateDate(jazz.get(Calendar.YEAR), jazz.get(Calendar.MONTH), jazz.get(Calendar.DAY_OF_MONTH))
        picker!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The picked date must be accepted and the picker closed before the sort dialog's action
        // is pressed.
        waitUntil { !picker!!.isShowing }
        dateDialog.findViewById<View>(R.id.dialog_sort_sort_action).performClick()
        waitUntil { list.titles().filter { it in seed } == listOf("Jazz at home") }
    }

    private fun sortDialog(list: EventsPopularActivity): View {
        // Opens the sort dialog through the toolbar's menu item, as a tap would.
        list.popular_events_toolbar.menu.performIdentifierAction(R.id.menu_sort, 0)
        var dialog: EventsPopularSortDialog? = null
        // lastOrNull with isShowing picks the newly opened dialog even while an earlier sort
        // dialog fragment is still held by the fragment manager.
        waitUntil { dialog = list.supportFragmentManager.fragments.filterIsInstance<EventsPopularSortDialog>().lastOrNull { it.dialog?.isShowing == true }; dialog != null }
        return dialog!!.dialog.window.decorView
    }

    @Test
    fun createEventAsksForABankAccountFirst() {
        val list = open("pop-creator")
        waitUntil { list.titles().isNotEmpty() }
        list.popular_events_fab_add.performClick()
        // With no bank account, the add button shows this snackbar instead of starting creation.
        // Its action opens the bank account dialog.
        EventScreens.waitForSnackbar(list, list.getString(R.string.error_no_bank_account))
        EventScreens.snackbarAction(list)

        var dialog: DialogFragment? = null
        waitUntil { dialog = list.supportFragmentManager.fragments.filterIsInstance<PaymentsBankAccountDialog>().firstOrNull(); dialog?.dialog?.isShowing == true }
        val view = dialog!!.dialog.window.decorView
        view.findViewById<EditText>(R.id.dialog_bank_account_input).setText("61109010140000071219812874")
        view.findViewById<View>(R.id.dialog_bank_account_set).performClick()
        // The dialog counts as closed once it is gone or hidden. Only then is the single bank
        // account POST checked.
        waitUntil { dialog!!.dialog == null || !dialog!!.dialog.isShowing }
        val me = (EventScreens.app as MainApplication).component().signedInUserDatabase().get()!!.id!!
        assertEquals(1, TestHost.backend.calls(me, "POST api/bank_account"))

        list.popular_events_fab_add.performClick()
        var toTutorial: Intent? = null
        // Once the account exists, the add button starts the host tutorial for a result. Returning
        // RESULT_OK from it must lead on to the event creation screen.
        waitUntil { toTutorial = shadowOf(list).nextStartedActivityForResult?.intent; toTutorial != null }
        assertEquals(HostTutorialActivity::class.java.name, toTutorial!!.component!!.className)
        shadowOf(list).receiveResult(toTutorial!!, Activity.RESULT_OK, null)
        assertEquals(EventCreateActivity::class.java.name, TestHost.nextStarted(list).component!!.className)
    }

    @Test
    fun closesByNavigationOrByDismissingTheSheet() {
        val list = open("pop-closer")
        EventScreens.clickNavigation(list.popular_events_toolbar)
        waitUntil { list.isFinishing }

        val other = TestHost.launch(EventsPopularActivity.newIntent(EventScreens.app), EventsPopularActivity::class.java)
        // A tap on the container outside the sheet closes the screen only after its animation
        // runs, so frames are drawn until the activity finishes.
        other.popular_events_container.performClick()
        EventScreens.animateUntil(other) { other.isFinishing }
    }
}
