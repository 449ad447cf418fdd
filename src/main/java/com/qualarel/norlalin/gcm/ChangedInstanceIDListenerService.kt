/*
 * When Firebase reports a refreshed instance ID token, this service builds a small Dagger
 * component on top of the application's component to get the shared GcmHelper. It then pushes a
 * signal into that helper's refresh-token stream.
 */
package com.qualarel.norlalin.gcm

import com.qualarel.dagger.ServiceSingleton
import com.qualarel.norlalin.MainApplication
import com.google.firebase.iid.FirebaseInstanceIdService

class ChangedInstanceIDListenerService : FirebaseInstanceIdService() {
    private val component: Component by lazy {
        DaggerChangedInstanceIDListenerService_Component.builder()
                .component((application as MainApplication).component())
                .build()
    }

    override fun onTokenRefresh() {
        super.onTokenRefresh()
        // Emitting Unit makes GcmHelper read the token again and register it with the server when
        // it differs from the stored one.
        component.getGcmHelper().refreshTokenObserver().onNext(Unit)
    }

    @ServiceSingleton
    @dagger.Component(
            dependencies = arrayOf(MainApplication.Component::class))
    interface Component {

        fun getGcmHelper(): GcmHelper

        @dagger.Component.Builder
        interface Builder {

            fun component(component: MainApplication.Component): ChangedInstanceIDListenerService.Component.Builder

            fun build(): Component
        }
    }
}
