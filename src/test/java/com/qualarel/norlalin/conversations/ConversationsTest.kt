/*
 * Robolectric test of the conversations list. It seeds one event with two guests and sends
 * messages in a set order, then opens ConversationsActivity as the host. It reads each row's
 * ConversationView to check the order, the names and the unread background. It also checks that a
 * tap opens ConversationActivity and that up navigation finishes the list.
 */
package com.qualarel.norlalin.conversations

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.support.v7.widget.RecyclerView
import com.qualarel.norlalin.AppTest
import com.qualarel.norlalin.R
import com.qualarel.norlalin.TestHost
import com.qualarel.norlalin.TestHost.waitUntil
import com.qualarel.norlalin.profile.Visits
import com.qualarel.norlalin.views.ConversationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConversationsTest : AppTest() {

    /**
     * Only children the RecyclerView has laid out are seen; mapNotNull drops any child without a
     * ConversationView.
     */
    private fun ConversationsActivity.rows() = findViewById<RecyclerView>(R.id.conversations_recycler_view).let { list ->
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<ConversationView>(R.id.item_conversation_view) }
    }

    @Test
    fun listsConversationsNewestFirstWithUnreadMarksAndOpensOne() {
        // One event with two guests, so the host ends up with two conversations.
        Visits.event("cl-host", "cl-ala", "cl-ola")
        val ola = Chats.conversations("cl-ola").single().conversationId
        val ala = Chats.conversations("cl-ala").single().conversationId
        Chats.send("cl-ola", ola, "Hi from Ola")
        Chats.send("cl-ala", ala, "Hi from Ala")
        // The host writes to Ola last, so Ola's conversation is the newest and must come first.
        Chats.send("cl-host", ola, "Welcome Ola")
        TestHost.signIn("cl-host")

        val list = TestHost.launch(ConversationsActivity.newIntent(RuntimeEnvironment.getApplication()), ConversationsActivity::class.java)
        waitUntil { list.rows().size == 2 }
        val rows = list.rows()
        assertEquals(listOf("Welcome Ola", "Hi from Ala"), rows.map { it.preview.text.toString() })
        assertEquals(listOf("cl-ola · Dinner at cl-host", "cl-ala · Dinner at cl-host"), rows.map { it.name.text.toString() })
        // Ola's row ends with the host's own message and is white; Ala's row ends with an unread
        // guest message and gets a different colour.
        assertEquals(Color.WHITE, (rows[0].background as ColorDrawable).color)
        assertTrue((rows[1].background as ColorDrawable).color != Color.WHITE)

        rows[1].performClick()
        val chat = TestHost.nextStarted(list)
        assertEquals(ConversationActivity::class.java.name, chat.component!!.className)
        assertEquals(ala, chat.getStringExtra("extra_conversation_id"))
        // The name extra carries the partner's name.
        assertEquals("cl-ala", chat.getStringExtra("extra_name"))

        // Up navigation from the toolbar finishes the list activity.
        Chats.up(list.findViewById(R.id.conversations_toolbar))
        assertTrue(list.isFinishing)
    }
}
