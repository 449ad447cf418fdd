/*
 * Declares the Retrofit endpoints for creating, editing, finishing, listing and joining events,
 * plus likes, reviews, code scans and URL signing. Each method maps to one HTTP request whose path
 * id, query values and body come straight from its parameters. Each returns a Single that emits
 * the parsed response once or signals an error. Location-aware calls take lat and lng as query
 * values, so results can depend on where the caller is.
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
import norlalin.Empty
import norlalin.EnrolledGuests
import norlalin.Event
import norlalin.EventParams
import norlalin.EventSummary
import norlalin.Events
import norlalin.ReviewParams
import norlalin.ScanParams
import norlalin.SignedUrl
import norlalin.SignedUrlParams
import norlalin.VisitParams
import norlalin.VisitResponse

/**
 * Every call sends both the authorization and x-norlalin-version headers, except signUrl.
 */
interface EventsService {
    /**
     * Creates an event from EventParams and returns the created Event.
     */
    @POST("api/events")
    fun createEvent(@Header("authorization") authToken: String,
                    @Header("x-norlalin-version") x_norlalin_version: String,
                    @Body body: EventParams): Single<Event>

    /**
     * Edits the event with the given id, using the same EventParams body as createEvent, and
     * returns no data.
     */
    @PATCH("api/events/{id}")
    fun editEvent(@Header("authorization") authToken: String,
                  @Header("x-norlalin-version") x_norlalin_version: String,
                  @Path("id") id: String,
                  @Body body: EventParams): Single<Empty>

    /**
     * Finishes an event through a DELETE on its finish sub-path rather than on the event itself.
     */
    @DELETE("api/events/{id}/finish")
    fun endEvent(@Header("authorization") authToken: String,
                 @Header("x-norlalin-version") x_norlalin_version: String,
                 @Path("id") id: String): Single<Empty>

    /**
     * Signs up for the event with the given id using a VisitParams body, and returns a
     * VisitResponse.
     */
    @POST("api/events/{id}/sign_up")
    fun enrollToEvent(@Header("authorization") authToken: String,
                      @Header("x-norlalin-version") x_norlalin_version: String,
                      @Path("id") id: String,
                      @Body visit: VisitParams): Single<VisitResponse>

    /**
     * Lists the guests enrolled in an event; pendingGuests returns the same EnrolledGuests type
     * from a different path.
     */
    @GET("api/events/{id}/enrolled_guests")
    fun enrolledGuests(@Header("authorization") authToken: String,
                       @Header("x-norlalin-version") x_norlalin_version: String,
                       @Path("id") id: String): Single<EnrolledGuests>

    /**
     * Loads one event, sending the caller's lat and lng as query values alongside the id in the
     * path.
     */
    @GET("api/events/{id}")
    fun eventDetails(@Header("authorization") authToken: String,
                     @Header("x-norlalin-version") x_norlalin_version: String,
                     @Path("id") id: String,
                     @Query("lat") lat: Double,
                     @Query("lng") lng: Double): Single<Event>

    /**
     * Fetches an EventSummary for the event with the given id.
     */
    @GET("api/events/{id}/summary")
    fun eventSummary(@Header("authorization") authToken: String,
                     @Header("x-norlalin-version") x_norlalin_version: String,
                     @Path("id") id: String): Single<EventSummary>

    /**
     * Likes an event with a POST; unlike removes the like with a DELETE on the same path.
     */
    @POST("api/events/{id}/like")
    fun like(@Header("authorization") authToken: String,
             @Header("x-norlalin-version") x_norlalin_version: String,
             @Path("id") id: String): Single<Empty>

    /**
     * Passes scope unchanged as a query value, together with the caller's coordinates.
     */
    @GET("api/my_events")
    fun myEvents(@Header("authorization") authToken: String,
                 @Header("x-norlalin-version") x_norlalin_version: String,
                 @Query("scope") scope: String,
                 @Query("lat") lat: Double,
                 @Query("lng") lng: Double): Single<Events>

    /**
     * Fetches the pending guests for an event in the EnrolledGuests shape.
     */
    @GET("api/events/{id}/pending_guests")
    fun pendingGuests(@Header("authorization") authToken: String,
                      @Header("x-norlalin-version") x_norlalin_version: String,
                      @Path("id") id: String): Single<EnrolledGuests>

    /**
     * Order and date default to null, and Retrofit leaves null query values out of the URL. A call
     * with only lat and lng therefore sends just those two query values.
     */
    @GET("api/popular_events")
    fun popularEvents(@Header("authorization") authToken: String,
                      @Header("x-norlalin-version") x_norlalin_version: String,
                      @Query("lat") lat: Double,
                      @Query("lng") lng: Double,
                      @Query("order") order: String? = null,
                      @Query("date") date: Long? = null): Single<Events>

    /**
     * Posts a review built from ReviewParams, which carries its own target, since the path has no
     * id.
     */
    @POST("api/reviews")
    fun review(@Header("authorization") authToken: String,
               @Header("x-norlalin-version") x_norlalin_version: String,
               @Body request: ReviewParams): Single<Empty>

    /**
     * Sends ScanParams by POST to api/cohost, while scanCode sends the same type by PATCH to
     * api/scan.
     */
    @POST("api/cohost")
    fun scanCoHost(@Header("authorization") authToken: String,
                   @Header("x-norlalin-version") x_norlalin_version: String,
                   @Body request: ScanParams): Single<Empty>

    /**
     * Submits a scanned code as a PATCH on api/scan and returns no data.
     */
    @PATCH("api/scan")
    fun scanCode(@Header("authorization") authToken: String,
                 @Header("x-norlalin-version") x_norlalin_version: String,
                 @Body request: ScanParams): Single<Empty>

    /**
     * Sends only the authorization header, with no x-norlalin-version header.
     */
    @POST("api/signed_url")
    fun signUrl(@Header("authorization") authToken: String,
                @Body request: SignedUrlParams): Single<SignedUrl>

    /**
     * Removes a like with a DELETE on the path that like posts to.
     */
    @DELETE("api/events/{id}/like")
    fun unlike(@Header("authorization") authToken: String,
               @Header("x-norlalin-version") x_norlalin_version: String,
               @Path("id") id: String): Single<Empty>

}
