/*
 * Declares the Retrofit endpoints for conversations, messages and visit invitations. Each call
 * returns an RxJava Single that emits one parsed response or an error. Callers supply the token
 * and version header values themselves on every call.
 */
package com.qualarel.retrofit

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import norlalin.Conversation
import norlalin.Conversations
import norlalin.Empty
import norlalin.MessageParams
import norlalin.VisitConfirm
import norlalin.VisitReject

/**
 * Every call sends both the authorization and x-norlalin-version headers; calls typed Single<Empty>
 * return no data of their own.
 */
interface ConversationsService {
    /**
     * Confirms an invitation with a PATCH whose body is the serialized VisitConfirm.
     */
    @PATCH("api/confirm_invitation")
    fun confirmInvitation(@Header("authorization") authToken: String,
                          @Header("x-norlalin-version") x_norlalin_version: String,
                          @Body request: VisitConfirm): Single<Empty>

    /**
     * Fetches a conversation's earlier messages. For example, id "7" with lastMessage 120 requests
     * api/conversations/7/past_messages?last_message=120.
     */
    @GET("api/conversations/{id}/past_messages")
    fun conversation(@Header("authorization") authToken: String,
                     @Header("x-norlalin-version") x_norlalin_version: String,
                     @Path("id") id: String,
                     @Query("last_message") lastMessage: Long): Single<Conversation>

    /**
     * Lists every conversation, taking no arguments beyond the two headers.
     */
    @GET("api/conversations")
    fun conversations(@Header("authorization") authToken: String,
                      @Header("x-norlalin-version") x_norlalin_version: String): Single<Conversations>

    /**
     * Marks the message whose id fills the path as seen, sending no body.
     */
    @PATCH("api/messages/{id}/mark_as_seen")
    fun markAsSeen(@Header("authorization") authToken: String,
                   @Header("x-norlalin-version") x_norlalin_version: String,
                   @Path("id") id: String): Single<Empty>

    /**
     * Rejects an invitation the same way confirmInvitation confirms one, but sends a VisitReject
     * body.
     */
    @PATCH("api/reject_invitation")
    fun rejectInvitation(@Header("authorization") authToken: String,
                         @Header("x-norlalin-version") x_norlalin_version: String,
                         @Body request: VisitReject): Single<Empty>

    /**
     * Posts a new message built from MessageParams.
     */
    @POST("api/messages")
    fun sendMessage(@Header("authorization") authToken: String,
                    @Header("x-norlalin-version") x_norlalin_version: String,
                    @Body request: MessageParams): Single<Empty>
}
