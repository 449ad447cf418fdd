/*
 * Receives Firebase push messages and routes each one by the "Type" value in its data map. Chat
 * messages go to an observer from gcmHelper, rating pushes either store a pending review or open
 * the review screen at once, and event and conversation pushes become notifications through
 * notificationDisplayer. A push with no Type shows its notification body. Dependencies come from a
 * lazily built Dagger component that hangs off the application's component. The companion's
 * handleNotification takes a Bundle with the same keys and Type strings and starts the matching
 * activity.
 */
package com.qualarel.norlalin.gcm

import android.content.Context
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle

import com.qualarel.dagger.ServiceSingleton
import com.qualarel.dao.ConversationsDao
import com.qualarel.user.UserReviewPresenter
import com.qualarel.user.UserReviewPresenter.Visitor
import com.qualarel.norlalin.MainApplication
import com.qualarel.norlalin.conversations.ConversationActivity
import com.qualarel.norlalin.conversations.ConversationsActivity
import com.qualarel.norlalin.events.EventDetailsActivity
import com.qualarel.norlalin.events.EventInvitationActivity
import com.qualarel.norlalin.events.EventSummaryActivity
import com.qualarel.norlalin.hostTutorial.ReviewListItem
import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao
import com.qualarel.norlalin.user.UserReviewActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

import io.reactivex.Observer

class ReceivedGCMListenerService : FirebaseMessagingService() {

    /**
     * The when matches the raw Type string against the NotificationType strings, so a non-null
     * type that matches no branch is ignored. Keys read with !! are required, and a missing one
     * throws NullPointerException before anything is shown.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        val from = message.from
        val data = message.data
        // The first read of component builds the Dagger graph. Later reads reuse the same
        // instance.
        val gson = component.gson
        // A missing Type key, or a null data map, gives null and leads to the notification-body
        // branch at the end.
        val type = data?.get(TYPE)
        val notificationDisplayer = component.notificationDisplayer
        when (type) {
            NotificationType.MESSAGE.type -> {
                val messageObserver = component.gcmHelper.messageNotificationObserver()
                val conversationId = data[CONVERSATION_ID]!!
                // The Message value is itself a JSON string, decoded into MessageData. The result
                // is pushed together with the conversation id so subscribers know which
                // conversation it belongs to.
                messageObserver.onNext(MessageConversationId(conversationId, gson.fromJson(data[MESSAGE], MessageData::class.java)))
            }
            NotificationType.HOST_RATE.type -> {
                // The TypeToken keeps the ArrayList<Visitor> element type for Gson. The cast to
                // String fails if the "Visitors" key is absent.
                val visitors = gson.fromJson<ArrayList<Visitor>>(data["Visitors"] as String, object : TypeToken<ArrayList<Visitor>>() {}.type)
                if (visitors.isNotEmpty()) {
                    // The raw Visitors JSON is stored, not the decoded list. A payload of "[]"
                    // decodes to an empty list and stores nothing.
                    component.userFlagsStatusDao.saveEventReview(ReviewListItem(data[EVENT_ID]!!, data["Visitors"] as String))
                }
            }
            NotificationType.VISITOR_RATE.type -> {
                val visitor = UserReviewPresenter.Visitor(data["VisitId"]!!, data["UserId"]!!, data["AvatarUrl"]!!, data["UserName"]!!)
                // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a Service
                // context. The 1 matches the one-element list, just as handleNotification's
                // HOST_RATE path passes visitors.size.
                startActivity(UserReviewActivity.newIntent(applicationContext, arrayListOf(visitor), data[EVENT_ID]!!, 1, true).addFlags(FLAG_ACTIVITY_NEW_TASK))
            }
            NotificationType.EVENT_ACCEPTANCE.type -> {
                // Only acceptance uses the wider invitation data, adding ticket and conversation
                // ids. Missing keys become empty strings here rather than throwing.
                notificationDisplayer.eventAcceptanceNotification(parseEventInvitationData(data))
            }
            NotificationType.EVENT_REJECTION.type -> {
                notificationDisplayer.eventRejectionNotification(parseEventData(data))
            }
            NotificationType.EVENT_UPCOMING.type -> {
                notificationDisplayer.eventUpcomingNotification(parseEventData(data))
            }
            NotificationType.EVENT_SUMMARY.type -> {
                notificationDisplayer.eventSummaryNotification(parseEventData(data))
            }
            NotificationType.HOST_WAITING_INVITATION.type -> {
                notificationDisplayer.hostWaitingInvitation()
            }
            NotificationType.EVENT_REJECTION_TIMEOUT.type -> {
                notificationDisplayer.eventRejectedTimeout()
            }
            NotificationType.CONVERSATION_CREATED_HOST.type -> {
                val conversationId = data[CONVERSATION_ID]!!
                notificationDisplayer.conversationCreatedHost(conversationId)
                // Both conversation-created branches show the notification and then emit on both
                // ConversationsDao observers: true for a new conversation and Unit to refresh the
                // list. The visitor branch also requires EventName.
                component.conversationsDao.newConversationObserver.onNext(true)
                component.conversationsDao.refreshConversationsObserver.onNext(Unit)
            }
            NotificationType.CONVERSATION_CREATED_VISITOR.type -> {
                val conversationId = data[CONVERSATION_ID]!!
                val eventName = data[EVENT_NAME]!!
                notificationDisplayer.conversationCreatedVisitor(conversationId, eventName)
                component.conversationsDao.newConversationObserver.onNext(true)
                component.conversationsDao.refreshConversationsObserver.onNext(Unit)
            }
            null -> {
                val notification = message.notification
                // The body is shown only when present. A push with neither a Type nor a body does
                // nothing.
                if (notification?.body != null) {
                    notificationDisplayer.customNotification(message.notification?.body.toString())
                }
            }
        }
    }

    /**
     * Each key falls back to an empty string, and so does every key when the map is null. For
     * example, a map holding only EventId "42" yields EventData("42", "", "").
     */
    private fun parseEventData(data: Map<String, String>?): EventData {
        val eventId = data?.get(EVENT_ID) ?: ""
        val eventName = data?.get(EVENT_NAME) ?: ""
        val organizerName = data?.get(EVENT_ORGANIZER_NAME) ?: ""
        return EventData(eventId, eventName, organizerName)
    }

