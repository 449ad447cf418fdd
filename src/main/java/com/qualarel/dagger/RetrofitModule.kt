/*
 * Builds the Retrofit clients and the service proxies that the rest of the app injects. Two
 * Retrofit instances are built. Both use the bound Server's base URL, RxJava 2 call adapters and
 * protobuf converters, and they differ only in their OkHttpClient: the default one or the one
 * named googleOkHttpClient. Each service is created once per singleton component from the
 * unqualified Retrofit, except GoogleStorageService, which uses the named one.
 */
package com.qualarel.dagger

import com.qualarel.retrofit.ConversationsService
import com.qualarel.retrofit.EventsService
import com.qualarel.retrofit.GcmService
import com.qualarel.retrofit.GoogleStorageService
import com.qualarel.retrofit.MapService
import com.qualarel.retrofit.SettingsService
import com.qualarel.retrofit.TicketsService
import com.qualarel.retrofit.UserService

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.protobuf.ProtoConverterFactory

@Module
class RetrofitModule {
    @Provides
    @Singleton
    fun retrofit(server: Server, client: OkHttpClient): Retrofit {
        return Retrofit.Builder()
                .baseUrl(server.baseUrl())
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ProtoConverterFactory.create())
                .build()
    }

    @Provides
    @Named("googleRetrofit")
    @Singleton
    fun googleRetrofit(server: Server, @Named("googleOkHttpClient") client: OkHttpClient): Retrofit {
        return Retrofit.Builder()
                .baseUrl(server.baseUrl())
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ProtoConverterFactory.create())
                .build()
    }

    /**
     * retrofit.create returns a proxy whose methods turn the interface's annotations into requests
     * sent through the unqualified Retrofit.
     */
    @Provides
    @Singleton
    fun userService(retrofit: Retrofit): UserService {
        return retrofit.create(UserService::class.java)
    }

    @Provides
    @Singleton
    fun mapService(retrofit: Retrofit): MapService {
        return retrofit.create(MapService::class.java)
    }

    @Provides
    @Singleton
    fun eventsService(retrofit: Retrofit): EventsService {
        return retrofit.create(EventsService::class.java)
    }

    @Provides
    @Singleton
    fun ticketsService(retrofit: Retrofit): TicketsService {
        return retrofit.create(TicketsService::class.java)
    }

    @Provides
    @Singleton
    fun settingsService(retrofit: Retrofit): SettingsService {
        return retrofit.create(SettingsService::class.java)
    }

    @Provides
    @Singleton
    fun conversationsService(retrofit: Retrofit): ConversationsService {
        return retrofit.create(ConversationsService::class.java)
    }

    @Provides
    @Singleton
    fun gcmService(retrofit: Retrofit): GcmService {
        return retrofit.create(GcmService::class.java)
    }

    /**
     * This is the only provider wired to the named Retrofit, so its calls go through the
     * googleOkHttpClient.
     */
    @Provides
    @Singleton
    fun googleStorageService(@Named("googleRetrofit") retrofit: Retrofit): GoogleStorageService {
        return retrofit.create(GoogleStorageService::class.java)
    }
}
