/*
 * Registers this device with the server by posting a Recipent body, sending only the authorization
 * header.
 */
package com.qualarel.retrofit

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import norlalin.Empty
import norlalin.Recipent

interface GcmService {
    @POST("api/register_device")
    fun registerDevice(@Header("authorization") authToken: String,
                       @Body body: Recipent): Single<Empty>

}
