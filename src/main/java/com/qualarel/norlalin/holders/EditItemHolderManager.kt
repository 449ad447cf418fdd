/*
 * Builds and binds the editable profile row. matches accepts only EditItem entries, and each
 * Holder puts the item's description into the text field and connects the city switch and text
 * edits to the item's streams. The item drives the switch's checked state, while clicks on the
 * switch layout and every text change are forwarded into streams the item provides. Subscriptions
 * live in a SerialDisposable that onViewRecycled empties.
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
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.disposables.Disposables
import io.reactivex.disposables.SerialDisposable
import kotlinx.android.synthetic.main.item_profile_edit.view.*
import javax.inject.Inject

class EditItemHolderManager @Inject constructor() : ViewHolderManager {

    override fun createViewHolder(parent: ViewGroup, inflater: LayoutInflater): Holder {
        val view = inflater.inflate(R.layout.item_profile_edit, parent, false)

        return Holder(view)
    }

    override fun matches(baseAdapterItem: BaseAdapterItem): Boolean {
        return baseAdapterItem is ProfilePresenter.ProfileItem.EditItem
    }

    inner class Holder(view: View) : ViewHolderManager.BaseViewHolder<ProfilePresenter.ProfileItem.EditItem>(view) {
        private val disposable = SerialDisposable()
        private val showCityClickObservable =  RxView.clicks(itemView.profile_show_city_layout).map(VoidToUnit).share()
        /**
         * textChanges emits the field's current text on subscribe as well as each later change.
         * share keeps one text watcher for all binds.
         */
        private val descriptionObservable = RxTextView.textChanges(itemView.profile_description_edit).map { it.toString() }.share()


        override fun bind(item: ProfilePresenter.ProfileItem.EditItem) {

            // Setting the text before subscribing makes the first emission the new item's
            // description, not text left over from a previous item.
            itemView.profile_description_edit.setText(item.description)
            disposable.setFrom(
                    item.showCityObservable.subscribe {
                        itemView.profile_show_city_switch.isChecked = it
                    },
                    showCityClickObservable.switchMap { item.showCityClickObservable }.subscribe(),
                    descriptionObservable.switchMap { item.descriptionObservable(it) }.subscribe()
            )
        }

        override fun onViewRecycled() {
            super.onViewRecycled()
            disposable.set(Disposables.empty())
        }
    }


}
