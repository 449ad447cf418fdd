/*
 * Turns message, event and conversation data into system notifications on Android O and later,
 * where every notification must belong to a registered channel. Each public method builds a
 * TaskStackBuilder back stack that starts at MainActivity and, for most kinds, ends at the
 * matching detail screen. It then picks one of four channels, a string-resource title and body,
 * and a notification id, and passes them all to createNotification. That helper builds the
 * notification, registers the channel, cancels by id and posts. Message notifications are tagged
 * with their conversation id, so each conversation keeps its own notification until
 * clearMessageNotificationByTag removes it.
 */
package com.qualarel.norlalin.gcm

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import android.os.Build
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

@TargetApi(Build.VERSION_CODES.O)
class NotificationDisplayerOreo @Inject constructor(@ForApplication private val context: Context) :
        NotificationDisplayer {

    companion object {
        /**
         * Android stores the user's channel settings under these ids, so renaming one creates a
         * new channel and leaves the old one and its settings in place.
         */
        private const val MESSAGE_CHANNEL_ID = "com.qualarel.norlalin.gcm.MESSAGE"
        private const val CONVERSATION_CHANNEL_ID = "com.qualarel.norlalin.gcm.CONVERSATION"
        private const val EVENT_CHANNEL_ID = "com.qualarel.norlalin.gcm.EVENT"
        private const val EVENT_SUMMARY_CHANNEL_ID = "com.qualarel.norlalin.gcm.EVENT_SUMMARY"
    }

    /**
     * Looked up on first use rather than at construction; every posting and cancelling path below
     * goes through it.
     */
    private val manager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Built eagerly, with its localized name read once at construction, but only registered with
     * the system the first time createNotification is handed it. Public lock-screen visibility
     * shows the full content on a locked device.
     */
    private val messageNotificationChannel: NotificationChannel = NotificationChannel(
            MESSAGE_CHANNEL_ID,
            context.getString(R.string.notification_channel_message),
            NotificationManager.IMPORTANCE_DEFAULT)
            .apply {
                setShowBadge(true)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }

    private val conversationNotificationChannel: NotificationChannel = NotificationChannel(
            CONVERSATION_CHANNEL_ID,
            context.getString(R.string.notification_conversation_message),
            NotificationManager.IMPORTANCE_DEFAULT)
            .apply {
                setShowBadge(true)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }

    private val eventNotificationChannel: NotificationChannel = NotificationChannel(
            EVENT_CHANNEL_ID,
            context.getString(R.string.notification_channel_events),
            NotificationManager.IMPORTANCE_DEFAULT)
            .apply {
                setShowBadge(true)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }

    /**
     * Has the same display name as the event channel but its own id, so the user's settings for it
     * are kept separately from the other event notifications.
     */
    private val eventSummaryNotificationChannel: NotificationChannel = NotificationChannel(
            EVENT_SUMMARY_CHANNEL_ID,
            context.getString(R.string.notification_channel_events),
            NotificationManager.IMPORTANCE_DEFAULT)
            .apply {
                setShowBadge(true)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }

    /**
     * Uses its own id, notification_zab_zab, with the default tag, so a new custom message
     * replaces the previous custom one but leaves event notifications alone.
     */
    override fun customNotification(message: String) {
        // Request code 0 is shared by every stack in this class except message stacks. With
        // FLAG_UPDATE_CURRENT, an existing matching PendingIntent is kept and its extras are
        // replaced by the newer ones.
        val notificationIntent = TaskStackBuilder.create(context)
                .addNextIntent(MainActivity.newIntent(context))
                .getPendingIntent(0, FLAG_UPDATE_CURRENT)

        createNotification(
                notificationChannelId = EVENT_CHANNEL_ID,
                notificationChannel = eventNotificationChannel,
                title = context.getString(R.string.app_name),
                description = message,
                pendingIntent = notificationIntent,
                notificationId = R.id.notification_zab_zab
        )
    }

    /**
     * Shares notification_zab_zab_events with the other event methods, so whichever of them posts
     * last replaces the earlier event notification under the same tag.
     */
    override fun eventRejectedTimeout() {
        val notificationIntent = TaskStackBuilder.create(context)
                .addNextIntent(MainActivity.newIntent(context))
                .getPendingIntent(0, FLAG_UPDATE_CURRENT)

        createNotification(
                notificationChannelId = EVENT_CHANNEL_ID,
                notificationChannel = eventNotificationChannel,
                title = context.getString(R.string.notification_event_rejection_timeout_title),
                description = context.getString(R.string.notification_event_rejection_timeout_fmt),
                pendingIntent = notificationIntent,
                notificationId = R.id.notification_zab_zab_events
        )
    }

    /**
     * Tapping opens only MainActivity, since the stack holds no detail screen.
     */
    override fun hostWaitingInvitation() {
        val notificationIntent = TaskStackBuilder.create(context)
                .addNextIntent(MainActivity.newIntent(context))
                .getPendingIntent(0, FLAG_UPDATE_CURRENT)

        createNotification(
                notificationChannelId = EVENT_CHANNEL_ID,
                notificationChannel = eventNotificationChannel,
                title = context.getString(R.string.notification_message_host_invitation_title),
                description = context.getString(R.string.notification_message_host_invitation_fmt),
                pendingIntent = notificationIntent,
                notificationId = R.id.notification_zab_zab_events
        )
    }

    /**
     * The one notification kind posted with a non-empty tag; the tag is the conversation id, and
     * clearMessageNotificationByTag relies on it.
     */
    override fun messageNotification(conversationId: String,
                                     userId: String,
                                     messageData: ReceivedGCMListenerService.MessageData) {
        // The conversation screen sits on top of MainActivity, so Back from it returns to the main
        // screen instead of leaving the app.
        val notificationIntent = TaskStackBuilder.create(context)
                .addNextIntent(MainActivity.newIntent(context))
                .addNextIntent(ConversationActivity.newIntent(context, conversationId,
                        userId, messageData.userName, messageData.eventName,
                        messageData.userAvatarUrl))
                .getPendingIntent(conversationId.hashCode(), FLAG_UPDATE_CURRENT)

        // The system identifies a notification by its tag and id together, so a fixed id plus the
        // conversation tag gives one notification per conversation, and a newer message in the
        // same conversation replaces it.
        createNotification(
                notificationChannelId = MESSAGE_CHANNEL_ID,
                notificationChannel = messageNotificationChannel,
                title = messageData.eventName,
                description = context.getString(R.string.notification_event_message_fmt,
                        messageData.userName, messageData.content),
                pendingIntent = notificationIntent,
                notificationId = R.id.notification_zab_zab_message,
                notificationTag = conversationId
        )
    }

    /**
     * Tapping leads to EventInvitationActivity with the event, ticket and conversation ids from
     * the payload; the body combines the organizer and event name.
     */
    override fun eventAcceptanceNotification(eventData: ReceivedGCMListenerService.EventInvitationData) {
        val notificationIntent = TaskStackBuilder.create(context)
                .addNextIntent(MainActivity.newIntent(context))
                .addNextIntent(EventInvitationActivity.newIntent(context,
                        eventData.eventId, eventData.ticketId, eventData.conversationId))
                .getPendingIntent(0, FLAG_UPDATE_CURRENT)

        createNotification(
                notificationChannelId = EVENT_CHANNEL_ID,
                notificationChannel = eventNotificationChannel,
                title = context.getString(R.string.notification_event_acceptance_title),
                description = context.getString(R.string.notification_event_acceptance_fmt,
                        eventData.organizer, eventData.eventName),
                pendingIntent = notificationIntent,
                notificationId = R.id.notification_zab_zab_events,
                notificationTag = ""
        )
    }

    /**
     * Opens EventDetailsActivity for the event; like the other event methods it reuses the shared
     * events id and tag.
     */
    override fun eventRejectionNotification(eventData: ReceivedGCMListenerService.EventData) {
        val notificationIntent = TaskStackBuilder.create(context)
                .addNextIntent(MainActivity.newIntent(context))
                .addNextIntent(EventDetailsActivity.newIntent(context, eventData.eventId))
                .getPendingIntent(0, FLAG_UPDATE_CURRENT)

        createNotification(
                notificationChannelId = EVENT_CHANNEL_ID,
                notificationChannel = eventNotificationChannel,
                title = context.getString(R.string.notification_event_rejection_title),
                description = context.getString(R.string.notification_event_rejection_fmt,
                        eventData.organizer, eventData.eventName),
                pendingIntent = notificationIntent,
                notificationId = R.id.notification_zab_zab_events,
                notificationTag = ""
        )
    }

    /**
     * The body is formatted from the event name alone, and the back stack leads to the event's
     * detail screen.
     */
    override fun eventUpcomingNotification(eventData: ReceivedGCMListenerService.EventData) {
        val notificationIntent = TaskStackBuilder.create(context)
                .addNextIntent(MainActivity.newIntent(context))
                .addNextIntent(EventDetailsActivity.newIntent(context, eventData.eventId))
                .getPendingIntent(0, FLAG_UPDATE_CURRENT)

        createNotification(
                notificationChannelId = EVENT_CHANNEL_ID,
                notificationChannel = eventNotificationChannel,
                title = context.getString(R.string.notification_event_upcoming_title),
                description = context.getString(R.string.notification_event_upcoming_fmt,
                        eventData.eventName),
                pendingIntent = notificationIntent,
                notificationId = R.id.notification_zab_zab_events,
                notificationTag = ""
        )
    }

    /**
     * Takes the id and name directly rather than an EventData, but otherwise follows the same path
     * as the other event-detail notifications.
     */
    override fun eventNearYouNotification(eventId: String, eventName: String) {
        val notificationIntent = TaskStackBuilder.create(context)
                .addNextIntent(MainActivity.newIntent(context))
                .addNextIntent(EventDetailsActivity.newIntent(context, eventId))
                .getPendingIntent(0, FLAG_UPDATE_CURRENT)

        createNotification(
                notificationChannelId = EVENT_CHANNEL_ID,
                notificationChannel = eventNotificationChannel,
                title = context.getString(R.string.notification_event_near_you_title),
                description = context.getString(R.string.notification_event_near_you_fmt, eventName),
                pendingIntent = notificationIntent,
                notificationId = R.id.notification_zab_zab_events,
                notificationTag = ""
        )
    }

    /**
     * Its own channel and id, notification_zab_zab_event_summary, keep a summary from replacing a
     * pending event notification and let users silence summaries on their own.
     */
    override fun eventSummaryNotification(eventData: ReceivedGCMListenerService.EventData) {
        val notificationIntent = TaskStackBuilder.create(context)
                .addNextIntent(MainActivity.newIntent(context))
                .addNextIntent(EventSummaryActivity.newIntent(context, eventData.eventId))
                .getPendingIntent(0, FLAG_UPDATE_CURRENT)

        createNotification(
                notificationChannelId = EVENT_SUMMARY_CHANNEL_ID,
                notificationChannel = eventSummaryNotificationChannel,
                title = context.getString(R.string.notification_event_summary_title),
                description = context.getString(R.string.notification_event_summary_fmt,
                        eventData.eventName),
                pendingIntent = notificationIntent,
                notificationId = R.id.notification_zab_zab_event_summary,
                notificationTag = ""
        )
    }

    /**
     * Both conversation-created methods share notification_zab_zab_conversation and its tag, so
     * the latest one replaces the other. Tapping opens the conversation list, not a single
     * conversation.
     */
    override fun conversationCreatedHost(conversationId: String) {
        val notificationIntent = TaskStackBuilder.create(context)
                .addNextIntent(MainActivity.newIntent(context))
                .addNextIntent(ConversationsActivity.newIntent(context))
                .getPendingIntent(0, FLAG_UPDATE_CURRENT)

        createNotification(
                notificationChannelId = CONVERSATION_CHANNEL_ID,
                notificationChannel = conversationNotificationChannel,
                title = context.getString(R.string.notification_new_conversation_host_title),
                description = context.getString(R.string.notification_new_conversation_host_message),
                pendingIntent = notificationIntent,
                notificationId = R.id.notification_zab_zab_conversation,
                notificationTag = ""
        )
    }

    /**
     * The body names the event through the visitor format string; the title is fixed.
     */
    override fun conversationCreatedVisitor(conversationId: String, eventName: String) {
        val notificationIntent = TaskStackBuilder.create(context)
                .addNextIntent(MainActivity.newIntent(context))
                .addNextIntent(ConversationsActivity.newIntent(context))
                .getPendingIntent(0, FLAG_UPDATE_CURRENT)

        createNotification(
                notificationChannelId = CONVERSATION_CHANNEL_ID,
                notificationChannel = conversationNotificationChannel,
                title = context.getString(R.string.notification_new_conversation_visitor_title),
                description = context.getString(R.string.notification_new_conversation_visitor_message_fmt, eventName),
                pendingIntent = notificationIntent,
                notificationId = R.id.notification_zab_zab_conversation,
                notificationTag = ""
        )
    }

    /**
     * Shared by every public method. notificationTag defaults when a caller omits it, and the
     * other arguments come straight from the caller.
     */
    private fun createNotification(notificationChannelId: String, notificationChannel: NotificationChannel,
                                   title: String, description: String, pendingIntent: PendingIntent,
                                   notificationId: Int, notificationTag: String = "") {

        // The channel id given here must match the channel registered below, or the system has
        // nowhere to file the notification. Auto-cancel removes it once tapped, and on O and later
        // the channel's own sound and light settings take precedence over these defaults.
        val notificationBuilder = NotificationCompat.Builder(context, notificationChannelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setTicker(title)
                .setContentTitle(title)
                .setContentText(description)
                .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_LIGHTS)

        // Creating a channel that already exists changes nothing beyond refreshing its name and
        // description, so calling this on every post is allowed. It guarantees the channel is
        // registered before notify, since on O and later a notification posted to an unregistered
        // channel is not shown.
        manager.createNotificationChannel(notificationChannel)

        // cancel(id) targets the notification with this id and no tag. notify then posts under
        // notificationTag, replacing in place any existing notification with the same tag and id.
        manager.cancel(notificationId)
        manager.notify(
                notificationTag,
                notificationId,
                notificationBuilder.build()
        )
    }

    /**
     * Uses the same fixed id as messageNotification, so passing a conversation id removes exactly
     * that conversation's message notification and leaves other conversations and the event
     * notifications untouched.
     */
    override fun clearMessageNotificationByTag(tag: String) {
        manager.cancel(tag, R.id.notification_zab_zab_message)
    }
}
