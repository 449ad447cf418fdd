/*
 * Gives each EmptyItem in the list a blank spacer row whose height comes from the item's
 * paddingTop. It keeps no subscriptions and does no recycling work.
 */
package com.qualarel.norlalin.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.qualarel.internals.EmptyItem
import com.qualarel.norlalin.R
import com.jacekmarchwicki.universaladapter.BaseAdapterItem
import com.jacekmarchwicki.universaladapter.ViewHolderManager
import kotlinx.android.synthetic.main.item_empty.view.*
import javax.inject.Inject

class EmptyItemHolderManager @Inject constructor() : ViewHolderManager {



    override fun createViewHolder(parent: ViewGroup, inflater: LayoutInflater): Holder {
        val view = inflater.inflate(R.layout.item_empty, parent, false)
        return Holder(view)
    }

    override fun matches(baseAdapterItem: BaseAdapterItem): Boolean {
        return baseAdapterItem is EmptyItem
    }

    inner class Holder(view: View) : ViewHolderManager.BaseViewHolder<EmptyItem>(view) {
        override fun bind(item: EmptyItem) {
            // The mutated params are reassigned through the layoutParams setter so that the view
            // requests a new layout, which editing height in place would not do. For example, a
            // paddingTop of 48 makes the spacer 48 pixels tall.
            itemView.empty_item_view.layoutParams = itemView.empty_item_view.layoutParams.apply {
                this.height = item.paddingTop
            }
        }

    }

}
