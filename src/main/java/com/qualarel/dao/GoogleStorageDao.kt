/*
 * Uploads a request body to a presigned storage URL through GoogleStorageService, reporting only
 * completion as Unit.
 */
package com.qualarel.dao

import com.qualarel.dagger.NetworkScheduler
import com.qualarel.retrofit.GoogleStorageService

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.RequestBody

@Singleton
class GoogleStorageDao @Inject constructor(@NetworkScheduler private val networkScheduler: Scheduler,
                                           private val googleStorageService: GoogleStorageService) {
    /**
     * subscribeOn still moves the upstream subscription onto the network scheduler even though
     * toObservable comes after it.
     */
    fun upload(presignedUrl: String, requestBody: RequestBody): Observable<Unit> = googleStorageService.upload(presignedUrl, requestBody).map(UploadResultMapper).subscribeOn(networkScheduler).toObservable()
}
