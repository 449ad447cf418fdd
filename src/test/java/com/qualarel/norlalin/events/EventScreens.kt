package com.qualarel.norlalin.events

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.qualarel.norlalin.R
import com.qualarel.norlalin.TestHost
import com.qualarel.norlalin.main.MainScreen
import org.robolectric.RuntimeEnvironment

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

    fun clickNavigation(toolbar: Toolbar) =
            (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
}
