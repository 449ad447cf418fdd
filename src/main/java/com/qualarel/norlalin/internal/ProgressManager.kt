/*
 * Shows or hides a single ProgressDialog, following a stream of Boolean values. The subscription
 * starts as soon as the object is constructed and is exposed as dispose, which the owner has to
 * dispose.
 */
package com.qualarel.norlalin.internal

import android.support.v4.app.FragmentManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

data class ProgressManager(
        private val fragmentManager: FragmentManager,
        private val progressObservable: Observable<Boolean>,
        private val progressDialog: ProgressDialog = ProgressDialog.newInstance()
) {
    val dispose: Disposable = progressObservable
            .subscribe {
                fragmentManager.beginTransaction().apply {
                    // A repeated value makes no change. For example, true followed by true adds
                    // the dialog once, and the second commit is empty.
                    when {
                        it && !progressDialog.isAdded ->
                            add(progressDialog, null)
                        !it && progressDialog.isAdded ->
                            remove(progressDialog)
                    }
                }.commitAllowingStateLoss()
            }
}
