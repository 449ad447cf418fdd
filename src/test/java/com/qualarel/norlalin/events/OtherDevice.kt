package com.qualarel.norlalin.events

import com.qualarel.norlalin.BuildConfig
import com.qualarel.norlalin.MainApplication
import norlalin.LoginParams
import norlalin.VisitParams
import norlalin.VisitResponse
import org.robolectric.RuntimeEnvironment

/** Another user's phone: the app's Retrofit services called with that user's own sign-in, while this app's user stays signed in. */
class OtherDevice(name: String) {
    private val component = (RuntimeEnvironment.getApplication() as MainApplication).component()
    private val token = "Bearer " + component.userService()
            .login(LoginParams.newBuilder().setFacebookToken("fb-$name").build()).blockingGet().authToken

    fun enrol(eventId: String, guests: Int = 1): VisitResponse = component.eventsService()
            .enrollToEvent(token, BuildConfig.VERSION_NAME, eventId, VisitParams.newBuilder().setEventId(eventId).setGuestCount(guests).build())
            .blockingGet()

    fun coHostCode(eventId: String): String =
            component.userService().getCoHostCode(token, BuildConfig.VERSION_NAME, eventId).blockingGet().qrCode
}
