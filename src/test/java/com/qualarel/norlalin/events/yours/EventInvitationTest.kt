/*
 * Tests the invitation screen a guest sees once a host has accepted them. The helpers in Hosting
 * build real backend state in order: the host creates an event, the guest enrols, and the host
 * confirms the guest's visit. The guest is then signed in again, and the screen is opened with the
 * event, ticket and conversation ids. The tests check what the screen shows, which activities its
 * three actions start and with which extras, the share chooser in its toolbar, and the error state
 * for ids the backend does not know.
 */
package com.qualarel.norlalin.events.yours

import android.content.Intent
import android.view.View
import com.qualarel.norlalin.AppTest
import com.qualarel.norlalin.R
import com.qualarel.norlalin.TestHost
import com.qualarel.norlalin.TestHost.waitUntil
import com.qualarel.norlalin.conversations.ConversationActivity
import com.qualarel.norlalin.events.EventInvitationActivity
import com.qualarel.norlalin.events.EventScreens
import com.qualarel.norlalin.profile.ProfileActivity
import com.qualarel.norlalin.tickets.TicketDetailsActivity
import kotlinx.android.synthetic.main.activity_event_invitation.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventInvitationTest : AppTest() {

    /**
     * Holds what the assertions compare against: the opened screen, the event id, the guest's
     * Place with its ticket and conversation ids, and the host's id as returned by signIn.
     */
    private class Invitation(val screen: EventInvitationActivity, val eventId: String, val place: Place, val hostId: String)

    /** The host accepts the guest at their event, and the guest opens the invitation. */
    private fun accepted(guest: String, host: String): Invitation {
        /**
         * The id signIn returns is kept as the host's user id, which the chat and profile intents
         * are expected to carry.
         */
        val hostId = TestHost.signIn(host)
        val eventId = hostEvent(host, "$host's dinner")
        val place = enrol(guest, eventId, "$host's dinner")
        /**
         * Order matters here: enrol leaves the guest signed in, and hostDecides signs the host
         * back in to confirm the visit the guest has just created.
         */
        hostDecides(host, eventId, listOf(place))
        /**
         * The screen is opened as the guest, the user the invitation is for.
         */
        TestHost.signIn(guest)
        EventScreens.inWarsaw()
        val screen = TestHost.launch(EventInvitationActivity.newIntent(EventScreens.app, eventId, place.ticketId, place.conversationId),
                EventInvitationActivity::class.java)
        /**
         * The screen loads asynchronously, so nothing is asserted until its title shows the event
         * name.
         */
        waitUntil { screen.event_invitation_title.text.toString() == "$host's dinner" }
        return Invitation(screen, eventId, place, hostId)
    }

    @Test
    fun guestSeesTheAcceptedEventAndOpensTicketChatAndHostProfile() {
        val invitation = accepted("t9-inv-guest", "t9-inv-host")
        val screen = invitation.screen
        assertEquals("t9-inv-host", screen.event_invitation_host_name.text.toString())
        // The event is free, so the date-and-price line must end with price_fmt formatted for 0
        // PLN.
        assertTrue(screen.event_invitation_date_price.text.endsWith(screen.getString(R.string.price_fmt, 0f, "PLN")))
        // In the loaded state the action buttons are visible and the progress indicator is gone.
        assertEquals(View.VISIBLE, screen.event_invitation_buttons.visibility)
        assertEquals(View.GONE, screen.event_invitation_progress.visibility)

        screen.event_invitation_ticket_action.performClick()
        val ticket = TestHost.nextStarted(screen)
        assertEquals(TicketDetailsActivity::class.java.name, ticket.component!!.className)
        assertEquals(invitation.place.ticketId, ticket.getStringExtra("extra_ticket_id"))

        screen.event_invitation_message_action.performClick()
        val chat = TestHost.nextStarted(screen)
        assertEquals(ConversationActivity::class.java.name, chat.component!!.className)
        assertEquals(invitation.place.conversationId, chat.getStringExtra("extra_conversation_id"))
        // The chat is with the host: extra_user_id carries the host's id, and the event name is
        // passed along with it.
        assertEquals(invitation.hostId, chat.getStringExtra("extra_user_id"))
        assertEquals("t9-inv-host's dinner", chat.getStringExtra("extra_event_name"))

        screen.event_invitation_host_avatar.performClick()
        val profile = TestHost.nextStarted(screen)
        assertEquals(ProfileActivity::class.java.name, profile.component!!.className)
        assertEquals(invitation.hostId, profile.getStringExtra("extra_event_id")) // the profile screen's key for the user id
    }

    @Test
    fun guestSharesTheEvent() {
        val invitation = accepted("t9-share-guest", "t9-share-host")
        // performIdentifierAction returns true only when the item is found and handled, so this
        // checks that the share item exists.
        assertTrue(invitation.screen.event_invitation_toolbar.menu.performIdentifierAction(R.id.menu_invitation_share, 0))
        val chooser = TestHost.nextStarted(invitation.screen)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual share intent in EXTRA_INTENT.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("t9-share-host's dinner", share.getStringExtra(Intent.EXTRA_SUBJECT))
        // Only the end of the text is fixed: a link ending with the event path and this event's
        // id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/event?event_id=${invitation.eventId}"))
    }

    @Test
    fun anUnknownEventShowsTheErrorWithoutButtons() {
        // No event is created here, so the backend answers these ids with 404. The screen is
        // expected to show error_client_fmt with "Code: 404" and to hide both the buttons and the
        // progress indicator.
        TestHost.signIn("t9-inv-lost")
        EventScreens.inWarsaw()
        val screen = TestHost.launch(EventInvitationActivity.newIntent(EventScreens.app, "e-none", "t-none", "c-none"),
                EventInvitationActivity::class.java)
        waitUntil {
            screen.event_invitation_error.visibility == View.VISIBLE &&
                    screen.event_invitation_buttons.visibility == View.GONE && screen.event_invitation_progress.visibility == View.GONE
        }
        assertEquals(screen.getString(R.string.error_client_fmt, "Code: 404"), screen.event_invitation_error.text.toString())
    }
}
