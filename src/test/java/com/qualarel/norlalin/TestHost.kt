package com.qualarel.norlalin

import android.app.Activity
import android.content.Intent
import android.os.Looper
import backend.Backend
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.qualarel.user.CurrentLoggedInUserDao
import norlalin.LoginParams
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubs.keystore.AndroidKeyStoreProvider
import java.security.Security
import java.util.UUID

/**
 * The host's part in tests: the backend replacement on 127.0.0.1 with the app pointed at it
 * (norlalin.server), and the main looper run until what a test waits for has happened.
 */
object TestHost {

    val backend: Backend by lazy {
        Backend.start(0).also { System.setProperty("norlalin.server", it.url()) }
    }

    /** Before the app starts: its graph reads norlalin.server once. */
    fun start() {
        ShadowLog.stream = System.out
        // the device's keystore, which the app's Encryption_helper asks for by name
        Security.removeProvider("AndroidKeyStore")
        Security.addProvider(AndroidKeyStoreProvider())
        backend
    }

    /** Runs [block] with the backend's card payments paid (the backend's own stand-in never pays). */
    fun <T> paid(block: () -> T): T {
        backend.payments { _, _ -> "paid-" + UUID.randomUUID() }
        try {
            return block()
        } finally {
            backend.payments(Backend.UNPAID)
        }
    }

    /** The user whom the sign-in stand-in logs in next. */
    fun facebookUser(name: String) {
        System.setProperty("norlalin.facebookUser", name)
    }

    /** Signs the user in through the app's own login call (as LoginActivity does) and returns the user's id. */
    fun signIn(name: String): String {
        facebookUser(name)
        val dao = (RuntimeEnvironment.getApplication() as MainApplication).component().currentLoggedInUserDao()
        // the app's first read of the stored user, if still running, would hide a sign-in made meanwhile
        dao.currentLoggedInUserObservable.blockingFirst()
        val result = dao.loginSingle(LoginParams.newBuilder().setFacebookToken("fb-$name").build()).blockingGet()
        check(result.isRight()) { "sign-in of $name failed: $result" }
        return (result.component2() as CurrentLoggedInUserDao.UserData).id!!
    }

    fun waitUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("not met within $timeoutMs ms")
            Thread.sleep(20)
        }
    }

    /** Lets work the app started on other threads finish and reach the main thread, for checks that nothing more happens. */
    fun settle() = repeat(3) { Thread.sleep(100); waitUntil { true } }

    /** Waits for the activity to start another one, and returns that Intent. */
    fun nextStarted(activity: Activity): Intent {
        var intent: Intent? = null
        waitUntil { intent = shadowOf(activity).nextStartedActivity; intent != null }
        return intent!!
    }

    fun <T : Activity> launch(intent: Intent, type: Class<T>): T =
            Robolectric.buildActivity(type, intent).setup().get()

    /** The text of the Snackbar the activity shows, or null. */
    fun snackbarText(activity: Activity): String? =
            activity.window.decorView.findViewById<android.widget.TextView>(R.id.snackbar_text)?.text?.toString()
}

/** Tests of the app extend this, so that the host is up before Robolectric starts the app. */
abstract class AppTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startHost() = TestHost.start()
    }
}
