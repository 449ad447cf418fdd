/*
 * Builds and binds the profile details row in a universal adapter list. matches accepts only
 * DetailsItem entries, createViewHolder inflates item_profile_details, and each Holder wires the
 * row's views to the item's reactive streams. Selection states and the chat button's visibility
 * flow from the item into the views. Clicks on the guest reviews, host reviews and chat views are
 * forwarded into streams the item supplies. All subscriptions made in bind sit in one
 * SerialDisposable, which onViewRecycled empties so a recycled row stops reacting to its previous
 * item.
 */
package com.qualarel.norlalin.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.qualarel.reactive.setFrom
import com.qualarel.users.ProfilePresenter
import com.qualarel.norlalin.R
import com.jacekmarchwicki.universaladapter.BaseAdapterItem
import com.jacekmarchwicki.universaladapter.ViewHolderManager
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.Disposables
import io.reactivex.disposables.SerialDisposable
import kotlinx.android.synthetic.main.item_profile_details.view.*
import javax.inject.Inject

class DetailsItemHolderManager @Inject constructor() : ViewHolderManager {


    override fun createViewHolder(parent: ViewGroup, inflater: LayoutInflater): ViewHolderManager.BaseViewHolder<ProfilePresenter.ProfileItem.DetailsItem> {
        val view = inflater.inflate(R.layout.item_profile_details, parent, false)

        return Holder(view)
    }

    override fun matches(baseAdapterItem: BaseAdapterItem): Boolean {
        return baseAdapterItem is ProfilePresenter.ProfileItem.DetailsItem
    }

    inner class Holder(view: View) : ViewHolderManager.BaseViewHolder<ProfilePresenter.ProfileItem.DetailsItem>(view) {
        /**
         * Holds the subscriptions of the current bind. SerialDisposable disposes its previous
         * content whenever a new one is set.
         */
        private val disposable = SerialDisposable()
        /**
         * Click streams are built once per holder and shared, so the single click listener RxView
         * installs on each view serves every bind.
         */
        private val guestReviewsClickObservable =  RxView.clicks(itemView.profile_guest_reviews).map(VoidToUnit).share()
        private val hostReviewsClickObservable = RxView.clicks(itemView.profile_host_reviews).map(VoidToUnit).share()
        private val startChatClickObservable = RxView.clicks(itemView.start_chat_button).map(VoidToUnit).share()

        override fun bind(item: ProfilePresenter.ProfileItem.DetailsItem) {


            itemView.profile_description.text = item.description
            // Each click switches to the item's stream, which drops any stream still running from
            // an earlier click.
            disposable.setFrom(
                    item.guestReviewsStateObservable.subscribe { itemView.profile_guest_reviews.isSelected = it },
                    item.hostReviewsStateObservable.subscribe { itemView.profile_host_reviews.isSelected = it },
                    hostReviewsClickObservable.switchMap { item.hostReviewsClickObservable }.subscribe(),
                    guestReviewsClickObservable.switchMap { item.guestReviewsClickObservable }.subscribe(),
                    item.chatIconVisibility().subscribe {
                        // A true emission hides the chat button with GONE, and false makes it
                        // visible.
                        if (it) {
                            itemView.start_chat_button.visibility = View.GONE
                        } else {
                            itemView.start_chat_button.visibility = View.VISIBLE
                        }
                    },
                    startChatClickObservable.switchMap { item.hostStartChatClickObservable() }.subscribe()
            )
        }

        override fun onViewRecycled() {
            super.onViewRecycled()
            disposable.set(Disposables.empty())
        }
    }
}
