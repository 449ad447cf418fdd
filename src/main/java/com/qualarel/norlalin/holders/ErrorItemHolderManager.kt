/*
 * Shows an ErrorItem as a single text row: matches selects ErrorItem entries, createViewHolder
 * inflates the item_error layout, and Holder's bind turns the item's error into display text
 * through the toMessage extension, passing it the Resources injected into the manager.
 */
package com.qualarel.norlalin.holders

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.qualarel.internals.ErrorItem
import com.qualarel.norlalin.R
import com.qualarel.norlalin.extensions.toMessage
import com.jacekmarchwicki.universaladapter.BaseAdapterItem
import com.jacekmarchwicki.universaladapter.ViewHolderManager
import javax.inject.Inject

class ErrorItemHolderManager @Inject constructor(private val resources: Resources) : ViewHolderManager {
    override fun createViewHolder(parent: ViewGroup, inflater: LayoutInflater): Holder {
        val view = inflater.inflate(R.layout.item_error, parent, false)
        return Holder(view)
    }

    override fun matches(baseAdapterItem: BaseAdapterItem): Boolean
            = baseAdapterItem is ErrorItem

    inner class Holder(view: View) : ViewHolderManager.BaseViewHolder<ErrorItem>(view) {
        /**
         * Holder keeps no subscriptions or state between binds, so it overrides nothing for
         * recycling.
         */
        override fun bind(item: ErrorItem) {
            (itemView.findViewById(R.id.item_error) as TextView).text = item.error.toMessage(resources)
        }

    }
}
