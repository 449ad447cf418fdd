package com.qualarel.norlalin.reactive

import android.content.Context
import android.content.pm.PackageManager
import android.support.v4.content.ContextCompat

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

/**
 * Permission state as streams. The activity asks the system itself (request's requester) and
 * hands the answer back through onRequestPermissionsResult.
 */
class RxPermissions @Inject constructor(private val context: Context) {

    private val resultSubject = PublishSubject.create<Unit>().toSerialized()

    /**
     * Emits whether all the permissions are granted now, and again after each request's answer
     * when that changes.
     */
    fun observe(permissions: List<String>): Observable<Boolean> =
            resultSubject.startWith(Unit)
                    .map { permissions.all { granted(it) } }
                    .distinctUntilChanged()

    /**
     * Calls requester with the permissions not granted yet; with none missing nothing is asked.
     */
    fun request(requester: (permissions: List<String>) -> Unit, permissions: List<String>) {
        val missing = permissions.filterNot { granted(it) }
        if (missing.isEmpty()) {
            resultSubject.onNext(Unit)
        } else {
            requester(missing)
        }
    }

    fun onRequestPermissionsResult(permissions: Array<out String>, grantResults: IntArray) {
        resultSubject.onNext(Unit)
    }

    private fun granted(permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
