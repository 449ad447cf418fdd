/*
 * Defines the sealed adapter item type for tickets. A Ticket uses its ticket id as the item id and
 * reports details clicks to an injected observer.
 */
package com.qualarel.tickets

import com.qualarel.internals.KotlinBaseAdapterItem
import io.reactivex.Observable
import io.reactivex.Observer

sealed class TicketItem<T : Any> : KotlinBaseAdapterItem<T> {
    data class Ticket(private val id: String,
                      val eventName: String,
                      val eventAddress: String,
                      val date: Long,
                      private val detailsClickObserver: Observer<String>
    ) : TicketItem<String>() {
        override fun itemId(): String = id
        /**
         * Each subscription calls onNext with this id once; nothing is sent until something
         * subscribes.
         */
        fun detailsClickObservable(): Observable<Unit> = Observable.fromCallable { detailsClickObserver.onNext(id) }
    }
}
