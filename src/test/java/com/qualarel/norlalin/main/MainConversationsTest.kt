/*
 * Two users sign in, and a conversation with the first user is looked up and given a message
 * before the main screen opens as that first user. The test then waits for the toolbar's
 * conversations icon to switch to its unread drawable, and checks that the menu item opens the
 * conversations list.
 */
package com.qualarel.norlalin.main

import com.qualarel.norlalin.AppTest
import com.qualarel.norlalin.R
import com.qualarel.norlalin.TestHost
import com.qualarel.norlalin.TestHost.waitUntil
import com.qualarel.norlalin.conversations.ConversationsActivity
import com.qualarel.norlalin.main.MainScreen.component
import com.qualarel.norlalin.profile.Visits
import kotlinx.android.synthetic.main.activity_main.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainConversationsTest : AppTest() {

    @Test
    fun theConversationsIconMarksUnreadMessagesAndOpensTheList() {
        val me = TestHost.signIn("badge-me")
        TestHost.signIn("badge-friend")
        // Looks up the conversation with me and sends a message into it before the main screen
        // opens, so there is an unread message when it loads.
        val conversation = Visits.answer(component.userDao().instantConversationIDObservable(me)).right().get().conversationId
        Visits.answer(component.conversationsDao().conversationDao(conversation).sendMessage("Are you coming?"))

        val main = MainScreen.openInWarsaw("badge-me")
        // Gives null while the menu item or its icon is absent. Otherwise it gives the drawable
        // resource id the icon was created from, which is compared with ic_chats_unread.
        val icon = { main.main_toolbar.menu.findItem(R.id.menu_conversations)?.icon?.let { shadowOf(it).createdFromResId } }
        waitUntil { icon() == R.drawable.ic_chats_unread }

        main.main_toolbar.menu.performIdentifierAction(R.id.menu_conversations, 0)
        assertEquals(ConversationsActivity::class.java.name, TestHost.nextStarted(main).component!!.className)
    }
}
