/*
 * On each emission, asks the activity's rxPermissions helper for coarse and fine location, passing
 * a callback that calls requestPermissions with MainActivity.PERMISSIONS_REQUEST as the request
 * code.
 */
package com.qualarel.norlalin.main

import android.Manifest
import io.reactivex.functions.Consumer
import kotlin.Unit

class PermissionRequestConsumer(private val activity: MainActivity): Consumer<Unit> {

    override fun accept(next: Unit) {
        activity.component
                .rxPermissions
                .request({ activity.requestPermissions(it.toTypedArray(), MainActivity.PERMISSIONS_REQUEST) },
                        listOf(Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION))
    }

}
