// Replacement for RxPermissions (not served): asks the platform for permissions through a headless fragment.
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject

class RxPermissions(private val activity: FragmentActivity) {

    /**
     * Each upstream item asks for all the permissions and emits true when every one is granted;
     * when they are all granted already, nothing is asked.
     */
    fun <T> ensure(vararg permissions: String): ObservableTransformer<T, Boolean> =
            ObservableTransformer { upstream -> upstream.concatMap { request(permissions) } }

    private fun request(permissions: Array<out String>): Observable<Boolean> {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            return Observable.just(true)
        }
        val fragment = fragment()
        // Asks again for every listed permission, granted or not; RxPermissions asks only for
        // those not yet granted.
        return fragment.results.take(1)
                .doOnSubscribe { fragment.requestPermissions(permissions, RxPermissionsFragment.REQUEST_CODE) }
    }

    private fun fragment(): RxPermissionsFragment {
        val manager = activity.supportFragmentManager
        return manager.findFragmentByTag(TAG) as RxPermissionsFragment?
                ?: RxPermissionsFragment().also { manager.beginTransaction().add(it, TAG).commitNow() }
    }

    class RxPermissionsFragment : Fragment() {
        internal val results: PublishSubject<Boolean> = PublishSubject.create()

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode == REQUEST_CODE) {
                results.onNext(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            }
        }

        companion object {
            internal const val REQUEST_CODE = 42
        }
    }

    companion object {
        private const val TAG = "RxPermissions"
    }
}
