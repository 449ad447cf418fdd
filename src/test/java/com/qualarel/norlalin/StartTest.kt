/*
 * Sets up the device's location state, then starts whatever activity the launch intent names. From
 * there it follows the started intents to LoginActivity and back to MainActivity, printing each
 * screen's visible text. texts walks the view tree for that output and also serves as the
 * readiness check for the main screen. screenshot draws the laid-out decor view into a PNG.
 */
package com.qualarel.norlalin

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.qualarel.norlalin.login.LoginActivity
import com.qualarel.norlalin.main.MainActivity
import kotlinx.android.synthetic.main.activity_login.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import java.io.File
import java.io.FileOutputStream

/**
 * The program's start, as the host runs it: the launcher's activity of the installed app, a device at
 * -Dnorlalin.lat/-Dnorlalin.lng (Warsaw by default) with location allowed, and the sign-in of
 * -Dnorlalin.facebookUser. Prints what each screen shows and, with Robolectric's native graphics
 * (-Drobolectric.graphicsMode=NATIVE: x86_64 only in this Robolectric), writes the map screen to
 * -Dnorlalin.screenshot (app/target/screen.png by default).
 */
@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    @Test
    fun launcherStartsTheAppWhichSignsInAndShowsTheMap() {
        val app = RuntimeEnvironment.getApplication()
        // Permissions and location are in place before any activity is built, so the app sees them
        // from its first start.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            // A property that is not a number fails here with NumberFormatException, before the
            // app starts.
            latitude = System.getProperty("norlalin.lat", "52.2297").toDouble()
            longitude = System.getProperty("norlalin.lng", "21.0122").toDouble()
            time = System.currentTimeMillis()
        })

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        assertTrue(launcher is MainActivity)

        val login = TestHost.launch(TestHost.nextStarted(launcher), LoginActivity::class.java)
        show(login)
        // The property only has to be set before the click that starts the sign-in.
        TestHost.facebookUser(System.getProperty("norlalin.facebookUser", "visitor"))
        login.login_login_button.performClick()

        val toMain = TestHost.nextStarted(login)
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        val main = TestHost.launch(toMain, MainActivity::class.java)
        // Waits until the main screen shows any visible text, and fails with AssertionError after
        // 15000 ms.
        TestHost.waitUntil { texts(main.window.decorView).isNotEmpty() }
        show(main)
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE) {
            screenshot(main, File(System.getProperty("norlalin.screenshot", "target/screen.png")))
        }
    }

    private fun show(activity: Activity) {
        println("--- ${activity.javaClass.simpleName} shows:")
        texts(activity.window.decorView).forEach { println("  $it") }
    }

    /**
     * Example: a GONE layout holding three TextViews gives an empty list, because a view's own
     * visibility check cuts off its whole subtree. Blank texts are dropped, and children come in
     * index order.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOfNotNull(view.contentDescription?.toString())
    }

    private fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        // createBitmap throws if the decor view has not been laid out and is 0 wide or high.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // absoluteFile is used because a bare name like screen.png has a null parentFile.
        file.absoluteFile.parentFile.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("--- screen written to ${file.absolutePath}")
    }
}
