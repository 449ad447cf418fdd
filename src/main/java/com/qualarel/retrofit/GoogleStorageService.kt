/*
 * Uploads a raw request body with PUT to a full URL supplied on each call. The x-goog-acl header
 * requests a public-read object ACL.
 */
package com.qualarel.retrofit

import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Url
import norlalin.Empty

interface GoogleStorageService {
    @Headers("x-goog-acl: public-read")
    @PUT
    fun upload(@Url url: String,
               @Body body: RequestBody): Single<Empty>

}
