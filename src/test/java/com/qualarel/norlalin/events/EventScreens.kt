package com.qualarel.norlalin.events

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.qualarel.norlalin.R
import com.qualarel.norlalin.TestHost
import com.qualarel.norlalin.main.MainScreen
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the event screens show in tests: list rows, texts, snackbars. */
object EventScreens {

    val app get() = RuntimeEnvironment.getApplication()

    /** The device in the middle of Warsaw, where the seed events are. */
    fun inWarsaw() = MainScreen.deviceAt(52.2297, 21.0122)

    fun rows(recycler: RecyclerView): List<View> = (0 until recycler.childCount).map { recycler.getChildAt(it) }

    /** The texts of the views with this id in the list's rows. */
    fun texts(recycler: RecyclerView, id: Int): List<String> =
            rows(recycler).mapNotNull { it.findViewById<TextView>(id) }.map { it.text.toString() }

    /** The texts of the views with this id in all the list's rows, scrolling through the list. */
    fun allTexts(recycler: RecyclerView, id: Int): List<String> {
        val seen = sortedMapOf<Int, String>()
        var position = 0
        while (position < (recycler.adapter?.itemCount ?: 0)) {
            recycler.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            rows(recycler).forEach { row -> row.findViewById<TextView>(id)?.let { seen[recycler.getChildAdapterPosition(row)] = it.text.toString() } }
            position = Math.max(position + 1, if (seen.isEmpty()) 0 else seen.lastKey() + 1)
        }
        return seen.values.toList()
    }

    /** Scrolls the list to the row whose view with this id shows this text, and returns that row. */
    fun scrollTo(recycler: RecyclerView, id: Int, text: String): View {
        var row: View? = null
        TestHost.waitUntil {
            allTexts(recycler, id).indexOf(text).takeIf { it >= 0 }?.let { position ->
                recycler.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                row = row(recycler, id, text)
            }
            row != null
        }
        return row!!
    }

    /** The row holding a view with this id and, if given, this text. */
    fun row(recycler: RecyclerView, id: Int, text: String? = null): View? = rows(recycler).firstOrNull {
        val view = it.findViewById<View>(id)
        view != null && (text == null || (view as TextView).text.toString() == text)
    }

    fun snackbar(activity: Activity): String? =
            activity.window.decorView.findViewById<TextView>(R.id.snackbar_text)?.text?.toString()

    fun waitForSnackbar(activity: Activity, text: String) = TestHost.waitUntil { snackbar(activity) == text }

    fun snackbarAction(activity: Activity) = activity.window.decorView.findViewById<View>(R.id.snackbar_action).performClick()

    /** Lets views animate: a frame drawn every 16 ms of the looper's clock, until the condition holds. */
    fun animateUntil(activity: Activity, condition: () -> Boolean) {
        val root = activity.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(Math.max(root.width, 1), Math.max(root.height, 1), Bitmap.Config.ARGB_8888))
        TestHost.waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            root.draw(canvas)
            condition()
        }
    }

    fun clickNavigation(toolbar: Toolbar) =
            (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
}
