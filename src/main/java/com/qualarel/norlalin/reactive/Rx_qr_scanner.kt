/*
 * Turns a scanner view's decoded results into an Observable of strings.
 */
package com.qualarel.norlalin.reactive

import com.qualarel.zxing_library.ZXingScannerView
import io.reactivex.Observable

fun ZXingScannerView.resultObservable(): Observable<String> = QrScannerHandlerObservable(this)
