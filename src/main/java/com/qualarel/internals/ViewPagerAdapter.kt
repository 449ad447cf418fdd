/*
 * Declares the streams a pager page exposes: item lists, errors and their visibility, progress
 * flags and detail strings.
 */
package com.qualarel.internals

import com.qualarel.errors.DefaultError
import com.jacekmarchwicki.universaladapter.BaseAdapterItem

import io.reactivex.Observable

interface ViewPagerAdapter {
    fun dataObservable(): Observable<List<BaseAdapterItem>>
    fun errorObservable(): Observable<DefaultError>
    fun errorVisibilityObservable(): Observable<Boolean>
    fun progressObservable(): Observable<Boolean>
    fun detailsObservable(): Observable<String>
    /**
     * Implementers that don't override this emit nothing here.
     */
    fun additionalActionObservable(): Observable<String> = Observable.empty()
}
