/*
 * Robolectric tests of the chat screen. Each test seeds users, an event and its conversation
 * through helpers such as Visits, Chats and enrol, then signs in as one side with TestHost. It
 * opens ConversationActivity and polls the UI with waitUntil until the expected state appears.
 * Messages sent by the other side must reach the already open screen, and the host's accept and
 * reject popups change the visit on the backend. Backend call counts from TestHost.backend pin how
 * many requests a send makes, and the notification test drives the gcm helper's observer directly.
 */
package com.qualarel.norlalin.conversations

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.view.View
import com.qualarel.norlalin.AppTest
import com.qualarel.norlalin.MainApplication
import com.qualarel.norlalin.R
import com.qualarel.norlalin.TestHost
import com.qualarel.norlalin.TestHost.waitUntil
import com.qualarel.norlalin.conversations.Chats.shown
import com.qualarel.norlalin.gcm.ReceivedGCMListenerService
import com.qualarel.norlalin.profile.ProfileActivity
import com.qualarel.norlalin.profile.Visits
import com.qualarel.norlalin.qr.QrCodeScannerActivity
import com.qualarel.norlalin.tickets.TicketDetailsActivity
import com.qualarel.norlalin.tickets.enrol
import com.qualarel.norlalin.user.UserReportActivity
import kotlinx.android.synthetic.main.activity_conversation.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConversationTest : AppTest() {

    /**
     * A getter, not a stored value, so each use reads the component of the application that
     * Robolectric built for the current test.
     */
    private val component get() = (RuntimeEnvironment.getApplication() as MainApplication).component()

    /** A host's event with one enrolled guest; returns the conversation as the guest sees it and the visit id. */
    private fun visit(host: String, guest: String): Pair<norlalin.ConversationPreview, String> {
        // Only one guest is passed, so visitors[0] is taken as that guest's visit.
        val (_, visitors) = Visits.event(host, guest)
        // single() throws unless the guest has exactly one conversation, which ties the returned
        // preview to the event just made.
        return Chats.conversations(guest).single() to visitors[0].visitId
    }

    @Test
    fun messagesTravelLiveBetweenTwoUsersThroughTheWebsocket() {
        val (conversation, _) = visit("cm-host", "cm-guest")
        val id = conversation.conversationId
        // Sent before the guest signs in, so this message can reach the screen only through the
        // initial load.
        Chats.send("cm-host", id, "Welcome!")
        val guestId = TestHost.signIn("cm-guest")
        val chat = Chats.open(id, conversation.partner.id, "cm-host")
        waitUntil { chat.shown() == listOf("Welcome!") }

        // Sent while the chat is already open, so it can only appear as a live update; shown()
        // lists the newest first, so it leads the list.
        Chats.send("cm-host", id, "See you at 8")
        waitUntil { chat.shown() == listOf("See you at 8", "Welcome!") }

        // Text made only of spaces counts as empty: the send button is expected to stay disabled
        // even after a click.
        chat.conversation_message_content.setText("   ")
        chat.conversation_message_send.performClick()
        assertFalse(chat.conversation_message_send.isEnabled)

        chat.conversation_message_content.setText("Great, thanks")
        // The button is enabled some time after the text changes, so the test waits for it rather
        // than asserting at once.
        waitUntil { chat.conversation_message_send.isEnabled }
        chat.conversation_message_send.performClick()
        waitUntil { chat.shown() == listOf("Great, thanks", "See you at 8", "Welcome!") }
        // A completed send clears the input field.
        assertEquals("", chat.conversation_message_content.text.toString())
        // Exactly one POST by the guest shows that the blank click sent nothing and the real
        // message went out once.
        assertEquals(1, TestHost.backend.calls(guestId, "POST api/messages"))
    }

    @Test
    fun loadsOlderMessagesOnScrollAndMarksTheNewestAsSeen() {
        val (conversation, _) = visit("co-host", "co-guest")
        val id = conversation.conversationId
        // Sent in order 1 to 25, so "message 25" is the newest and comes first in the newest-first
        // list.
        Chats.send("co-host", id, *(1..25).map { "message $it" }.toTypedArray())
        TestHost.signIn("co-guest")
        val chat = Chats.open(id, conversation.partner.id, "co-host")
        waitUntil { chat.shown().firstOrNull() == "message 25" }

        val list = chat.conversation_recycler_view
        // Each poll scrolls to the last adapter position again, because loading older messages
        // adds items and moves the end; it stops once the oldest message is among the shown texts.
        waitUntil { list.scrollToPosition(list.adapter!!.itemCount - 1); "message 1" in chat.shown() }
        // Opening the chat must mark the newest message as read on the backend, which the guest's
        // conversation preview reports.
        waitUntil { Chats.conversations("co-guest").single().message.read }
    }

    @Test
    fun hostAcceptsThePendingVisitAndOpensTheScanner() {
        val (conversation, _) = visit("ca-host", "ca-guest")
        TestHost.signIn("ca-host")
        // The partner id comes from the host's own preview, so it is the guest's id.
        val chat = Chats.open(conversation.conversationId, Chats.conversations("ca-host").single().partner.id, "ca-guest")
        waitUntil { chat.conversation_popup_pending.visibility == View.VISIBLE }
        assertEquals("ca-guest wants to join your event", chat.conversation_popup_accept_title.text.toString())
        // Only this prefix of the description is matched, so the trailing digits may change
        // between polls.
        waitUntil { chat.conversation_popup_accept_description.text.contains("23:59:") }

        // Accepting replaces the pending popup with the host's accepted view, whose click starts
        // the QR scanner.
        chat.conversation_popup_accept_invite.performClick()
        waitUntil { chat.conversation_popup_accepted_host.visibility == View.VISIBLE }
        assertEquals(View.GONE, chat.conversation_popup_pending.visibility)
        chat.conversation_popup_accepted_host.performClick()
        assertEquals(QrCodeScannerActivity::class.java.name, TestHost.nextStarted(chat).component!!.className)
    }

    @Test
    fun theTitleCountsTheGuestsFriendsNotTheMessages() {
        // guests = 2 makes one enrolling guest with a companion; accepted = false keeps the visit
        // pending so the accept popup shows.
        val visit = enrol("cf-guest", "cf-host", guests = 2, accepted = false)
        Chats.send("cf-guest", visit.conversationId, "Hi", "We are two", "See you")
        TestHost.signIn("cf-host")
        val chat = Chats.open(visit.conversationId, Chats.conversations("cf-host").single().partner.id, "cf-guest")
        // Waiting for the three messages as well makes the title check below show that it counts
        // the party, not the messages.
        waitUntil { chat.shown().size == 3 && chat.conversation_popup_pending.visibility == View.VISIBLE }
        assertEquals("cf-guest and 1 friend want to join your event", chat.conversation_popup_accept_title.text.toString())

        chat.conversation_popup_accept_invite.performClick()
        waitUntil { chat.conversation_popup_accepted_host.visibility == View.VISIBLE }
        // After acceptance the title changes wording but keeps the same friend count.
        assertEquals("cf-guest and 1 friend are coming to the event", chat.conversation_popup_coming_title.text.toString())
    }

    @Test
    fun hostRejectsThePendingVisitAndTheChatCloses_unlessItWasAlreadyAnswered() {
        val (first, _) = visit("cr-host", "cr-guest")
        // A second, separate host and guest pair, so the late-answer case does not touch the first
        // conversation.
        val (second, secondVisit) = visit("cr-host2", "cr-guest2")
        TestHost.signIn("cr-host")
        val chat = Chats.open(first.conversationId, "guest", "cr-guest")
        waitUntil { chat.conversation_popup_pending.visibility == View.VISIBLE }
        chat.conversation_popup_accept_discard.performClick()
        // Rejecting finishes the chat and returns RESULT_OK to the caller.
        waitUntil { chat.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(chat).resultCode)

        TestHost.signIn("cr-host2")
        val late = Chats.open(second.conversationId, "guest", "cr-guest2")
        waitUntil { late.conversation_popup_pending.visibility == View.VISIBLE }
        // The visit is accepted on the backend after the popup has shown, so the screen still
        // offers discard for a visit that is already answered.
        Chats.accept("cr-host2", second.conversationId, secondVisit)
        late.conversation_popup_accept_discard.performClick()
        // The backend's refusal shows as a snackbar, and the chat stays open.
        waitUntil { TestHost.snackbarText(late) == "the visit is already accepted" }
        assertFalse(late.isFinishing)
    }

    @Test
    fun acceptedGuestOpensTheTicket() {
        val (conversation, visitId) = visit("cg-host", "cg-guest")
        // Accepted before the guest signs in, so the accepted state must come from the initial
        // load.
        Chats.accept("cg-host", conversation.conversationId, visitId)
        TestHost.signIn("cg-guest")
        val chat = Chats.open(conversation.conversationId, conversation.partner.id, "cg-host")
        waitUntil { chat.conversation_popup_accepted_guest.visibility == View.VISIBLE }
        assertEquals(View.GONE, chat.conversation_popup_pending.visibility)

        chat.conversation_popup_accepted_guest.performClick()
        val ticket = TestHost.nextStarted(chat)
        assertEquals(TicketDetailsActivity::class.java.name, ticket.component!!.className)
        // The ticket screen is handed a non-empty ticket id.
        assertTrue(ticket.getStringExtra("extra_ticket_id")!!.isNotEmpty())
    }

    @Test
    fun reportsTheOtherUserFromTheMenuAndOpensTheirProfileFromTheTitle() {
        // Signing in as cp-other only creates that user and yields its id; cp-me then becomes the
        // current user for the rest of the test.
        val otherId = TestHost.signIn("cp-other")
        TestHost.signIn("cp-me")
        // Asks the user dao for an instant conversation with the other user; right() takes the
        // success side of the answer.
        val id = Visits.answer(component.userDao().instantConversationIDObservable(otherId)).right().get().conversationId
        val chat = Chats.open(id, otherId, "cp-other")
        assertEquals("cp-other", chat.conversation_toolbar.title)

        // performIdentifierAction fires the report menu item as a tap would.
        chat.conversation_toolbar.menu.performIdentifierAction(R.id.menu_conversation_report, 0)
        val report = TestHost.nextStarted(chat)
        assertEquals(UserReportActivity::class.java.name, report.component!!.className)
        assertEquals(otherId, report.getStringExtra("extra_user_id"))

        chat.conversation_toolbar.performClick()
        val profile = TestHost.nextStarted(chat)
        assertEquals(ProfileActivity::class.java.name, profile.component!!.className)
        // The key of the extra is not checked: any extra that holds the other user's id passes.
        assertTrue(otherId in profile.extras!!.keySet().map { profile.extras!!.get(it) })
    }

    @Test
    fun clearsTheConversationsNotificationAndShowsNoneForItWhileOpen() {
        val (conversation, _) = visit("cn-host", "cn-guest")
        val id = conversation.conversationId
        val hostId = conversation.partner.id
        TestHost.signIn("cn-guest")
        // The shadow of the notification manager counts the notifications posted during the test.
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val message = ReceivedGCMListenerService.MessageData("cn-host", hostId, "Hello", "", "Dinner", System.currentTimeMillis())
        // Posts a notification for this conversation before the chat opens, so there is one to
        // clear.
        component.displayer().messageNotification(id, hostId, message)
        assertEquals(1, notifications.size())

        // Built with Robolectric directly so the controller can pause the activity later; setup()
        // takes it through create, start and resume.
        val chat = Robolectric.buildActivity(ConversationActivity::class.java, ConversationActivity.newIntent(
                RuntimeEnvironment.getApplication(), id, hostId, "cn-host", "", "")).setup()
        assertEquals(0, notifications.size())
        component.gcmHelper().messageNotificationObserver().onNext(ReceivedGCMListenerService.MessageConversationId(id, message))
        // The condition is already true, so the call only gives queued work a turn before the
        // count is checked.
        waitUntil { true }
        assertEquals(0, notifications.size())

        // Once paused, the same message is expected to produce a notification again.
        chat.pause()
        component.gcmHelper().messageNotificationObserver().onNext(ReceivedGCMListenerService.MessageConversationId(id, message))
        waitUntil { notifications.size() == 1 }
    }
}
