/*
 * Decides whether a list laid out by a LinearLayoutManager is close enough to its end that more
 * items should be loaded.
 */
package com.qualarel.norlalin.internal

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

object LoadMoreHelper {

    fun loadMore(layoutManager: LinearLayoutManager,
                 adapter: RecyclerView.Adapter<*>): Boolean {

        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        // No laid-out items, as in an empty or not yet measured list, means no load.
        if (firstVisibleItem == RecyclerView.NO_POSITION) {
            return false
        }

        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        if (lastVisibleItem == RecyclerView.NO_POSITION) {
            return false
        }

        val leaveItems =

                // leave two more times of visible items
                (lastVisibleItem - firstVisibleItem) * 2

        // Loads when the remaining items fit within twice the visible span plus two; e.g. items 10
        // to 15 visible gives 15 + 10 + 2 = 27, so true for 27 items or fewer.
        return lastVisibleItem + leaveItems + 2 >= adapter.itemCount
    }
}
