/*
 * Declares the Retrofit endpoints for listing tickets and loading a single ticket. Both calls send
 * the authorization and version headers and return a Single.
 */
package com.qualarel.retrofit

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import norlalin.Ticket
import norlalin.Tickets

interface TicketsService {
    /**
     * Loads the ticket with the given id, passing the caller's lat and lng as query values.
     */
    @GET("api/tickets/{id}")
    fun ticketDetails(@Header("authorization") authToken: String,
                      @Header("x-norlalin-version") x_norlalin_version: String,
                      @Path("id") id: String,
                      @Query("lat") lat: Double,
                      @Query("lng") lng: Double): Single<Ticket>

    /**
     * Lists tickets filtered by the scope query string, which is passed unchanged.
     */
    @GET("api/tickets")
    fun tickets(@Header("authorization") authToken: String,
                @Header("x-norlalin-version") x_norlalin_version: String,
                @Query("scope") scope: String): Single<Tickets>

}