    /**
     * Works the same way as parseEventData, with two more keys. A map with only TicketId "7" gives
     * EventInvitationData("", "", "", "7", "").
     */
    private fun parseEventInvitationData(data: Map<String, String>?): EventInvitationData {
        val eventId = data?.get(EVENT_ID) ?: ""
        val eventName = data?.get(EVENT_NAME) ?: ""
        val organizerName = data?.get(EVENT_ORGANIZER_NAME) ?: ""
        val ticketId = data?.get(TICKET_ID) ?: ""
        val conversationId = data?.get(CONVERSATION_ID) ?: ""
        return EventInvitationData(eventId, eventName, organizerName, ticketId, conversationId)
    }

    /**
     * Scoped to ServiceSingleton and built on MainApplication.Component, which must supply all
     * five exposed dependencies. The Builder needs component() called before build().
     */
    @ServiceSingleton
    @dagger.Component(dependencies = arrayOf(MainApplication.Component::class))
    interface Component {
        val gson: Gson
        val conversationsDao: ConversationsDao
        val notificationDisplayer: NotificationDisplayer
        val userFlagsStatusDao: UserFlagsStatusDao
        val gcmHelper: GcmHelper

        @dagger.Component.Builder
        interface Builder {
            fun component(component: MainApplication.Component): Builder
            fun build(): Component
        }
    }

    /**
     * The lazy delegate defers the application lookup until first use, so it happens only after
     * the service is attached. The cast throws ClassCastException if the application is not a
     * MainApplication.
     */
    private val component by lazy {
        DaggerReceivedGCMListenerService_Component.builder()
                .component((application as MainApplication).component())
                .build()
    }

    /**
     * Each type string equals its constant's name. Matching in both dispatchers is exact and
     * case-sensitive.
     */
    enum class NotificationType(val type: String) {
        MESSAGE("MESSAGE"),
        EVENT_ACCEPTANCE("EVENT_ACCEPTANCE"),
        EVENT_REJECTION("EVENT_REJECTION"),
        HOST_RATE("HOST_RATE"),
        VISITOR_RATE("VISITOR_RATE"),
        EVENT_UPCOMING("EVENT_UPCOMING"),
        EVENT_SUMMARY("EVENT_SUMMARY"),
        CONVERSATION_CREATED_HOST("CONVERSATION_CREATED_HOST"),
        CONVERSATION_CREATED_VISITOR("CONVERSATION_CREATED_VISITOR"),
        HOST_WAITING_INVITATION("HOST_WAITING_INVITATION"),
        EVENT_REJECTION_TIMEOUT("EVENT_REJECTION_TIMEOUT")
    }

    /**
     * Built by hand in parseEventInvitationData, so it carries no Gson name annotations.
     */
    data class EventInvitationData(val eventId: String,
                                   val eventName: String,
                                   val organizer: String,
                                   val ticketId: String,
                                   val conversationId: String)

    /**
     * The SerializedName keys match the data-map keys, but in this file instances are built by
     * hand in parseEventData.
     */
    data class EventData(@SerializedName("EventId")
                         val eventId: String,
                         @SerializedName("EventName")
                         val eventName: String,
                         @SerializedName("OrganizerName")
                         val organizer: String)

