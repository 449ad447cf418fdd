/*
 * Renders the date header rows of a conversation list. It accepts only BucketItem entries,
 * inflates item_messages_bucket for them and writes a formatted timestamp into that layout's
 * TextView on each bind. The format depends on a locale flag read from UserFlagsStatusDao on every
 * bind. The value "EN" gives a 12-hour clock with AM/PM and month-first dates, and any other value
 * gives a 24-hour clock with day-first dates.
 */
package com.qualarel.norlalin.holders

import android.content.res.Resources
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.qualarel.conversations.ConversationPresenter
import com.qualarel.norlalin.R
import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao
import com.jacekmarchwicki.universaladapter.BaseAdapterItem
import com.jacekmarchwicki.universaladapter.ViewHolderManager

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import kotlinx.android.extensions.ContainerOptions

class BucketItemHolderManager @Inject constructor(
        private val resources: Resources,
        private val userFlagsStatusDao: UserFlagsStatusDao) : ViewHolderManager {

    override fun createViewHolder(parent: ViewGroup, inflater: LayoutInflater): Holder {
        val inflate = inflater.inflate(R.layout.item_messages_bucket, parent, false)
        return Holder(inflate)
    }

    override fun matches(baseAdapterItem: BaseAdapterItem): Boolean {
        return baseAdapterItem is ConversationPresenter.ConversationItem.BucketItem
    }

    @ContainerOptions
    inner class Holder(view: View) : ViewHolderManager.BaseViewHolder<ConversationPresenter.ConversationItem.BucketItem>(view) {
        override fun bind(item: ConversationPresenter.ConversationItem.BucketItem) {
            val bucketView = itemView.findViewById<TextView>(R.id.item_message_bucket)
            val date = item.date
            val resources = this@BucketItemHolderManager.resources
            // The flag is read again on every bind, so a changed setting shows the next time a row
            // is bound. Only an exact, case-sensitive match with "EN" selects the 12-hour branch.
            val bucketTime = if (userFlagsStatusDao.getUserLocal(this@BucketItemHolderManager.resources) == "EN")
                // Dates that fall today, yesterday or tomorrow wrap only the time in a resource
                // format string. All other dates show their date and time with no wording.
                if (DateUtils.isToday(date)) {
                    resources.getString(R.string.date_bucket_today_fmt, SimpleDateFormat("hh:mm a", Locale.getDefault()).format(date))
                } else if (DateUtils.isToday(date + DateUtils.DAY_IN_MILLIS)) {
                    resources.getString(R.string.date_bucket_yesterday_fmt, SimpleDateFormat("hh:mm a", Locale.getDefault()).format(date))
                } else if (DateUtils.isToday(date - DateUtils.DAY_IN_MILLIS)) {
                    resources.getString(R.string.date_bucket_tomorrow_fmt, SimpleDateFormat("hh:mm a", Locale.getDefault()).format(date))
                } else {
                    // Any other date, past or future, looks like "03/14, 05:30 PM".
                    SimpleDateFormat("MM/dd, hh:mm a", Locale.getDefault()).format(date)
                }
            else
                if (DateUtils.isToday(date)) {
                    resources.getString(R.string.date_bucket_today_fmt, SimpleDateFormat("HH:mm", Locale.getDefault()).format(date))
                } else if (DateUtils.isToday(date + DateUtils.DAY_IN_MILLIS)) {
                    resources.getString(R.string.date_bucket_yesterday_fmt, SimpleDateFormat("HH:mm", Locale.getDefault()).format(date))
                } else if (DateUtils.isToday(date - DateUtils.DAY_IN_MILLIS)) {
                    resources.getString(R.string.date_bucket_tomorrow_fmt, SimpleDateFormat("HH:mm", Locale.getDefault()).format(date))
                } else {
                    // The same case for the non-EN branch looks like "14.03, 17:30".
                    SimpleDateFormat("dd.MM, HH:mm", Locale.getDefault()).format(date)

                }

            bucketView.text = bucketTime
        }
    }
}
