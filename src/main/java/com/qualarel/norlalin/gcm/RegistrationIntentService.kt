/*
 * Handles each incoming intent on the IntentService's worker thread by pushing Unit into the
 * token-refresh observer of GcmHelper. That helper comes from a small Dagger component that
 * depends on the application's component.
 */
package com.qualarel.norlalin.gcm

import android.app.IntentService
import android.content.Intent

import com.qualarel.dagger.ServiceSingleton
import com.qualarel.norlalin.MainApplication

class RegistrationIntentService : IntentService("Registration Service") {

    /**
     * This is built lazily because `application` is not yet set while the service's constructor
     * and property initializers run.
     */
    private val component by lazy {
        DaggerRegistrationIntentService_Component.builder()
                .component((application as MainApplication).component())
                .build()
    }

    override fun onHandleIntent(intent: Intent?) {
        component.gcmHelper.refreshTokenObserver().onNext(Unit)
    }

    @ServiceSingleton
    @dagger.Component(dependencies = arrayOf(MainApplication.Component::class))
    interface Component {
        /**
         * This is scoped to the service, so every intent handled during this instance's lifetime
         * gets the same helper.
         */
        val gcmHelper: GcmHelper

        @dagger.Component.Builder
        interface Builder {
            fun component(component: MainApplication.Component): Builder

            fun build(): Component
        }
    }

}
