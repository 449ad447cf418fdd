package com.qualarel.norlalin.conversations

import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.widget.ImageButton
import com.qualarel.dagger.RetrofitModule
import com.qualarel.norlalin.MainApplication
import com.qualarel.norlalin.R
import com.qualarel.norlalin.TestHost
import com.qualarel.norlalin.views.MessageView
import norlalin.ConversationPreview
import norlalin.LoginParams
import norlalin.MessageParams
import norlalin.VisitConfirm
import org.robolectric.RuntimeEnvironment

/**
 * Other users' side of a chat: calls of the app's own ConversationsService (built by its
 * RetrofitModule) with that user's token, leaving the app's signed-in user as it is.
 */
object Chats {
    private const val VERSION = "2.0.0"
    private val component get() = (RuntimeEnvironment.getApplication() as MainApplication).component()

    private fun service() = RetrofitModule().let { it.conversationsService(it.retrofit(component.server(), component.okHttpClient())) }

    private fun auth(name: String) = "Bearer " + component.userService()
            .login(LoginParams.newBuilder().setFacebookToken("fb-$name").build()).blockingGet().authToken

    fun conversations(name: String): List<ConversationPreview> =
            service().conversations(auth(name), VERSION).blockingGet().conversationsList

    fun send(name: String, conversationId: String, vararg texts: String) {
        val auth = auth(name)
        texts.forEach {
            service().sendMessage(auth, VERSION, MessageParams.newBuilder()
                    .setConversationId(conversationId).setContents(it).build()).blockingGet()
        }
    }

    fun accept(host: String, conversationId: String, visitId: String) {
        service().confirmInvitation(auth(host), VERSION, VisitConfirm.newBuilder()
                .setConversationId(conversationId).setVisitId(visitId).build()).blockingGet()
    }

    /** Clicks the toolbar's up (navigation) button. */
    fun up(toolbar: Toolbar) = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()

    /** The signed-in user opens the chat with the other user, as a list row does. */
    fun open(conversationId: String, userId: String, name: String) = TestHost.launch(ConversationActivity.newIntent(
            RuntimeEnvironment.getApplication(), conversationId, userId, name, "", ""), ConversationActivity::class.java)

    /** The message bodies the chat shows, newest first. */
    fun ConversationActivity.shown(): List<String> = findViewById<RecyclerView>(R.id.conversation_recycler_view).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { list.getChildAdapterPosition(it) }
                .mapNotNull { it.findViewById<MessageView>(R.id.item_message_view)?.body?.text?.toString() }
    }
}
