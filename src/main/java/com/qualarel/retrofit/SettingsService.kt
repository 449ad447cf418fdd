/*
 * Reads and updates user settings through Retrofit, with both calls returning a Single of
 * Settings.
 */
package com.qualarel.retrofit

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import norlalin.Settings

interface SettingsService {

    @GET("api/settings")
    fun settings(@Header("authorization") authToken: String,
                 @Header("x-norlalin-version") x_norlalin_version: String): Single<Settings>

    /**
     * Sends the whole Settings object as a PATCH body and receives a Settings object back.
     */
    @PATCH("api/settings")
    fun updateSettings(@Header("authorization") authToken: String,
                       @Header("x-norlalin-version") x_norlalin_version: String,
                       @Body request: Settings): Single<Settings>
}
