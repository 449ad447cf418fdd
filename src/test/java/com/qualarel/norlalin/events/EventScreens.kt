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
