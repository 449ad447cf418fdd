/*
 * Binds the rows of a conversation list. It accepts only ConversationsPresenter.ConversationItem,
 * inflates item_conversation and fills its ConversationView with a circle-cropped avatar loaded
 * through Glide, a title, a preview and a relative date. Unread items get a gray background and a
 * bold title and preview. Each Holder keeps one shared click stream of its root view for its whole
 * life. Every bind routes that stream to the current item's conversationClickObservable, and
 * recycling clears that subscription.
 */
package com.qualarel.norlalin.holders

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.support.v4.content.ContextCompat
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.format.DateUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.qualarel.conversations.ConversationsPresenter
import com.qualarel.reactive.empty
import com.qualarel.reactive.setFrom
import com.qualarel.norlalin.R
import com.qualarel.norlalin.views.ConversationView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.jacekmarchwicki.universaladapter.BaseAdapterItem
import com.jacekmarchwicki.universaladapter.ViewHolderManager
import com.jakewharton.rxbinding2.view.clicks

import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import kotlinx.android.extensions.ContainerOptions

class ConversationViewHolder @Inject constructor(
        private val glide: RequestManager,
        private val context: Context) : ViewHolderManager {

    override fun createViewHolder(parent: ViewGroup, inflater: LayoutInflater): Holder {
        val inflate = inflater.inflate(R.layout.item_conversation, parent, false)
        return Holder(inflate)
    }

    override fun matches(baseAdapterItem: BaseAdapterItem): Boolean {
        return baseAdapterItem is ConversationsPresenter.ConversationItem
    }

    @ContainerOptions
    inner class Holder(view: View) : ViewHolderManager.BaseViewHolder<ConversationsPresenter.ConversationItem>(view) {

        /**
         * Holds the click subscription of the item currently bound. It is set through setFrom in
         * bind and cleared through empty in onViewRecycled.
         */
        private val disposable = SerialDisposable()
        private val conversationClickObservable: Observable<Unit>

        init {
            // Built once per holder and shared, so one click listener on itemView serves the
            // subscriptions of every later bind.
            this.conversationClickObservable = itemView.clicks().share()
        }

        override fun bind(item: ConversationsPresenter.ConversationItem) {

            val avatarUrl = item.avatarUrl

            glide.load(avatarUrl)
                    .apply(RequestOptions.circleCropTransform())
                    .into(itemView.findViewById<ConversationView>(R.id.item_conversation_view).avatar)

            // The event name joins the title through the format string only when it is non-empty.
            // Otherwise the plain name is shown.
            val name = if (item.eventName.isNotEmpty())
                context.resources.getString(R.string.conversation_preview_title_fmt, item.name, item.eventName)
            else
                item.name

            val itemConversationView = itemView.findViewById<ConversationView>(R.id.item_conversation_view)

            itemConversationView.setBackgroundColor(if (item.unread) ContextCompat.getColor(context, R.color.gray_chat_selected) else Color.WHITE)

            val tvName = itemConversationView.name
            // The bold span covers the whole string. SPAN_EXCLUSIVE_INCLUSIVE would also bold any
            // text appended at its end.
            tvName.text = if (item.unread) SpannableStringBuilder(name).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, name.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            } else name

            val preview = itemConversationView.preview
            preview.text = if (item.unread) SpannableStringBuilder(item.preview).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, item.preview.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            } else item.preview

            val date = itemConversationView.date

            val itemDate = item.date
            val resources = context.resources

            val dateString = if (DateUtils.isToday(itemDate)) {
                // Elapsed milliseconds since the item's time. The value is negative when the item
                // lies in the future.
                val m = System.currentTimeMillis() - itemDate
                val minutes = m / DateUtils.MINUTE_IN_MILLIS
                val hours = m / DateUtils.HOUR_IN_MILLIS
                // Future times and anything up to one minute show "moment ago". Otherwise integer
                // division truncates the value. For example, m = 90 000 gives hours 0 and minutes
                // 1, so the minutes format shows 1. m = 7 500 000 gives hours 2, so the hours
                // format shows 2.
                if (m < 0 || m <= DateUtils.MINUTE_IN_MILLIS) resources.getString(R.string.date_moment_ago)
                else if (hours > 0)
                    resources.getString(R.string.date_hours_fmt, hours)
                else resources.getString(R.string.date_minutes_fmt, minutes)
            } else {
                // A time that becomes today when one day is added is from yesterday. Any other
                // date, including future days, looks like "14.03 17:30".
                if (DateUtils.isToday(itemDate + DateUtils.DAY_IN_MILLIS))
                    resources.getString(R.string.date_yesterday)
                else SimpleDateFormat("dd.MM HH:mm", Locale.getDefault()).format(itemDate)
            }

            date.text = dateString

            // Each click subscribes to this item's conversationClickObservable. switchMap drops
            // the inner subscription left from an earlier click.
            disposable.setFrom(conversationClickObservable.switchMap { unit -> item.conversationClickObservable() }
                    .subscribe())
        }

        override fun onViewRecycled() {
            super.onViewRecycled()
            // Clearing the subscription here stops a recycled row from forwarding clicks to the
            // item it showed before.
            disposable.empty()
        }

    }
}
