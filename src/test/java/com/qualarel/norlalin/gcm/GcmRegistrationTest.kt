/*
 * Runs the app under Robolectric and checks that each distinct push token is registered once with
 * the test backend, that a refreshed token replaces the old one, and that logout removes it. One
 * uid, the app's token store and the Firebase instance are shared across the three phases: first
 * sign-in, token refresh, then logout and a second sign-in. The final count of registration calls
 * ties the phases together, so the order of steps matters.
 */
package com.qualarel.norlalin.gcm

import com.qualarel.norlalin.AppTest
import com.qualarel.norlalin.MainApplication
import com.qualarel.norlalin.TestHost
import com.google.firebase.iid.FirebaseInstanceId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GcmRegistrationTest : AppTest() {

    @Test
    fun deviceTokenIsRegisteredOncePerTokenAndForgottenOnLogout() {
        val component = (RuntimeEnvironment.getApplication() as MainApplication).component()
        val gcmDatabase = component.gcmHelper().gcmDatabase
        val firebase = FirebaseInstanceId.getInstance()
        val uid = TestHost.signIn("gcm-device")
        // A lambda, so the call count is read when it is invoked at the end, not when it is
        // defined.
        val registrations = { TestHost.backend.calls(uid, "POST api/register_device") }
        // Polls until the app has stored a token. Registration runs asynchronously after sign-in,
        // so reading the token at once could see nothing.
        TestHost.waitUntil { gcmDatabase.gcmToken() != "" }
        val token = gcmDatabase.gcmToken()
        assertEquals(setOf(token), TestHost.backend.devices(uid))

        // A new token from Firebase is registered; the unchanged one is not sent again.
        firebase.deleteInstanceId()
        Robolectric.buildService(ChangedInstanceIDListenerService::class.java).create().get().onTokenRefresh()
        // Requires a value that differs from both the empty store and the old token, so neither
        // the cleared state nor the stale token passes.
        TestHost.waitUntil { gcmDatabase.gcmToken() !in listOf("", token) }
        val newToken = gcmDatabase.gcmToken()
        assertTrue(newToken in TestHost.backend.devices(uid))
        // Runs registration again with an unchanged token. It must not send another POST, which
        // the count of three below checks.
        Robolectric.buildIntentService(RegistrationIntentService::class.java).create().handleIntent()

        // Logout unregisters the device, deletes the Firebase token and forgets it.
        component.currentLoggedInUserDao().logoutObservable().blockingFirst()
        // All three logout effects are awaited in one condition because they may finish in any
        // order.
        TestHost.waitUntil { firebase.token != newToken && gcmDatabase.gcmToken() == "" && newToken !in TestHost.backend.devices(uid) }

        // So the next login registers the fresh token.
        TestHost.signIn("gcm-device")
        TestHost.waitUntil { firebase.token in TestHost.backend.devices(uid) }
        // The three POSTs are the first sign-in, the refreshed token and the fresh token after the
        // second sign-in. The rerun above must not add a fourth.
        assertEquals(3, registrations())
    }
}
