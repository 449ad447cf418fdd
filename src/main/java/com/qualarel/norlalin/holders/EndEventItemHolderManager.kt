/*
 * Supplies the universal adapter with view holders for EndEventItem rows: matches selects those
 * items, createViewHolder inflates the row, and each Holder binds one item at a time. Binding
 * feeds the item's progress-visibility and enabled-state streams into the views and routes taps on
 * the two buttons into the item's invite-friends and alert-dialog streams. All of these
 * subscriptions are kept in one SerialDisposable per holder, which is emptied when the view is
 * recycled.
 */
package com.qualarel.norlalin.holders

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.qualarel.events.EventDetailsPresenter.EventDetailsItem.EndEventItem
import com.qualarel.reactive.setFrom
import com.qualarel.norlalin.R
import com.qualarel.norlalin.extensions.color
import com.qualarel.norlalin.extensions.tintBackground
import com.qualarel.norlalin.extensions.tintCompat
import com.jacekmarchwicki.universaladapter.BaseAdapterItem
import com.jacekmarchwicki.universaladapter.ViewHolderManager
import com.jacekmarchwicki.universaladapter.ViewHolderManager.BaseViewHolder
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.view.visibility
import io.reactivex.disposables.Disposables
import io.reactivex.disposables.SerialDisposable
import javax.inject.Inject
import kotlinx.android.extensions.ContainerOptions
import kotlinx.android.synthetic.main.item_event_details_end_event.view.*

class EndEventItemHolderManager @Inject constructor(private val context: Context) : ViewHolderManager {

    override fun createViewHolder(parent: ViewGroup, inflater: LayoutInflater): Holder {
        // Passing false leaves attaching the row to the adapter, while parent still supplies the
        // layout params.
        val inflate = inflater.inflate(R.layout.item_event_details_end_event, parent, false)
        return Holder(inflate)
    }

    override fun matches(baseAdapterItem: BaseAdapterItem): Boolean {
        return baseAdapterItem is EndEventItem
    }

    @ContainerOptions
    inner class Holder constructor(view: View) : BaseViewHolder<EndEventItem>(view) {
        private val disposable = SerialDisposable()
        /**
         * The click streams are built once per holder and reused by every bind; share multicasts a
         * single underlying click listener.
         */
        private val endEventClickObservable = RxView.clicks(view.event_details_end_event)
                .map { Unit }
                .share()
        private val inviteFriendsClickObservable = RxView.clicks(view.event_details_end_invite_friends)
                .map { Unit }
                .share()

        override fun bind(item: EndEventItem) {
            itemView.event_details_end_event_progress.tintCompat(Color.WHITE)

            itemView.event_details_end_event.tintBackground(context.color(R.color.red))
            // switchMap drops the previous inner stream when a new tap arrives, so repeated taps
            // keep at most one invite or dialog stream subscribed.
            disposable.setFrom(item.progressVisibilityObservable()
                    .subscribe(itemView.event_details_end_event_progress.visibility()),
                    item.buttonEnabledStateObservable()
                            .subscribe { itemView.event_details_end_event.isEnabled = it },
                    inviteFriendsClickObservable
                            .switchMap { item.inviteFriendsObservable() }
                            .subscribe(),
                    endEventClickObservable
                            .switchMap { item.showAlertDialog() }
                            .subscribe()
            )
        }

        override fun onViewRecycled() {
            super.onViewRecycled()
            // Setting an empty disposable disposes the one held, ending this item's subscriptions
            // before the holder shows another item.
            disposable.set(Disposables.empty())
        }
    }
}
