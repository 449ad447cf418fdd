/*
 * Shows an event's enrolled-guests row with a scan button in a recycler list: matches claims
 * EnrolledGuestsItem entries, createViewHolder inflates the row, and Holder fills the count and
 * wires the button. Holder builds one shared click stream when created, subscribes it for each
 * bound item, and drops that subscription on recycle.
 */
package com.qualarel.norlalin.holders

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.qualarel.events.EventDetailsPresenter
import com.qualarel.reactive.setFrom
import com.qualarel.norlalin.R
import com.jacekmarchwicki.universaladapter.BaseAdapterItem
import com.jacekmarchwicki.universaladapter.ViewHolderManager
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import io.reactivex.disposables.Disposables
import io.reactivex.disposables.SerialDisposable
import javax.inject.Inject

class EnrolledGuestsHolderManager @Inject constructor(private val resources: Resources) : ViewHolderManager {

    override fun createViewHolder(parent: ViewGroup, inflater: LayoutInflater): Holder {
        val view = inflater.inflate(R.layout.item_event_details_enrolled_guests, parent, false)
        return Holder(view)
    }

    override fun matches(baseAdapterItem: BaseAdapterItem): Boolean = baseAdapterItem is EventDetailsPresenter.EventDetailsItem.EnrolledGuestsItem

    inner class Holder(view: View) : ViewHolderManager.BaseViewHolder<EventDetailsPresenter.EventDetailsItem.EnrolledGuestsItem>(view) {
        private val disposable = SerialDisposable()
        private val scanClickObservable: Observable<Unit>

        init {
            // Built once per holder and shared, so every rebind reuses the same click source
            // instead of building a new one per item.
            this.scanClickObservable = itemView.findViewById<TextView>(R.id.event_details_scan).clicks().share()
        }

        override fun bind(item: EventDetailsPresenter.EventDetailsItem.EnrolledGuestsItem) {
            (itemView.findViewById<TextView>(R.id.event_details_enrolled_guests)).text = resources.getString(R.string.event_details_enrolled_guests_fmt, item.tickets, item.capacity)
            // switchMap turns each click into the bound item's scanClickObservable and drops the
            // previous inner stream when the next click arrives.
            disposable.setFrom(scanClickObservable.switchMap{item.scanClickObservable()}.subscribe())
        }

        override fun onViewRecycled() {
            super.onViewRecycled()
            // An empty disposable replaces the live one, so a recycled row stops forwarding clicks
            // to its old item.
            disposable.set(Disposables.empty())
        }
    }
}
