/*
 * Checks that a signed-out MainActivity sends the user to LoginActivity. It then checks that a
 * click on the login button, with the user TestHost.facebookUser names, leads back to MainActivity
 * and logs exactly one ON_LOGIN_SUCCESS event.
 */
package com.qualarel.norlalin

import com.google.firebase.analytics.FirebaseAnalytics
import com.qualarel.norlalin.login.LoginActivity
import com.qualarel.norlalin.main.MainActivity
import kotlinx.android.synthetic.main.activity_login.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {

    @Test
    fun signedOutUserLogsInWithFacebookAndReachesTheMap() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // nextStarted idles the main looper until MainActivity starts another activity.
        val toLogin = TestHost.nextStarted(main)
        assertEquals(LoginActivity::class.java.name, toLogin.component!!.className)

        val login = TestHost.launch(toLogin, LoginActivity::class.java)
        assertEquals(4, login.login_view_pager.adapter!!.count)
        TestHost.facebookUser("login-tester")
        val analytics = FirebaseAnalytics.getInstance(login)
        fun logins() = analytics.loggedEvents.count { it.first == "ON_LOGIN_SUCCESS" }
        // Counting before the click keeps the check independent of events logged earlier in the
        // same process.
        val before = logins()
        login.login_login_button.performClick()

        val toMain = TestHost.nextStarted(login)
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        assertEquals(before + 1, logins())
    }
}
