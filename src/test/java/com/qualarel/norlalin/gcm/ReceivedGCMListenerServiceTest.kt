/*
 * Feeds push payloads straight into the app's message service and checks what the Robolectric
 * notification manager ends up holding. Each payload type must produce one notification with its
 * own text, a content intent aimed at its screen, and a created channel. Messages are filtered by
 * the conversation that is open and by the saved settings. Rating pushes either store a review for
 * later or start the review screen, and the pre-Oreo displayer posts without channels. A tapped
 * notification's payload, handed to MainActivity as extras, is forwarded to the matching screen.
 */
package com.qualarel.norlalin.gcm

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.qualarel.norlalin.AppTest
import com.qualarel.norlalin.MainApplication
import com.qualarel.norlalin.R
import com.qualarel.norlalin.TestHost
import com.qualarel.norlalin.conversations.ConversationActivity
import com.qualarel.norlalin.conversations.ConversationsActivity
import com.qualarel.norlalin.events.EventDetailsActivity
import com.qualarel.norlalin.events.EventInvitationActivity
import com.qualarel.norlalin.events.EventSummaryActivity
import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao
import com.qualarel.norlalin.main.MainActivity
import com.qualarel.norlalin.user.UserReviewActivity
import com.qualarel.user.UserReviewPresenter.Visitor
import com.google.firebase.messaging.RemoteMessage
import norlalin.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReceivedGCMListenerServiceTest : AppTest() {

    /**
     * These are getters, so every use reads the current application and manager and not a value
     * captured when the test was constructed.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val manager get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Each read returns the notifications posted at that moment, so it reflects any earlier
     * cancelAll.
     */
    private val shown get() = shadowOf(manager).allNotifications

    /**
     * A fresh service is built and created for every message, and onMessageReceived is called
     * directly. A null body leaves the RemoteMessage without a notification part.
     */
    private fun deliver(data: Map<String, String>, body: String? = null) =
            Robolectric.buildService(ReceivedGCMListenerService::class.java).create().get()
                    .onMessageReceived(RemoteMessage(data, null, body?.let { RemoteMessage.Notification(it) }))

    private fun Notification.text() = extras.getCharSequence(Notification.EXTRA_TEXT).toString()
    /**
     * Takes the last intent saved for the notification's content PendingIntent and returns its
     * target class. The !! fails the test when that intent has no explicit component.
     */
    private fun Notification.screen() = shadowOf(contentIntent).savedIntents.last().component!!.className
    private fun Notification.conversation() = shadowOf(contentIntent).savedIntents.last().getStringExtra("extra_conversation_id")

    /**
     * The sender is always Anna (u1) and the event is always Jazz, so callers can assert the title
     * "Jazz" and the text built from "Anna" and the content.
     */
    private fun message(conversation: String, content: String) = mapOf("Type" to "MESSAGE", "ConversationId" to conversation,
            "Message" to """{"UserName":"Anna","UserId":"u1","Content":"$content","UserAvatarUrl":"","EventName":"Jazz","Timestamp":1}""")

    @Test
    fun eachPushTypeShowsItsNotificationOnItsChannel() {
        val event = mapOf("EventId" to "e1", "EventName" to "Jazz", "OrganizerName" to "Piotr")
        // Each triple holds a payload, its expected text and its expected target screen. Event
        // types reuse the shared event map. The last case has no Type, so the text shown must be
        // the notification body passed to deliver.
        val cases = listOf(
                Triple(event + mapOf("Type" to "EVENT_ACCEPTANCE", "TicketId" to "t1", "ConversationId" to "c1"),
                        app.getString(R.string.notification_event_acceptance_fmt, "Piotr", "Jazz"), EventInvitationActivity::class.java),
                Triple(event + ("Type" to "EVENT_REJECTION"),
                        app.getString(R.string.notification_event_rejection_fmt, "Piotr", "Jazz"), EventDetailsActivity::class.java),
                Triple(event + ("Type" to "EVENT_UPCOMING"),
                        app.getString(R.string.notification_event_upcoming_fmt, "Jazz"), EventDetailsActivity::class.java),
                Triple(event + ("Type" to "EVENT_SUMMARY"),
                        app.getString(R.string.notification_event_summary_fmt, "Jazz"), EventSummaryActivity::class.java),
                Triple(mapOf("Type" to "HOST_WAITING_INVITATION"),
                        app.getString(R.string.notification_message_host_invitation_fmt), MainActivity::class.java),
                Triple(mapOf("Type" to "EVENT_REJECTION_TIMEOUT"),
                        app.getString(R.string.notification_event_rejection_timeout_fmt), MainActivity::class.java),
                Triple(mapOf("Type" to "CONVERSATION_CREATED_HOST", "ConversationId" to "c1"),
                        app.getString(R.string.notification_new_conversation_host_message), ConversationsActivity::class.java),
                Triple(mapOf("Type" to "CONVERSATION_CREATED_VISITOR", "ConversationId" to "c1", "EventName" to "Jazz"),
                        app.getString(R.string.notification_new_conversation_visitor_message_fmt, "Jazz"), ConversationsActivity::class.java),
                Triple(emptyMap<String, String>(), "Doors open at 8", MainActivity::class.java))
        for ((data, text, screen) in cases) {
            // The manager is cleared before each delivery so single() sees only this case's
            // notification. single() fails on zero notifications or on more than one.
            manager.cancelAll()
            deliver(data, "Doors open at 8")
            val notification = shown.single()
            // data["Type"] is the assertion message, so a failure names its case. For the bodyless
            // case it is null.
            assertEquals(data["Type"], text, notification.text())
            assertEquals(screen.name, notification.screen())
            // A non-null channel proves the app created the channel it posted on.
            assertNotNull(manager.getNotificationChannel(notification.channelId))
        }
        // A plain message without a body, or of a type the app does not know, shows nothing.
        manager.cancelAll()
        // Compared with the last loop case, this shows that a payload without a Type needs a body
        // to display anything.
        deliver(emptyMap())
        deliver(mapOf("Type" to "UNKNOWN"), "Hello")
        assertTrue(shown.isEmpty())
    }

    @Test
    fun messageNotifiesUnlessItsConversationIsOpenOrMessagesAreOff() {
        TestHost.signIn("gcm-messages")
        // Message notifications are posted under tag = conversation id and this id, so each
        // conversation has its own slot that getNotification(tag, id) finds.
        val messageId = R.id.notification_zab_zab_message
        deliver(message("c1", "Hi"))
        val notification = shadowOf(manager).getNotification("c1", messageId)
        assertEquals("Jazz", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(app.getString(R.string.notification_event_message_fmt, "Anna", "Hi"), notification.text())
        assertEquals(ConversationActivity::class.java.name, notification.screen())

        // Opening the conversation clears its notification, and its messages show none while it is open.
        TestHost.launch(ConversationActivity.newIntent(app, "c1", "u1", "Anna", "Jazz", ""), ConversationActivity::class.java)
        assertTrue(shown.isEmpty())
        deliver(message("c1", "Still there?"))
        deliver(message("c2", "Other chat"))
        // c1 stays silent while c2 still notifies, so suppression applies only to the open
        // conversation.
        assertNull(shadowOf(manager).getNotification("c1", messageId))
        assertNotNull(shadowOf(manager).getNotification("c2", messageId))

        // With message notifications off in the settings, none shows.
        val component = (app as MainApplication).component()
        // blockingFirst waits until the settings are saved, so the next delivery already sees
        // messages turned off.
        component.settingsDao().saveSettingsObservable(Settings.newBuilder().setMessages(false).build()).blockingFirst()
        deliver(message("c3", "Hello?"))
        assertNull(shadowOf(manager).getNotification("c3", messageId))
    }

    @Test
    fun eachConversationsNotificationOpensThatConversation() {
        TestHost.signIn("gcm-two-chats")
        deliver(message("c1", "Hi"))
        deliver(message("c2", "Yo"))
        // Each notification is looked up by its own tag. Two notifications carrying the same
        // conversation id in their intents would fail one of the two checks.
        for (conversation in listOf("c1", "c2"))
            assertEquals(conversation, shadowOf(manager).getNotification(conversation, R.id.notification_zab_zab_message).conversation())
    }

    @Test
    fun hostRatingIsSavedForLaterAndVisitorRatingOpensTheReview() {
        val ola = Visitor("v1", "u1", "", "Ola")
        // The empty-visitor push for e0 comes first. Whether it is skipped or overwritten, only e1
        // with Ola may remain saved.
        deliver(mapOf("Type" to "HOST_RATE", "EventId" to "e0", "Visitors" to "[]"))
        deliver(mapOf("Type" to "HOST_RATE", "EventId" to "e1",
                "Visitors" to """[{"visit_id":"v1","user_id":"u1","avatar_url":"","user_name":"Ola"}]"""))
        // The JSON fields visit_id, user_id, avatar_url and user_name fill Visitor in that order,
        // giving Visitor("v1", "u1", "", "Ola").
        val saved = UserFlagsStatusDao(app).getSavedReview()
        assertEquals("e1", saved.eventID)
        assertEquals(listOf(ola), saved.visitors)

        deliver(mapOf("Type" to "VISITOR_RATE", "VisitId" to "v1", "UserId" to "u1", "AvatarUrl" to "",
                "UserName" to "Ola", "EventId" to "e1"))
        // VISITOR_RATE starts UserReviewActivity right away instead of posting a notification. The
        // visitors arrive as a serializable ArrayList, extra_host is true, and no notification is
        // shown.
        val review = shadowOf(app).nextStartedActivity
        assertEquals(UserReviewActivity::class.java.name, review.component!!.className)
        assertEquals(arrayListOf(ola), review.getSerializableExtra("extra_visitors"))
        assertTrue(review.getBooleanExtra("extra_host", false))
        assertTrue(shown.isEmpty())
    }

    @Test
    fun preOreoDisplayerPostsWithoutChannelAndClearsOneConversation() {
        // The displayer is built directly instead of being chosen by the service, so its
        // no-channel behaviour is tested on its own.
        val displayer = NotificationDisplayerPreOreo(app)
        val message = ReceivedGCMListenerService.MessageData("Anna", "u1", "Hi", "", "Jazz", 1)
        displayer.messageNotification("c1", "u1", message)
        displayer.messageNotification("c2", "u1", message)
        displayer.eventRejectedTimeout()
        // Three notifications: two message notifications under the tags c1 and c2, plus the
        // rejection-timeout one.
        assertEquals(3, shown.size)
        assertTrue(shown.all { it.channelId == null })
        assertEquals(ConversationActivity::class.java.name, shadowOf(manager).getNotification("c1", R.id.notification_zab_zab_message).screen())
        assertEquals("c1", shadowOf(manager).getNotification("c1", R.id.notification_zab_zab_message).conversation())

        // Clearing by tag removes only the c1 message, so the count drops from 3 to 2 and c2 and
        // the timeout remain.
        displayer.clearMessageNotificationByTag("c1")
        assertNull(shadowOf(manager).getNotification("c1", R.id.notification_zab_zab_message))
        assertEquals(2, shown.size)
    }

    @Test
    fun tappedNotificationOpensItsScreenThroughMainActivity() {
        TestHost.signIn("gcm-tapper")
        // Location permissions are granted before setup builds the activity.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The extras are the push data as a tapped notification would carry it. MainActivity reads
        // Type and EventId and starts EventSummaryActivity with extra_event_id.
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.newIntent(app)
                .putExtra("Type", "EVENT_SUMMARY").putExtra("EventId", "e1")).setup()
        val summary = TestHost.nextStarted(main.get())
        assertEquals(EventSummaryActivity::class.java.name, summary.component!!.className)
        assertEquals("e1", summary.getStringExtra("extra_event_id"))

        // newIntent goes through the already running activity, covering the path for an intent
        // delivered after creation. A MESSAGE payload is routed to ConversationActivity for its
        // ConversationId.
        main.newIntent(MainActivity.newIntent(app).putExtra("Type", "MESSAGE").putExtra("ConversationId", "c1").putExtra("Message",
                """{"UserName":"Anna","UserId":"u1","Content":"Hi","UserAvatarUrl":"","EventName":"Jazz","Timestamp":1}"""))
        val conversation = TestHost.nextStarted(main.get())
        assertEquals(ConversationActivity::class.java.name, conversation.component!!.className)
        assertEquals("c1", conversation.getStringExtra("extra_conversation_id"))
    }
}
