/*
 * Contract shared by the upcoming and archived ticket presenters: streams for list items,
 * progress, empty and error visibility, the current error, and ids of tickets whose details were
 * requested.
 */
package com.qualarel.tickets

import com.qualarel.errors.DefaultError
import com.jacekmarchwicki.universaladapter.BaseAdapterItem
import io.reactivex.Observable

interface TicketsFragmentPresenter {
    fun dataObservable(): Observable<List<BaseAdapterItem>>
    fun progressObservable(): Observable<Boolean>
    fun emptyVisibilityObservable(): Observable<Boolean>
    fun errorObservable(): Observable<DefaultError>
    fun errorVisibilityObservable(): Observable<Boolean>
    fun ticketDetailsObservable(): Observable<String>
}
