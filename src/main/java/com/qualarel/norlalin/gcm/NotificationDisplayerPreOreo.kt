/*
 * Shows status-bar notifications for push-delivered messages, event updates and new conversations.
 * Each public method builds a back stack with TaskStackBuilder that starts at MainActivity and
 * then, for most, adds the target screen. It reads the title and text from string resources and
 * passes them to createNotification, which posts through a lazily fetched NotificationManager.
 * Message notifications are tagged with their conversation id, so one can be shown per
 * conversation and clearMessageNotificationByTag can remove it. Every other kind uses the default
 * tag, so a new one of a kind replaces the last one shown with the same id.
 */
package com.qualarel.norlalin.gcm

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.support.v4.app.NotificationCompat
import android.support.v4.app.TaskStackBuilder
import android.support.v4.content.ContextCompat

import com.qualarel.norlalin.R
import com.qualarel.norlalin.conversations.ConversationActivity
import com.qualarel.norlalin.conversations.ConversationsActivity
import com.qualarel.norlalin.dagger.ForApplication
import com.qualarel.norlalin.events.EventDetailsActivity
import com.qualarel.norlalin.events.EventInvitationActivity
import com.qualarel.norlalin.events.EventSummaryActivity
import com.qualarel.norlalin.main.MainActivity

import javax.inject.Inject

/**
 * The injected context is used for resources, for building intents and for getting the
 * notification service.
 */
class NotificationDisplayerPreOreo @Inject constructor(@ForApplication private val context: Context) : NotificationDisplayer {

    /**
     * The manager is looked up on the first post or cancel and then reused.
     */
    private val manager by lazy { context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }

    override fun customNotification(message: String) {
        // PendingIntents here, apart from message ones, use request code 0 with FLAG_UPDATE_CURRENT. Intent matching
        // ignores extras, so a newer notification with a matching intent rewrites the extras of an
        // earlier one still on screen. Tapping the older one then opens with the newest data.
        val pendingIntent = TaskStackBuilder.create(context)
                .addNextIntent(MainActivity.newIntent(context))
                .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
        // The title is always the app name, and the pushed text is shown unchanged.
        val title = context.getString(R.string.app_name)
        createNotification(title, message, pendingIntent, R.id.notification_zab_zab)
    }

    override fun eventRejectedTimeout() {
        val pendingIntent = TaskStackBuilder.create(context)
                .addNextIntent(MainActivity.newIntent(context))
                .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
        val title = context.getString(R.string.notification_event_rejection_timeout_title)
        val message = context.getString(R.string.notification_event_rejection_timeout_fmt)
        // Timeout, host-invitation, acceptance, rejection, upcoming and near-you notifications all
        // share this id and the default tag, so at most one of them is on screen and each new one
        // replaces the last.
        createNotification(title, message, pendingIntent, R.id.notification_zab_zab_events)
    }

    override fun hostWaitingInvitation() {
        val pendingIntent = TaskStackBuilder.create(context)
                .addNextIntent(MainActivity.newIntent(context))
                .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
        val title = context.getString(R.string.notification_message_host_invitation_title)
        val message = context.getString(R.string.notification_message_host_invitation_fmt)
        createNotification(title, message, pendingIntent, R.id.notification_zab_zab_events)
    }

    override fun messageNotification(conversationId: String, userId: String,
                                     messageData: ReceivedGCMListenerService.MessageData) {
        // Back from ConversationActivity returns to MainActivity. The request code is the
        // conversation id's hash, so each conversation gets its own PendingIntent and keeps its
        // own extras. For example, "abc" gives 96354. Two ids whose hashes are equal would share
        // one PendingIntent.
        val pendingIntent = TaskStackBuilder.create(context)
                .addNextIntent(MainActivity.newIntent(context))
                .addNextIntent(
                        ConversationActivity.newIntent(context, conversationId, userId,
                                messageData.userName, messageData.eventName,
                                messageData.userAvatarUrl)
                )
                .getPendingIntent(conversationId.hashCode(), PendingIntent.FLAG_UPDATE_CURRENT)
        // The title shows the event's name, and the sender appears only inside the message text.
        val title = messageData.eventName
        // The format receives the sender's name first and then the message content.
        val message = context.getString(R.string.notification_event_message_fmt, messageData.userName, messageData.content)
        // With the conversation id as the tag, messages from different conversations stay side by
        // side, and a later message in the same conversation replaces the earlier one.
        createNotification(title, message, pendingIntent, R.id.notification_zab_zab_message, conversationId)
    }

