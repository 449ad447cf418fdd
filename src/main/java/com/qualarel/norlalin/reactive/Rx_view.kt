/*
 * Extension functions that wrap views in the observables defined alongside, plus a helper that
 * turns a RecyclerView scroll event into a vertical offset.
 */
package com.qualarel.norlalin.reactive

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.EditText
import com.jakewharton.rxbinding2.support.v7.widget.RecyclerViewScrollEvent
import io.reactivex.Observable

fun View.sizeObservable(): Observable<ViewSize> =
        ViewSizeObservable(this)

fun EditText.priceTextWatcherObservable(): Observable<Unit> =
        ViewTextChangeObservable(this)

fun EditText.trimSpacesTextWatcherObservable(): Observable<Unit> =
        TrimSpacesTextWatcher(this)

/**
 * Returns the first attached child's top while item 0 is visible, -20000000 once later items lead,
 * and 0 with no children. Requires a LinearLayoutManager, or the cast throws.
 */
fun RecyclerViewScrollEvent.firstItemPosition(): Int {
    val childAt = view().getChildAt(0)
    if (childAt != null) {
        val layoutManager = view().layoutManager as LinearLayoutManager
        // Once the first item has scrolled out of view, report a large negative offset
        return if (layoutManager.findFirstVisibleItemPosition() >= 1) -20000 * 1000 else childAt.top
    }
    return 0
}
