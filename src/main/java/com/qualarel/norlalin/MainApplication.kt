/*
 * Application entry point that owns the app-wide Dagger graph and starts process-level services.
 * onCreate runs its startup steps in a fixed order, then touches the lazily built component so the
 * GCM helper exists from launch. It sets up Crashlytics only when the FABRIC build flag is set.
 * The nested Component lists its modules and the objects other code pulls through component(). Its
 * Builder binds this application instance, which the provider methods in Module then take as a
 * parameter, and Module also decides which backend Server the network layer talks to.
 */
package com.qualarel.norlalin

import android.content.Context
import android.support.multidex.MultiDexApplication

import com.qualarel.dagger.NetworkModule
import com.qualarel.dagger.ProductionServer
import com.qualarel.dagger.RetrofitModule
import com.qualarel.dagger.Server
import com.qualarel.dagger.StagingServer
import com.qualarel.internals.LocationProvider
import com.qualarel.internals.NetworkObservableProvider
import com.qualarel.retrofit.EventsService
import com.qualarel.retrofit.UserService
import com.qualarel.user.CurrentLoggedInUserDao
import com.qualarel.norlalin.analytics.Analytics
import com.qualarel.norlalin.dagger.AndroidBindingModule
import com.qualarel.norlalin.dagger.AndroidImplModule
import com.qualarel.norlalin.dagger.DaoComponent
import com.qualarel.norlalin.dagger.ForApplication
import com.qualarel.norlalin.dagger.ProtectedContext
import com.qualarel.norlalin.dagger.SchedulersComponent
import com.qualarel.norlalin.dagger.SchedulersModule
import com.qualarel.norlalin.encryption.generateKey
import com.qualarel.norlalin.extensions.safeContext
import com.qualarel.norlalin.gcm.NotificationDisplayer
import com.qualarel.norlalin.intentHelper.IntentHelper
import com.qualarel.norlalin.reactive.RxPermissions
import com.crashlytics.android.Crashlytics
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

import dagger.BindsInstance
import dagger.Provides

import io.fabric.sdk.android.Fabric

import java.io.File

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

class MainApplication : MultiDexApplication() {

    private val component: MainApplication.Component by lazy {
        DaggerMainApplication_Component.builder()
                .application(this)
                .build()
    }

    override fun onCreate() {
        super.onCreate()

        initializeStrictMode()

        generateKey(this)
        initializeFacebook()

        // Creates the GCM helper and its subscription right at startup
        component.gcmHelper().gcmDisposable

        // Crash reporting is set up last, and only when the FABRIC build flag is true; builds
        // without it never call Fabric.
        if (BuildConfig.FABRIC) {
            Fabric.with(this, Crashlytics())
        }
    }

    private fun initializeFacebook() {
        FacebookSdk.sdkInitialize(this)
    }

    /**
     * Calling this before onCreate still works, because the lazy delegate builds the graph on
     * demand with this instance.
     */
    fun component(): Component {
        return component
    }

    private fun initializeStrictMode() {
    }

    @Singleton
    @dagger.Component(modules = arrayOf(
            Component.Module::class,
            SchedulersModule::class,
            NetworkModule::class,
            RetrofitModule::class,
            AndroidBindingModule::class,
            AndroidImplModule::class))
    /**
     * Inherits the provision methods of SchedulersComponent and DaoComponent, so callers get those
     * objects from this same graph.
     */
    interface Component : SchedulersComponent, DaoComponent {

        @ForApplication
        fun context(): Context

        fun eventsService(): EventsService

        fun rxPermissions(): RxPermissions

        fun locationProvider(): LocationProvider

        fun okHttpClient(): OkHttpClient

        fun signedInUserDatabase(): CurrentLoggedInUserDao.SignedInUserDatabase

        fun userService(): UserService

        fun displayer(): NotificationDisplayer

        fun gson(): Gson

        fun networkObservableProvider(): NetworkObservableProvider

        fun intentHelper(): IntentHelper

        fun loginManager(): LoginManager

        fun server(): Server

        @dagger.Module
        class Module {

            @Provides
            @ForApplication
            internal fun context(application: MainApplication): Context {
                return application
            }

            @ProtectedContext
            @Provides
            internal fun protectedContext(application: MainApplication): Context {
                return application.safeContext()
            }

            @Provides
            internal fun contextForFilesHelper(application: MainApplication): Context {
                return application
            }

            @Provides
            internal fun provideServer(): Server {
                // The system property "norlalin.server" (a base URL such as http://127.0.0.1:8080)
                // overrides the backend fixed at build time by RELEASE_API.
                val url = System.getProperty("norlalin.server")?.trimEnd('/')
                // A set property wins even in release builds; only when it is absent does
                // RELEASE_API choose between ProductionServer and StagingServer.
                return if (url != null) {
                    object : Server {
                        override fun baseUrl(): String = url
                        override fun webSocketUrl(): String = url.replaceFirst("http", "ws") + "/socket/websocket"
                    }
                } else if (BuildConfig.RELEASE_API) {
                    ProductionServer()
                } else {
                    StagingServer()
                }
            }

            @Provides
            @Singleton
            @Named("cacheDir")
            internal fun httpCacheDir(@ForApplication context: Context): File {
                return context.applicationContext.cacheDir
            }

            @Provides
            @Named("subdirectoryName")
            internal fun subdirectoryName(application: MainApplication): String {
                return application.getString(R.string.files_subirectory)
            }

            @Provides
            @Named("fileProvider")
            internal fun fileProvider(application: MainApplication): String {
                // For example, package a.b yields the authority a.b.FILE_PROVIDER.
                return application.packageName + ".FILE_PROVIDER"
            }

            @Provides
            @Named("inDebug")
            internal fun inDebug(): Boolean = false

            /**
             * Unscoped, so each injection gets a new Analytics; all of them wrap
             * FirebaseAnalytics.getInstance, which returns one shared instance per process.
             */
            @Provides
            internal fun firebaseAnalytics(activity: MainApplication): Analytics {
                return Analytics(
                        FirebaseAnalytics.getInstance(activity.applicationContext))
            }

            @Provides
            @Named("userAgent")
            internal fun userAgent(): String = "android/0.2.2"

        }

        /**
         * application() must be called before build(), otherwise the generated builder throws
         * IllegalStateException.
         */
        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun application(application: MainApplication): Builder

            fun build(): Component
        }

    }

}