    override fun eventAcceptanceNotification(eventData: ReceivedGCMListenerService.EventInvitationData) {
        // Back from the invitation screen returns to MainActivity, and the screen is given the
        // event, ticket and conversation ids.
        val pendingIntent = TaskStackBuilder.create(context)
                .addNextIntent(MainActivity.newIntent(context))
                .addNextIntent(
                        EventInvitationActivity.newIntent(context, eventData.eventId,
                                eventData.ticketId, eventData.conversationId)
                )
                .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
        val title = context.getString(R.string.notification_event_acceptance_title)
        val message = context.getString(R.string.notification_event_acceptance_fmt,
                eventData.organizer, eventData.eventName)
        createNotification(title, message, pendingIntent, R.id.notification_zab_zab_events)
    }

    override fun eventRejectionNotification(eventData: ReceivedGCMListenerService.EventData) {
        val pendingIntent = TaskStackBuilder.create(context)
                .addNextIntent(MainActivity.newIntent(context))
                .addNextIntent(
                        EventDetailsActivity.newIntent(context, eventData.eventId)
                )
                .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
        val title = context.getString(R.string.notification_event_rejection_title)
        val message = context.getString(R.string.notification_event_rejection_fmt,
                eventData.organizer, eventData.eventName)
        createNotification(title, message, pendingIntent, R.id.notification_zab_zab_events)
    }

    override fun eventUpcomingNotification(eventData: ReceivedGCMListenerService.EventData) {
        val pendingIntent = TaskStackBuilder.create(context)
                .addNextIntent(MainActivity.newIntent(context))
                .addNextIntent(
                        EventDetailsActivity.newIntent(context, eventData.eventId)
                )
                .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
        val title = context.getString(R.string.notification_event_upcoming_title)
        val message = context.getString(R.string.notification_event_upcoming_fmt, eventData.eventName)
        createNotification(title, message, pendingIntent, R.id.notification_zab_zab_events)
    }

    override fun eventNearYouNotification(eventId: String, eventName: String) {
        val pendingIntent = TaskStackBuilder.create(context)
                .addNextIntent(MainActivity.newIntent(context))
                .addNextIntent(
                        EventDetailsActivity.newIntent(context, eventId)
                )
                .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
        val title = context.getString(R.string.notification_event_near_you_title)
        val message = context.getString(R.string.notification_event_near_you_fmt, eventName)
        createNotification(title, message, pendingIntent, R.id.notification_zab_zab_events)
    }

    override fun eventSummaryNotification(eventData: ReceivedGCMListenerService.EventData) {
        val pendingIntent = TaskStackBuilder.create(context)
                .addNextIntent(MainActivity.newIntent(context))
                .addNextIntent(
                        EventSummaryActivity.newIntent(context, eventData.eventId)
                )
                .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
        val title = context.getString(R.string.notification_event_summary_title)
        val message = context.getString(R.string.notification_event_summary_fmt, eventData.eventName)
        // Summaries have their own id, so they neither replace nor are replaced by the other event
        // notifications.
        createNotification(title, message, pendingIntent, R.id.notification_zab_zab_event_summary)
    }

    override fun conversationCreatedHost(conversationId: String) {
        // This opens the conversations list rather than a single conversation. Both
        // conversation-created methods share one id, so the newer one replaces the older.
        val pendingIntent = TaskStackBuilder.create(context)
                .addNextIntent(MainActivity.newIntent(context))
                .addNextIntent(ConversationsActivity.newIntent(context))
                .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
        val title = context.getString(R.string.notification_new_conversation_host_title)
        val message = context.getString(R.string.notification_new_conversation_host_message)
        createNotification(title, message, pendingIntent, R.id.notification_zab_zab_conversation)
    }

    override fun conversationCreatedVisitor(conversationId: String, eventName: String) {
        val pendingIntent = TaskStackBuilder.create(context)
                .addNextIntent(MainActivity.newIntent(context))
                .addNextIntent(ConversationsActivity.newIntent(context))
                .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
        val title = context.getString(R.string.notification_new_conversation_visitor_title)
        val message = context.getString(R.string.notification_new_conversation_visitor_message_fmt,
                eventName)
        createNotification(title, message, pendingIntent, R.id.notification_zab_zab_conversation)
    }

    /**
     * Builds and posts a notification that plays the default sound and lights, is removed when
     * tapped, and tints its small icon with colorPrimaryDark. Callers that pass no tag all share
     * the default tag value.
     */
    private fun createNotification(title: String, description: String, pendingIntent: PendingIntent,
                                   notificationId: Int, notificationTag: String = "") {
        val notification = NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_notification)
                .setTicker(title)
                .setContentTitle(title)
                .setColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
                .setContentText(description)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_LIGHTS)
        // First removes any untagged notification with this id. Posting again with the same tag
        // and id then replaces whatever is shown under that pair.
        manager.cancel(notificationId)
        manager.notify(notificationTag, notificationId, notification.build())
    }

    override fun clearMessageNotificationByTag(tag: String) {
        // The tag must be the conversation id that messageNotification used. A tag with nothing
        // showing under it has no effect.
        manager.cancel(tag, R.id.notification_zab_zab_message)
    }

}
