/*
 * Shows the enrolled-guests row for UserEnrolledGuestsItem entries with the same layout as the
 * scanning variant, but hides the scan button on every bind. createViewHolder inflates the row,
 * matches selects the item type, and Holder fills the count text from tickets and capacity. As in
 * the scanning row, Holder keeps one shared click stream, subscribes it to the bound item in bind
 * and clears that subscription in onViewRecycled through a SerialDisposable.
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

class EnrolledGuestsHolderManagerNoScan @Inject constructor(private val resources: Resources) : ViewHolderManager {

    override fun createViewHolder(parent: ViewGroup, inflater: LayoutInflater): Holder {
        val view = inflater.inflate(R.layout.item_event_details_enrolled_guests, parent, false)
        return Holder(view)
    }

    override fun matches(baseAdapterItem: BaseAdapterItem): Boolean = baseAdapterItem is EventDetailsPresenter.EventDetailsItem.UserEnrolledGuestsItem

    inner class Holder(view: View) : ViewHolderManager.BaseViewHolder<EventDetailsPresenter.EventDetailsItem.UserEnrolledGuestsItem>(view) {
        private val disposable = SerialDisposable()
        private val scanClickObservable: Observable<Unit>

        init {
            this.scanClickObservable = itemView.findViewById<TextView>(R.id.event_details_scan).clicks().share()
        }

        override fun bind(item: EventDetailsPresenter.EventDetailsItem.UserEnrolledGuestsItem) {
            (itemView.findViewById<TextView>(R.id.event_details_enrolled_guests)).text = resources.getString(R.string.event_details_enrolled_guests_fmt, item.tickets, item.capacity)
            // GONE takes the button out of the layout, so it takes no space and gets no taps; it
            // is set on each bind rather than once in init.
            itemView.findViewById<TextView>(R.id.event_details_scan).visibility = View.GONE
            disposable.setFrom(scanClickObservable.switchMap{item.scanClickObservable()}.subscribe())
        }

        override fun onViewRecycled() {
            super.onViewRecycled()
            disposable.set(Disposables.empty())
        }
    }
}