    /**
     * Decoded from the "Message" JSON string in both onMessageReceived and handleNotification.
     * Timestamp must be numeric for Gson to fill the Long.
     */
    data class MessageData(@SerializedName("UserName")
                           val userName: String,
                           @SerializedName("UserId")
                           val userId: String,
                           @SerializedName("Content")
                           val content: String,
                           @SerializedName("UserAvatarUrl")
                           val userAvatarUrl: String,
                           @SerializedName("EventName")
                           val eventName: String,
                           @SerializedName("Timestamp")
                           val timestamp: Long)

    data class MessageConversationId(val conversationId: String, val messageData: MessageData)

    companion object {

        /**
         * These keys are shared by the push data map and the Bundle extras read in
         * handleNotification.
         */
        private const val TYPE = "Type"
        private const val MESSAGE = "Message"
        private const val CONVERSATION_ID = "ConversationId"
        private const val EVENT_ID = "EventId"
        private const val TICKET_ID = "TicketId"
        private const val EVENT_NAME = "EventName"
        private const val EVENT_ORGANIZER_NAME = "OrganizerName"

        /**
         * The subjectless when re-reads Type in each condition, the first match wins, and an
         * unknown or missing Type starts nothing. Missing extras are passed on as the getString
         * result rather than throwing as the !! reads in onMessageReceived do.
         */
        fun handleNotification(context: Context,
                               gson: Gson,
                               extras: Bundle,
                               newConversationObserver: Observer<Unit>) {
            when {
                extras.getString(TYPE) == NotificationType.MESSAGE.type -> {
                    val messageData = gson.fromJson(extras.getString(MESSAGE), MessageData::class.java)
                    // The conversation screen gets the sender's id, name and avatar and the event
                    // name from the decoded MessageData, plus the conversation id from the extras.
                    val conversationIntent = ConversationActivity.newIntent(context, extras.getString(CONVERSATION_ID), messageData.userId, messageData.userName, messageData.eventName, messageData.userAvatarUrl)
                    context.startActivity(conversationIntent)
                }
                extras.getString(TYPE) == NotificationType.HOST_RATE.type -> {
                    val visitors = typedFromJson<ArrayList<Visitor>>(gson, extras.get("Visitors") as String)
                    if (visitors.isNotEmpty()) {
                        // Unlike the push path, this opens the review screen directly with every
                        // visitor and their count, instead of storing the review.
                        context.startActivity(UserReviewActivity.newIntent(context, visitors, extras.getString(EVENT_ID), visitors.size))
                    }
                }
                extras.getString(TYPE) == NotificationType.VISITOR_RATE.type -> {
                    val visitor = Visitor(extras.getString("VisitId"), extras.getString("UserId"), extras.getString("AvatarUrl"), extras.getString("UserName"))
                    context.startActivity(UserReviewActivity.newIntent(context, arrayListOf(visitor), extras.getString(EVENT_ID), 1, true))
                }
                extras.getString(TYPE) == NotificationType.EVENT_ACCEPTANCE.type -> {
                    context.startActivity(EventInvitationActivity.newIntent(context, extras.getString(EVENT_ID), extras.getString(TICKET_ID), extras.getString(CONVERSATION_ID)))
                }
                extras.getString(TYPE) == NotificationType.EVENT_REJECTION.type -> {
                    // Rejection and upcoming both open the same event details screen, keyed only
                    // by EventId.
                    context.startActivity(EventDetailsActivity.newIntent(context, extras.getString(EVENT_ID)))
                }
                extras.getString(TYPE) == NotificationType.EVENT_UPCOMING.type -> {
                    context.startActivity(EventDetailsActivity.newIntent(context, extras.getString(EVENT_ID)))
                }
                extras.getString(TYPE) == NotificationType.EVENT_SUMMARY.type -> {
                    context.startActivity(EventSummaryActivity.newIntent(context, extras.getString(EVENT_ID)))
                }
                extras.getString(TYPE) == NotificationType.HOST_WAITING_INVITATION.type -> {
                    context.startActivity(ConversationsActivity.newIntent(context))
                }
                extras.getString(TYPE) == NotificationType.EVENT_REJECTION_TIMEOUT.type -> {
                    context.startActivity(ConversationsActivity.newIntent(context))
                }
                // Both conversation-created types share one branch. The observer is notified
                // before the conversation list is opened.
                extras.getString(TYPE) == NotificationType.CONVERSATION_CREATED_HOST.type || extras.getString(TYPE) == NotificationType.CONVERSATION_CREATED_VISITOR.type -> {
                    newConversationObserver.onNext(Unit)
                    context.startActivity(ConversationsActivity.newIntent(context))
                }
            }
        }

        /**
         * Because T is reified, the anonymous TypeToken subclass captures the full generic type,
         * such as ArrayList<Visitor>, which a plain class literal would lose to erasure.
         */
        private inline fun <reified T> typedFromJson(gson: Gson, json: String): T = gson.fromJson(json, object : TypeToken<T>() {}.type)
    }
}
