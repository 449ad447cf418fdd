/*
 * Renders one chat message row in a conversation list, setting avatar, sent or received style,
 * body and a relative timestamp on a MessageView. The manager matches only message items and
 * inflates the message layout, and the inner Holder fills it in from one item in bind. The holder
 * keeps no subscriptions or other state between binds.
 */
package com.qualarel.norlalin.holders

import android.content.res.Resources
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.qualarel.conversations.ConversationPresenter
import com.qualarel.norlalin.R
import com.qualarel.norlalin.views.MessageView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.jacekmarchwicki.universaladapter.BaseAdapterItem
import com.jacekmarchwicki.universaladapter.ViewHolderManager
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.extensions.ContainerOptions
import kotlinx.android.synthetic.main.item_message.view.*

class MessageItemHolderManager @Inject constructor(private val glide: RequestManager,
                                                   private val resources: Resources) : ViewHolderManager {

    override fun createViewHolder(parent: ViewGroup, inflater: LayoutInflater): Holder {
        val view = inflater.inflate(R.layout.item_message, parent, false)
        return Holder(view)
    }

    override fun matches(baseAdapterItem: BaseAdapterItem): Boolean {
        return baseAdapterItem is ConversationPresenter.ConversationItem.MessageItem
    }

    @ContainerOptions
    inner class Holder(view: View) : ViewHolderManager.BaseViewHolder<ConversationPresenter.ConversationItem.MessageItem>(view) {
        override fun bind(item: ConversationPresenter.ConversationItem.MessageItem) {
            glide.load(item.avatarUrl)
                    .apply(RequestOptions.circleCropTransform())
                    .into(itemView.item_message_view.avatar)
            // The received flag alone picks RECEIVED or SENT styling on the message view.
            itemView.item_message_view.messageType(if (item.received) MessageView.Type.RECEIVED else MessageView.Type.SENT)
            itemView.item_message_view.avatar.visibility = if (item.avatarVisible) View.VISIBLE else View.GONE
            // Hidden views use GONE, so they take no space. The timestamp text below is still
            // computed even when it is hidden.
            itemView.item_message_view.timestamp.visibility = if (item.timestampVisible) View.VISIBLE else View.GONE
            itemView.item_message_view.body.text = item.body
            val itemTimestamp = item.timestamp

            itemView.item_message_view.timestamp.text = with(resources) {
                if (DateUtils.isToday(itemTimestamp)) {
                    // A negative diff means the timestamp is in the future, and the first when
                    // branch treats that as "a moment ago".
                    val diff = System.currentTimeMillis() - itemTimestamp
                    val diffMinutes = diff / DateUtils.MINUTE_IN_MILLIS
                    val diffHours = diff / DateUtils.HOUR_IN_MILLIS
                    when {
                        // Order matters here. Ninety minutes ago gives diff 5,400,000 ms, so
                        // diffHours is 1 and the hours string is used. Thirty minutes ago gives
                        // diffHours 0, so it falls through to 30 minutes.
                        diff < 0 || diff <= DateUtils.MINUTE_IN_MILLIS -> getString(R.string.date_moment_ago)
                        diffHours > 0 -> getString(R.string.date_hours_fmt, diffHours)
                        else -> getString(R.string.date_minutes_fmt, diffMinutes)
                    }
                } else {
                    when {
                        // Not today: adding a day that lands on today means yesterday. Anything
                        // older or later is shown as day.month and a 24-hour time.
                        DateUtils.isToday(itemTimestamp + DateUtils.DAY_IN_MILLIS) -> resources.getString(R.string.date_yesterday)
                        else -> SimpleDateFormat("dd.MM HH:mm", Locale.getDefault()).format(itemTimestamp)
                    }
                }
            }

        }
    }
}
