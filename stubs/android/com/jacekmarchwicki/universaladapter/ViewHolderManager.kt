// Replacement for universal-adapter's ViewHolderManager (not served): makes the holder for the rows it matches.
package com.jacekmarchwicki.universaladapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

interface ViewHolderManager {
    fun matches(baseAdapterItem: BaseAdapterItem): Boolean

    fun createViewHolder(parent: ViewGroup, inflater: LayoutInflater): BaseViewHolder<*>

    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)

        /** Called when the adapter gives the holder back for reuse. */
        open fun onViewRecycled() {}
    }
}
