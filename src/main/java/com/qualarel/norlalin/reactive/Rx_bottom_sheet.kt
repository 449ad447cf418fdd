/*
 * Exposes a bottom sheet's callback events as an Observable through
 * BottomSheetCallbacksObservable.
 */
package com.qualarel.norlalin.reactive

import com.qualarel.events.BottomSheetCallback
import com.qualarel.norlalin.views.BottomSheet
import io.reactivex.Observable

fun BottomSheet.callbacksObservable(): Observable<BottomSheetCallback> = BottomSheetCallbacksObservable(this)
