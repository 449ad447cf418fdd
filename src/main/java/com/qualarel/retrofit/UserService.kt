/*
 * The account endpoints of the server, as Retrofit calls. Each method is one HTTP request on a
 * path under api/, resolved against the Retrofit base URL. The returned Single is cold: the
 * request goes out on subscription, and the Single's item is the response body decoded to the
 * declared type. A non-2xx status fails the Single with HttpException instead. login returns the
 * LoginResponse whose authToken the other calls carry.
 */
package com.qualarel.retrofit

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import norlalin.BankAccount
import norlalin.ConversationDetails
import norlalin.Email
import norlalin.Empty
import norlalin.InstantConversation
import norlalin.LoginParams
import norlalin.LoginResponse
import norlalin.Profile
import norlalin.ProfileParams
import norlalin.Recipent
import norlalin.ReportParams
import norlalin.ReportReview
import norlalin.Reviews
import norlalin.ScanParams

/**
 * Every call sends both the authorization and x-norlalin-version headers, except login.
 */
interface UserService {
    /**
     * The params are sent as the request body through the Retrofit converter. A rejected sign-in
     * comes as an HttpException, not as an item.
     */
    @POST("api/login")
    fun login(@Body request: LoginParams): Single<LoginResponse>

    /**
     * Recipent is sent as the body of the POST. The Empty item only tells that a 2xx came back.
     */
    @POST("api/logout")
    fun logout(@Header("authorization") authToken: String,
               @Header("x-norlalin-version") x_norlalin_version: String,
               @Body request: Recipent): Single<Empty>

    /**
     * Retrofit URL-encodes id into the path, so a value with spaces, ? or # stays inside that one
     * segment.
     */
    @GET("api/users/{id}")
    fun profile(@Header("authorization") authToken: String,
                @Header("x-norlalin-version") x_norlalin_version: String,
                @Path("id") id: String): Single<Profile>

    /**
     * PATCH sends ProfileParams as the body. The Single gives back only Empty, not the updated
     * Profile.
     */
    @PATCH("api/profile")
    fun update(@Header("authorization") authToken: String,
               @Header("x-norlalin-version") x_norlalin_version: String,
               @Body request: ProfileParams): Single<Empty>

    /**
     * type is "host" or "visitor": the reviews the user got in that role.
     */
    @GET("api/users/{id}/reviews")
    fun reviews(@Header("authorization") authToken: String,
                @Header("x-norlalin-version") x_norlalin_version: String,
                @Path("id") id: String,
                @Query("type") type: String): Single<Reviews>

    @GET("api/bank_account")
    fun bankAccount(@Header("authorization") authToken: String,
                    @Header("x-norlalin-version") x_norlalin_version: String): Single<BankAccount>

    @POST("api/bank_account")
    fun setBankAccount(@Header("authorization") authToken: String,
                       @Header("x-norlalin-version") x_norlalin_version: String,
                       @Body request: BankAccount): Single<BankAccount>

    /**
     * The DELETE carries no body, yet its response is still decoded into a BankAccount.
     */
    @DELETE("api/bank_account")
    fun deleteBankAccount(@Header("authorization") authToken: String,
                          @Header("x-norlalin-version") x_norlalin_version: String): Single<BankAccount>

    @PATCH("api/email")
    fun setEmail(@Header("authorization") authToken: String,
                 @Header("x-norlalin-version") x_norlalin_version: String,
                 @Body request: Email): Single<Empty>

    /**
     * An outdated x-norlalin-version gets HTTP 422 with a norlalin.Error body.
     */
    @GET("api/version_control")
    fun versionControl(@Header("authorization") authToken: String,
                       @Header("x-norlalin-version") x_norlalin_version: String): Single<norlalin.Error>

    /**
     * eventId fills the {id} segment, so the path reads api/events/<eventId>/cohost_code.
     */
    @GET("api/events/{id}/cohost_code")
    fun getCoHostCode(@Header("authorization") authToken: String,
                      @Header("x-norlalin-version") x_norlalin_version: String,
                      @Path("id") eventId: String): Single<ScanParams>

    /**
     * Despite the get in its name, this is a POST with InstantConversation as the body.
     */
    @POST("api/conversations")
    fun getUserConversationID(@Header("authorization") authToken: String,
                              @Header("x-norlalin-version") x_norlalin_version: String,
                              @Body request: InstantConversation): Single<ConversationDetails>

    @POST("api/report_review")
    fun reportReview(@Header("authorization") authToken: String,
                     @Header("x-norlalin-version") x_norlalin_version: String,
                     @Body request: ReportReview): Single<Empty>

    /**
     * report and reportReview differ only in path and body type; both give Empty on a 2xx.
     */
    @POST("api/report")
    fun report(@Header("authorization") authToken: String,
               @Header("x-norlalin-version") x_norlalin_version: String,
               @Body request: ReportParams): Single<Empty>
}
