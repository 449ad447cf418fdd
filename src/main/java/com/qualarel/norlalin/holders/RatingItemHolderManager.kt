/*
 * Binds the RatingItem row of a profile list, showing the numeric rating, a star bar and the
 * review count. It uses the same rating_fmt and event_review_fmt strings as the popular event
 * rows, so both screens format ratings alike.
 */
package com.qualarel.norlalin.holders

import android.annotation.SuppressLint
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import com.qualarel.users.ProfilePresenter.ProfileItem
import com.qualarel.norlalin.R
import com.jacekmarchwicki.universaladapter.BaseAdapterItem
import com.jacekmarchwicki.universaladapter.ViewHolderManager
import com.jacekmarchwicki.universaladapter.ViewHolderManager.BaseViewHolder
import javax.inject.Inject

class RatingItemHolderManager @Inject constructor(private val resources: Resources)
    : ViewHolderManager {

    /**
     * Only ProfileItem.RatingItem matches, so bind can take that type directly.
     */
    override fun matches(baseAdapterItem: BaseAdapterItem) =
            baseAdapterItem is ProfileItem.RatingItem

    override fun createViewHolder(parent: ViewGroup, inflater: LayoutInflater):
            BaseViewHolder<ProfileItem.RatingItem> {
        // Passing false for attachToRoot leaves attaching the view to the adapter, while parent
        // still supplies the layout params.
        val view = inflater.inflate(R.layout.item_profile_rating, parent, false)
        return Holder(view)
    }

    @SuppressLint("SetTextI18n")
    inner class Holder(view: View) : BaseViewHolder<ProfileItem.RatingItem>(view) {

        override fun bind(item: ProfileItem.RatingItem) {
            // The same Float rating fills both the text and the RatingBar, so the two always
            // agree.
            itemView.findViewById<TextView>(R.id.profile_rating).text = resources.getString(R.string.rating_fmt, item.rating)
            itemView.findViewById<RatingBar>(R.id.profile_rating_bar).rating = item.rating
            // The review count is put into event_review_fmt rather than shown as a bare number.
            itemView.findViewById<TextView>(R.id.profile_reviews).text = resources.getString(R.string.event_review_fmt, item.reviews)
        }
    }
}
