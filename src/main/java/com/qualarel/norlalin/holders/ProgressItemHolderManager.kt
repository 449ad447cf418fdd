/*
 * Shows a loading spinner row for ProgressItem. bind tints the ProgressBar with colorPrimary and
 * gives it top padding only when item.topPadding is set.
 */
package com.qualarel.norlalin.holders

import android.content.Context
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.qualarel.internals.ProgressItem
import com.qualarel.norlalin.R
import com.qualarel.norlalin.extensions.tintCompat
import com.jacekmarchwicki.universaladapter.BaseAdapterItem
import com.jacekmarchwicki.universaladapter.ViewHolderManager
import com.jacekmarchwicki.universaladapter.ViewHolderManager.BaseViewHolder
import javax.inject.Inject

class ProgressItemHolderManager @Inject constructor(private val context: Context)
    : ViewHolderManager {

    override fun matches(baseAdapterItem: BaseAdapterItem) =
            baseAdapterItem is ProgressItem

    override fun createViewHolder(parent: ViewGroup, inflater: LayoutInflater):
            Holder {
        // Passing false for attachToRoot leaves attaching the view to the adapter.
        val view = inflater.inflate(R.layout.item_event_details_guests_progress, parent, false)
        return Holder(view)
    }

    inner class Holder(view: View) : BaseViewHolder<ProgressItem>(view) {

        override fun bind(item: ProgressItem) {
            // The color is resolved through ContextCompat on every bind.
            itemView.findViewById<ProgressBar>(R.id.progress_item_progress).tintCompat(ContextCompat.getColor(context, R.color.colorPrimary))
            // Padding is set to 0 explicitly when topPadding is false, because a reused holder
            // could otherwise keep the padding from an earlier item.
            itemView.findViewById<ProgressBar>(R.id.progress_item_progress).setPadding(0, if (item.topPadding) context.resources.getDimensionPixelSize(R.dimen.rating_padding) else 0, 0, 0)
        }
    }
}
