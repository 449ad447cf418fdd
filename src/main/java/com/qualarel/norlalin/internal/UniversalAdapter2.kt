/*
 * RecyclerView adapter that hands each row to a list of managers. The position of the first
 * manager that matches an item becomes the row's view type; that manager creates the holder, and
 * the holder binds the item.
 */
package com.qualarel.norlalin.internal

import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.jacekmarchwicki.universaladapter.BaseAdapterItem
import com.jacekmarchwicki.universaladapter.ViewHolderManager

/**
 * Shows a list of items, each with the holder of the first manager that matches it. accept swaps
 * in a new list and animates only the rows that changed.
 */
open class UniversalAdapter2(private val managers: List<ViewHolderManager>) :
        RecyclerView.Adapter<ViewHolderManager.BaseViewHolder<*>>() {

    private var items: List<BaseAdapterItem> = emptyList()

    fun accept(items: List<BaseAdapterItem>) {
        val oldItems = this.items
        // The new list is stored before the diff is dispatched, so the notify calls it issues see
        // the new item count.
        this.items = items
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldItems.size

            override fun getNewListSize() = items.size

            // matches decides whether two items are the same row, which drives moves, inserts and
            // removals. same decides whether that row needs rebinding.
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                    oldItems[oldPosition].matches(items[newPosition])

            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                    oldItems[oldPosition].same(items[newPosition])
        }).dispatchUpdatesTo(this)
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // With managers [A, B] and an item that only B matches, the type is 1, and
        // onCreateViewHolder asks managers[1] for the holder.
        val index = managers.indexOfFirst { it.matches(item) }
        if (index < 0) {
            throw IllegalStateException("No ViewHolderManager for $item")
        }
        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderManager.BaseViewHolder<*> =
            managers[viewType].createViewHolder(parent, LayoutInflater.from(parent.context))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ViewHolderManager.BaseViewHolder<*>, position: Int) {
        (holder as ViewHolderManager.BaseViewHolder<BaseAdapterItem>).bind(items[position])
    }

    override fun onViewRecycled(holder: ViewHolderManager.BaseViewHolder<*>) {
        holder.onViewRecycled()
    }
}
