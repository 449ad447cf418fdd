/*
 * Dagger module that supplies one shared Gson, the logging interceptor, a disk cache and two HTTP
 * clients. Both clients are built by the same private helper from the same interceptor and Cache
 * singletons. They differ only in the qualifier they are bound under.
 */
package com.qualarel.dagger

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import java.io.File

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
class NetworkModule {

    /**
     * The JVM name is the one the generated NetworkModule_ProvideGson$zabzabkotlin_mainFactory
     * calls.
     */
    @Provides
    @Singleton
    @JvmName("provideGson\$zabzabkotlin_main")
    internal fun provideGson(): Gson = Gson()

    /**
     * Logs whole requests and responses only when inDebug is set; otherwise it logs nothing.
     */
    @Provides
    @Singleton
    fun loggingInterceptor(@Named("inDebug") inDebug: Boolean): Interceptor =
            HttpLoggingInterceptor().setLevel(
                    if (inDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)

    /**
     * The cache lives in the http subfolder of the given directory and is capped at
     * CACHE_SIZE_BYTES.
     */
    @Provides
    @Singleton
    fun cache(@Named("cacheDir") cacheDir: File): Cache = Cache(File(cacheDir, "http"), CACHE_SIZE_BYTES)

    @Provides
    @Singleton
    fun okHttpClient(loggingInterceptor: Interceptor, cache: Cache,
                     @Named("userAgent") userAgent: String): OkHttpClient =
            client(loggingInterceptor, cache, userAgent)

    /**
     * A client of its own for the storage uploads, built the same way as the API client.
     */
    @Provides
    @Singleton
    @Named("googleOkHttpClient")
    fun googleOkHttpClient(loggingInterceptor: Interceptor, cache: Cache,
                           @Named("userAgent") userAgent: String): OkHttpClient =
            client(loggingInterceptor, cache, userAgent)

    /**
     * Application interceptors run in the order they are added, so the User-Agent header is set
     * before the logging interceptor sees the request. header() replaces any User-Agent the caller
     * set. Each call builds a new client.
     */
    private fun client(loggingInterceptor: Interceptor, cache: Cache, userAgent: String): OkHttpClient =
            OkHttpClient.Builder()
                    .cache(cache)
                    .addInterceptor { chain ->
                        chain.proceed(chain.request().newBuilder()
                                .header("User-Agent", userAgent)
                                .build())
                    }
                    .addInterceptor(loggingInterceptor)
                    .build()

    companion object {
        // 10 × 1024 × 1024 = 10,485,760 bytes, as the Long that Cache takes.
        private const val CACHE_SIZE_BYTES = 10L * 1024 * 1024
    }
}
