/*
 * Sealed base for adapter items. PopularEvent carries one event's display fields, keys itself by
 * its private id through itemId(), and reports detail clicks by sending that id to the observer it
 * was given.
 */
package com.qualarel.events

import com.qualarel.internals.KotlinBaseAdapterItem

import io.reactivex.Observable
import io.reactivex.Observer

sealed class EventItem<T : Any> : KotlinBaseAdapterItem<T> {

    data class PopularEvent(private val id: String,
                            val name: String,
                            val rating: Float,
                            val reviews: Long,
                            val guests: Long,
                            val distance: Long,
                            val date: Long,
                            val fewPlaces: Boolean,
                            val price: Float,
                            val coverUrl: String,
                            val liked: Boolean,
                            val currency: String,
                            private val detailsClickObserver: Observer<String>) : EventItem<String>() {

        override fun itemId(): String = id

        /**
         * fromCallable is lazy, so onNext(id) fires once per subscription, not when this method is
         * called. The stream then emits the Unit that onNext returns and completes.
         */
        fun detailsClickObservable(): Observable<Unit> =
                Observable.fromCallable { detailsClickObserver.onNext(id) }
    }
}
