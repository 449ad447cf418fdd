package com.qualarel.retrofit

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import norlalin.Map

/**
 * Unlike most services here, this request sends no x-norlalin-version header.
 */
interface MapService {
    @GET("api/map")
    fun mapEvents(@Header("authorization") authToken: String,
                  @Query("lat") lat: Double,
                  @Query("lng") lng: Double): Single<Map>

}
