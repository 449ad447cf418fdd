/*
 * Builds and holds the application's object graph. The builder takes the application instance and
 * default module objects, and the private constructor runs initialize once. initialize creates one
 * javax.inject.Provider per binding, feeding earlier providers into later factories: schedulers,
 * contexts and the Gson/OkHttp/Retrofit stack feed the HTTP service interfaces, the DAOs, the GCM
 * helper, the file and intent helpers and the location provider. Providers wrapped in DoubleCheck
 * create their object on the first get() and return that same object afterwards, while unwrapped
 * ones produce a value on every get(). Nothing is constructed while wiring; each accessor only
 * calls get() on one stored field, so whether a caller sees a shared or fresh object depends
 * entirely on how that field was wired.
 */
package com.qualarel.norlalin;

import android.content.Context;

import com.qualarel.dagger.NetworkModule;
import com.qualarel.dagger.NetworkModule_CacheFactory;
import com.qualarel.dagger.NetworkModule_GoogleOkHttpClientFactory;
import com.qualarel.dagger.NetworkModule_LoggingInterceptorFactory;
import com.qualarel.dagger.NetworkModule_OkHttpClientFactory;
import com.qualarel.dagger.NetworkModule_ProvideGson$zabzabkotlin_mainFactory;
import com.qualarel.dagger.RetrofitModule;
import com.qualarel.dagger.RetrofitModule_ConversationsServiceFactory;
import com.qualarel.dagger.RetrofitModule_EventsServiceFactory;
import com.qualarel.dagger.RetrofitModule_GcmServiceFactory;
import com.qualarel.dagger.RetrofitModule_GoogleRetrofitFactory;
import com.qualarel.dagger.RetrofitModule_GoogleStorageServiceFactory;
import com.qualarel.dagger.RetrofitModule_MapServiceFactory;
import com.qualarel.dagger.RetrofitModule_RetrofitFactory;
import com.qualarel.dagger.RetrofitModule_SettingsServiceFactory;
import com.qualarel.dagger.RetrofitModule_TicketsServiceFactory;
import com.qualarel.dagger.RetrofitModule_UserServiceFactory;
import com.qualarel.dagger.Server;
import com.qualarel.dagger.NorlaLinVersionNameInterface;
import com.qualarel.dao.ConversationsDao;
import com.qualarel.dao.ConversationsDao_Factory;
import com.qualarel.dao.EventsDao;
import com.qualarel.dao.EventsDao_Factory;
import com.qualarel.dao.GoogleStorageDao;
import com.qualarel.dao.GoogleStorageDao_Factory;
import com.qualarel.dao.LoginDao;
import com.qualarel.dao.LoginDao_Factory;
import com.qualarel.dao.MapDao;
import com.qualarel.dao.MapDao_Factory;
import com.qualarel.dao.PaymentsDao;
import com.qualarel.dao.PaymentsDao_Factory;
import com.qualarel.dao.SettingsDao;
import com.qualarel.dao.SettingsDao_Factory;
import com.qualarel.dao.TicketsDao;
import com.qualarel.dao.TicketsDao_Factory;
import com.qualarel.dao.UsersDao;
import com.qualarel.dao.UsersDao_Factory;
import com.qualarel.gcm.GcmDatabase;
import com.qualarel.intentHelper.FilesHelper;
import com.qualarel.intentHelper.FilesManager;
import com.qualarel.intentHelper.FilesManager_Factory;
import com.qualarel.intentHelper.MimeTypeGetter;
import com.qualarel.internals.LocationProvider;
import com.qualarel.internals.NetworkObservableProvider;
import com.qualarel.retrofit.ConversationsService;
import com.qualarel.retrofit.EventsService;
import com.qualarel.retrofit.GcmService;
import com.qualarel.retrofit.GoogleStorageService;
import com.qualarel.retrofit.MapService;
import com.qualarel.retrofit.SettingsService;
import com.qualarel.retrofit.TicketsService;
import com.qualarel.retrofit.UserService;
import com.qualarel.user.CurrentLoggedInUserDao;
import com.qualarel.user.CurrentLoggedInUserDao_Factory;
import com.qualarel.norlalin.dagger.AndroidImplModule;
import com.qualarel.norlalin.dagger.AndroidImplModule_DistanceCheckerFactory;
import com.qualarel.norlalin.dagger.AndroidImplModule_LoginManager$norlalin_releaseFactory;
import com.qualarel.norlalin.dagger.AndroidImplModule_LogoutHelperFactory;
import com.qualarel.norlalin.dagger.AndroidImplModule_MimeTypeGetterFactory;
import com.qualarel.norlalin.dagger.AndroidImplModule_NotificationDisplayer$norlalin_releaseFactory;
import com.qualarel.norlalin.dagger.SchedulersModule;
import com.qualarel.norlalin.dagger.SchedulersModule_ProvideComputationScheduler$norlalin_releaseFactory;
import com.qualarel.norlalin.dagger.SchedulersModule_ProvideNetworkScheduler$norlalin_releaseFactory;
import com.qualarel.norlalin.dagger.SchedulersModule_ProvideUiScheduler$norlalin_releaseFactory;
import com.qualarel.norlalin.gcm.GcmDatabaseImpl;
import com.qualarel.norlalin.gcm.GcmDatabaseImpl_Factory;
import com.qualarel.norlalin.gcm.GcmHelper;
import com.qualarel.norlalin.gcm.GcmHelper_Factory;
import com.qualarel.norlalin.gcm.NotificationDisplayer;
import com.qualarel.norlalin.gcm.NotificationDisplayerOreo;
import com.qualarel.norlalin.gcm.NotificationDisplayerOreo_Factory;
import com.qualarel.norlalin.gcm.NotificationDisplayerPreOreo;
import com.qualarel.norlalin.gcm.NotificationDisplayerPreOreo_Factory;
import com.qualarel.norlalin.intentHelper.FilesHelperImpl;
import com.qualarel.norlalin.intentHelper.FilesHelperImpl_Factory;
import com.qualarel.norlalin.intentHelper.IntentHelper;
import com.qualarel.norlalin.intentHelper.IntentHelper_Factory;
import com.qualarel.norlalin.internal.LocationProviderImpl;
import com.qualarel.norlalin.internal.LocationProviderImpl_Factory;
import com.qualarel.norlalin.internal.NetworkObservableProviderImpl;
import com.qualarel.norlalin.internal.NetworkObservableProviderImpl_Factory;
import com.qualarel.norlalin.payments.database.PaymentsDatabaseImpl;
import com.qualarel.norlalin.payments.database.PaymentsDatabaseImpl_Factory;
import com.qualarel.norlalin.reactive.RxLocation;
import com.qualarel.norlalin.reactive.RxLocation_Factory;
import com.qualarel.norlalin.reactive.RxPermissions;
import com.qualarel.norlalin.reactive.RxPermissions_Factory;
import com.qualarel.norlalin.settings.SettingsDatabaseImpl;
import com.qualarel.norlalin.settings.SettingsDatabaseImpl_Factory;
import com.qualarel.norlalin.user.SignedInUserDatabaseImpl;
import com.qualarel.norlalin.user.SignedInUserDatabaseImpl_Factory;
import com.qualarel.norlalin.user.NorlaLinVersionNameImpl;
import com.qualarel.norlalin.user.NorlaLinVersionNameImpl_Factory;
import com.qualarel.norlalin.user.database.ProfileDatabaseImpl;
import com.qualarel.norlalin.user.database.ProfileDatabaseImpl_Factory;
import com.facebook.login.LoginManager;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements the component interface declared inside MainApplication; every provider field is
 * assigned once in initialize and never reassigned, so the wiring is fixed once construction
 * finishes.
 */
public final class DaggerMainApplication_Component implements MainApplication.Component {
  /**
   * The three scheduler providers are memoized, so every DAO here that takes a network, UI or
   * computation scheduler receives the same Scheduler object that the matching accessor returns.
   */
  private Provider<Scheduler> provideUiScheduler$norlalin_releaseProvider;

  private Provider<Scheduler> provideNetworkScheduler$norlalin_releaseProvider;

  private Provider<Scheduler> provideComputationScheduler$norlalin_releaseProvider;

  private Provider<LoginManager> loginManager$norlalin_releaseProvider;

  private Provider<MainApplication> applicationProvider;

  private Provider<Context> protectedContext$norlalin_releaseProvider;

  private Provider<Gson> provideGson$zabzabkotlin_mainProvider;

  /**
   * This field and the next form a pair: the concrete-class provider and the very same provider
   * object cast to the interface type; the interface field adds no caching or wrapping of its own.
   * The other Impl/interface pairs below follow the same pattern.
   */
  private Provider<PaymentsDatabaseImpl> paymentsDatabaseImplProvider;

  private Provider<PaymentsDao.PaymentsDatabase> paymentsDatabaseProvider;

  private Provider<CurrentLoggedInUserDao.LogoutHelper> logoutHelperProvider;

  private Provider<Context> context$norlalin_releaseProvider;

  private Provider<SignedInUserDatabaseImpl> signedInUserDatabaseImplProvider;

  private Provider<CurrentLoggedInUserDao.SignedInUserDatabase> loggedInDatabaseProvider;

  private Provider<Server> provideServer$norlalin_releaseProvider;

  private Provider<Boolean> inDebug$norlalin_releaseProvider;

  private Provider<Interceptor> loggingInterceptorProvider;

  private Provider<File> httpCacheDir$norlalin_releaseProvider;

  private Provider<Cache> cacheProvider;

  private Provider<String> userAgent$norlalin_releaseProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<UserService> userServiceProvider;

  private Provider<ProfileDatabaseImpl> profileDatabaseImplProvider;

  private Provider<UsersDao.ProfileDatabase> profileDatabaseProvider;

  private Provider<GcmDatabaseImpl> gcmDatabaseImplProvider;

  private Provider<GcmDatabase> gcmDatabaseProvider;

  private Provider<NorlaLinVersionNameImpl> norlaLinVersionNameImplProvider;

  private Provider<NorlaLinVersionNameInterface> versionNameProvider;

  private Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  private Provider<LoginDao> loginDaoProvider;

  private Provider<MapService> mapServiceProvider;

  private Provider<MapDao> mapDaoProvider;

  private Provider<EventsService> eventsServiceProvider;

  private Provider<EventsDao> eventsDaoProvider;

  private Provider<UsersDao> usersDaoProvider;

  private Provider<TicketsService> ticketsServiceProvider;

  private Provider<TicketsDao> ticketsDaoProvider;

  private Provider<SettingsService> settingsServiceProvider;

  private Provider<SettingsDatabaseImpl> settingsDatabaseImplProvider;

  private Provider<SettingsDao.SettingsDatabase> settingsDatabaseProvider;

  private Provider<SettingsDao> settingsDaoProvider;

  private Provider<ConversationsService> conversationsServiceProvider;

  private Provider<ConversationsDao> conversationsDaoProvider;

  private Provider<NotificationDisplayerOreo> notificationDisplayerOreoProvider;

  private Provider<NotificationDisplayerPreOreo> notificationDisplayerPreOreoProvider;

  private Provider<NotificationDisplayer> notificationDisplayer$norlalin_releaseProvider;

  private Provider<GcmService> gcmServiceProvider;

  private Provider<GcmHelper> gcmHelperProvider;

  private Provider<OkHttpClient> googleOkHttpClientProvider;

  private Provider<Retrofit> googleRetrofitProvider;

  private Provider<GoogleStorageService> googleStorageServiceProvider;

  private Provider<GoogleStorageDao> googleStorageDaoProvider;

  private Provider<PaymentsDao> paymentsDaoProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<Context> contextForFilesHelper$norlalin_releaseProvider;

  private Provider<String> subdirectoryName$norlalin_releaseProvider;

  private Provider<String> fileProvider$norlalin_releaseProvider;

  private Provider<FilesHelperImpl> filesHelperImplProvider;

  private Provider<FilesHelper> filesHelperProvider;

  private Provider<MimeTypeGetter> mimeTypeGetterProvider;

  private Provider<FilesManager> filesManagerProvider;

  private Provider<IntentHelper> intentHelperProvider;

  private Provider<NetworkObservableProviderImpl> networkObservableProviderImplProvider;

  private Provider<NetworkObservableProvider> networkObservableProvider;

  private Provider<RxLocation> rxLocationProvider;

  private Provider<LocationProviderImpl.DistanceChecker> distanceCheckerProvider;

  private Provider<LocationProviderImpl> locationProviderImplProvider;

  private Provider<LocationProvider> locationProvider;

  /**
   * Private, so the only way in is builder().build(), which has already rejected a missing
   * application and filled in every module field before initialize reads them.
   */
  private DaggerMainApplication_Component(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a new Builder, and each built component owns its own providers, so memoized
   * objects are single only within one component; two components would hold two OkHttpClients, two
   * CurrentLoggedInUserDao objects and so on.
   */
  public static MainApplication.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each create call keeps the provider reference
   * it receives at that moment. Moving an assignment below its first use would pass null instead
   * of the provider. For example, paymentsDatabaseImplProvider must come after both
   * protectedContext$norlalin_releaseProvider and provideGson$zabzabkotlin_mainProvider are set.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Memoized, so the module method runs at most once per component: either on the first
    // uiScheduler() call or when EventsDao is first built.
    this.provideUiScheduler$norlalin_releaseProvider =
        DoubleCheck.provider(
            SchedulersModule_ProvideUiScheduler$norlalin_releaseFactory.create(
                builder.schedulersModule));

    this.provideNetworkScheduler$norlalin_releaseProvider =
        DoubleCheck.provider(
            SchedulersModule_ProvideNetworkScheduler$norlalin_releaseFactory.create(
                builder.schedulersModule));

    this.provideComputationScheduler$norlalin_releaseProvider =
        DoubleCheck.provider(
            SchedulersModule_ProvideComputationScheduler$norlalin_releaseFactory.create(
                builder.schedulersModule));

    // Not wrapped in DoubleCheck, so the module method is called again on every loginManager()
    // call and every time a logout helper is built; whether that yields one shared object is up to
    // the module.
    this.loginManager$norlalin_releaseProvider =
        AndroidImplModule_LoginManager$norlalin_releaseFactory.create(builder.androidImplModule);

    // InstanceFactory wraps the already-built application object, so every get() returns that
    // exact instance; the context, subdirectory and file-provider bindings below are all derived
    // from it.
    this.applicationProvider = InstanceFactory.create(builder.application);

    // This context, context$norlalin_release and contextForFilesHelper$norlalin_release are three
    // separate module methods over the same application. Which one a class receives depends on
    // which provider is passed, not on the type.
    this.protectedContext$norlalin_releaseProvider =
        MainApplication_Component_Module_ProtectedContext$norlalin_releaseFactory.create(
            builder.module, applicationProvider);

    // One Gson per component, handed to every PaymentsDatabaseImpl and returned by gson().
    this.provideGson$zabzabkotlin_mainProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideGson$zabzabkotlin_mainFactory.create(builder.networkModule));

    // Unscoped: each get() builds a new PaymentsDatabaseImpl from the protected context and the
    // shared Gson, so the logout helper and PaymentsDao are given separate objects.
    this.paymentsDatabaseImplProvider =
        PaymentsDatabaseImpl_Factory.create(protectedContext$norlalin_releaseProvider, provideGson$zabzabkotlin_mainProvider);

    // The raw cast is unchecked, so the compiler does not verify the type relationship here; the
    // @SuppressWarnings on initialize silences that warning for every such cast in this method.
    this.paymentsDatabaseProvider =
        (Provider) paymentsDatabaseImplProvider;

    // Unscoped; the only consumer wired here is the memoized CurrentLoggedInUserDao factory.
    this.logoutHelperProvider =
        AndroidImplModule_LogoutHelperFactory.create(
            builder.androidImplModule, loginManager$norlalin_releaseProvider, paymentsDatabaseProvider);

    // Unscoped context binding used by most Android-backed implementations below and returned by
    // context(); the HTTP cache directory is also derived from this one.
    this.context$norlalin_releaseProvider =
        MainApplication_Component_Module_Context$norlalin_releaseFactory.create(
            builder.module, applicationProvider);

    this.signedInUserDatabaseImplProvider =
        SignedInUserDatabaseImpl_Factory.create(context$norlalin_releaseProvider);

    this.loggedInDatabaseProvider =
        (Provider) signedInUserDatabaseImplProvider;

    // Called anew on each get(); both the main and the Google Retrofit factories take this same
    // Server provider.
    this.provideServer$norlalin_releaseProvider =
        MainApplication_Component_Module_ProvideServer$norlalin_releaseFactory.create(builder.module);

    // The debug flag feeds only the logging interceptor in this graph.
    this.inDebug$norlalin_releaseProvider =
        MainApplication_Component_Module_InDebug$norlalin_releaseFactory.create(builder.module);

    // One interceptor instance per component, shared by both OkHttp clients.
    this.loggingInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_LoggingInterceptorFactory.create(
                builder.networkModule, inDebug$norlalin_releaseProvider));

    // Memoized, so the cache directory is resolved once, from context$norlalin_release rather than
    // the protected or files-helper context.
    this.httpCacheDir$norlalin_releaseProvider =
        DoubleCheck.provider(
            MainApplication_Component_Module_HttpCacheDir$norlalin_releaseFactory.create(
                builder.module, context$norlalin_releaseProvider));

    // A single Cache object over that directory; both clients receive this same provider, so they
    // share one cache.
    this.cacheProvider =
        DoubleCheck.provider(
            NetworkModule_CacheFactory.create(builder.networkModule, httpCacheDir$norlalin_releaseProvider));

    // Unscoped String; its consumers here are the two memoized OkHttp client factories.
    this.userAgent$norlalin_releaseProvider =
        MainApplication_Component_Module_UserAgent$norlalin_releaseFactory.create(builder.module);

    // Main client. Besides backing the main Retrofit, it is the client FilesManager receives and
    // the one okHttpClient() returns; the Google client is never used for those.
    this.okHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_OkHttpClientFactory.create(
                builder.networkModule,
                loggingInterceptorProvider,
                cacheProvider,
                userAgent$norlalin_releaseProvider));

    // Every service interface except GoogleStorageService is created from this Retrofit, which
    // combines the Server binding with the main client.
    this.retrofitProvider =
        DoubleCheck.provider(
            RetrofitModule_RetrofitFactory.create(
                builder.retrofitModule, provideServer$norlalin_releaseProvider, okHttpClientProvider));

    // Service providers are memoized, so each service interface is created once from the shared
    // Retrofit and reused by every DAO that asks for it.
    this.userServiceProvider =
        DoubleCheck.provider(
            RetrofitModule_UserServiceFactory.create(builder.retrofitModule, retrofitProvider));

    // Unscoped: UsersDao and CurrentLoggedInUserDao each get their own ProfileDatabaseImpl.
    this.profileDatabaseImplProvider =
        ProfileDatabaseImpl_Factory.create(context$norlalin_releaseProvider);

    this.profileDatabaseProvider =
        (Provider) profileDatabaseImplProvider;

    // Unscoped: CurrentLoggedInUserDao and GcmHelper each get their own GcmDatabaseImpl.
    this.gcmDatabaseImplProvider =
        GcmDatabaseImpl_Factory.create(context$norlalin_releaseProvider);

    this.gcmDatabaseProvider =
        (Provider) gcmDatabaseImplProvider;

    // Unscoped; its interface provider is passed to CurrentLoggedInUserDao and to the Events,
    // Users, Tickets, Settings and Conversations DAOs.
    this.norlaLinVersionNameImplProvider =
        NorlaLinVersionNameImpl_Factory.create(context$norlalin_releaseProvider);

    this.versionNameProvider =
        (Provider) norlaLinVersionNameImplProvider;

    // Central node of the graph: memoized, and passed to the Map, Events, Users, Tickets, Settings
    // and Conversations DAOs, GcmHelper and LocationProviderImpl, so all of them share one object.
    // Arguments are positional and the first two are both Scheduler providers, so swapping network
    // and computation would still compile but inject the wrong scheduler.
    this.currentLoggedInUserDaoProvider =
        DoubleCheck.provider(
            CurrentLoggedInUserDao_Factory.create(
                provideNetworkScheduler$norlalin_releaseProvider,
                provideComputationScheduler$norlalin_releaseProvider,
                logoutHelperProvider,
                loggedInDatabaseProvider,
                userServiceProvider,
                profileDatabaseProvider,
                gcmDatabaseProvider,
                versionNameProvider));

    // Depends only on the network scheduler and UserService, not on CurrentLoggedInUserDao, so it
    // can be built without the rest of the user graph.
    this.loginDaoProvider =
        DoubleCheck.provider(
            LoginDao_Factory.create(provideNetworkScheduler$norlalin_releaseProvider, userServiceProvider));

    this.mapServiceProvider =
        DoubleCheck.provider(
            RetrofitModule_MapServiceFactory.create(builder.retrofitModule, retrofitProvider));

    this.mapDaoProvider =
        DoubleCheck.provider(
            MapDao_Factory.create(
                provideNetworkScheduler$norlalin_releaseProvider,
                currentLoggedInUserDaoProvider,
                mapServiceProvider));

    this.eventsServiceProvider =
        DoubleCheck.provider(
            RetrofitModule_EventsServiceFactory.create(builder.retrofitModule, retrofitProvider));

    // The only DAO in this graph given the UI scheduler as well as the network scheduler.
    this.eventsDaoProvider =
        DoubleCheck.provider(
            EventsDao_Factory.create(
                provideNetworkScheduler$norlalin_releaseProvider,
                provideUiScheduler$norlalin_releaseProvider,
                currentLoggedInUserDaoProvider,
                eventsServiceProvider,
                versionNameProvider));

    // Like CurrentLoggedInUserDao, takes both the network and computation schedulers in that
    // order; the same positional-swap risk applies.
    this.usersDaoProvider =
        DoubleCheck.provider(
            UsersDao_Factory.create(
                provideNetworkScheduler$norlalin_releaseProvider,
                provideComputationScheduler$norlalin_releaseProvider,
                currentLoggedInUserDaoProvider,
                userServiceProvider,
                profileDatabaseProvider,
                versionNameProvider));

    this.ticketsServiceProvider =
        DoubleCheck.provider(
            RetrofitModule_TicketsServiceFactory.create(builder.retrofitModule, retrofitProvider));

    this.ticketsDaoProvider =
        DoubleCheck.provider(
            TicketsDao_Factory.create(
                provideNetworkScheduler$norlalin_releaseProvider,
                currentLoggedInUserDaoProvider,
                ticketsServiceProvider,
                versionNameProvider));

    this.settingsServiceProvider =
        DoubleCheck.provider(
            RetrofitModule_SettingsServiceFactory.create(builder.retrofitModule, retrofitProvider));

    // Unscoped: SettingsDao and GcmHelper each receive their own SettingsDatabaseImpl.
    this.settingsDatabaseImplProvider =
        SettingsDatabaseImpl_Factory.create(context$norlalin_releaseProvider);

    this.settingsDatabaseProvider =
        (Provider) settingsDatabaseImplProvider;

    this.settingsDaoProvider =
        DoubleCheck.provider(
            SettingsDao_Factory.create(
                provideNetworkScheduler$norlalin_releaseProvider,
                settingsServiceProvider,
                currentLoggedInUserDaoProvider,
                settingsDatabaseProvider,
                versionNameProvider));

    this.conversationsServiceProvider =
        DoubleCheck.provider(
            RetrofitModule_ConversationsServiceFactory.create(
                builder.retrofitModule, retrofitProvider));

    this.conversationsDaoProvider =
        DoubleCheck.provider(
            ConversationsDao_Factory.create(
                provideNetworkScheduler$norlalin_releaseProvider,
                currentLoggedInUserDaoProvider,
                conversationsServiceProvider,
                versionNameProvider));

    // Both displayer implementations are wired unconditionally; the module method below receives
    // both providers and returns the NotificationDisplayer.
    this.notificationDisplayerOreoProvider =
        NotificationDisplayerOreo_Factory.create(context$norlalin_releaseProvider);

    this.notificationDisplayerPreOreoProvider =
        NotificationDisplayerPreOreo_Factory.create(context$norlalin_releaseProvider);

    // Unscoped, so the module method runs again on every displayer() call and on GcmHelper
    // construction.
    this.notificationDisplayer$norlalin_releaseProvider =
        AndroidImplModule_NotificationDisplayer$norlalin_releaseFactory.create(
            builder.androidImplModule,
            notificationDisplayerOreoProvider,
            notificationDisplayerPreOreoProvider);

    this.gcmServiceProvider =
        DoubleCheck.provider(
            RetrofitModule_GcmServiceFactory.create(builder.retrofitModule, retrofitProvider));

    // The widest consumer here, taking eight providers, including the memoized ConversationsDao
    // and the unscoped settings and GCM databases.
    this.gcmHelperProvider =
        DoubleCheck.provider(
            GcmHelper_Factory.create(
                context$norlalin_releaseProvider,
                provideNetworkScheduler$norlalin_releaseProvider,
                currentLoggedInUserDaoProvider,
                conversationsDaoProvider,
                notificationDisplayer$norlalin_releaseProvider,
                settingsDatabaseProvider,
                gcmServiceProvider,
                gcmDatabaseProvider));

    // A second client built by a different module method from the same interceptor, cache and
    // user-agent providers; it feeds only googleRetrofit.
    this.googleOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_GoogleOkHttpClientFactory.create(
                builder.networkModule,
                loggingInterceptorProvider,
                cacheProvider,
                userAgent$norlalin_releaseProvider));

    // Uses the same Server provider as the main Retrofit but the Google client.
    this.googleRetrofitProvider =
        DoubleCheck.provider(
            RetrofitModule_GoogleRetrofitFactory.create(
                builder.retrofitModule,
                provideServer$norlalin_releaseProvider,
                googleOkHttpClientProvider));

    this.googleStorageServiceProvider =
        DoubleCheck.provider(
            RetrofitModule_GoogleStorageServiceFactory.create(
                builder.retrofitModule, googleRetrofitProvider));

    // The only DAO built on googleRetrofit, through GoogleStorageService.
    this.googleStorageDaoProvider =
        DoubleCheck.provider(
            GoogleStorageDao_Factory.create(
                provideNetworkScheduler$norlalin_releaseProvider, googleStorageServiceProvider));

    // Needs only the computation scheduler and the payments database; it takes neither the network
    // scheduler nor CurrentLoggedInUserDao.
    this.paymentsDaoProvider =
        DoubleCheck.provider(
            PaymentsDao_Factory.create(
                provideComputationScheduler$norlalin_releaseProvider, paymentsDatabaseProvider));

    // Memoized, so every RxLocation built below shares this one RxPermissions object, as does
    // rxPermissions().
    this.rxPermissionsProvider =
        DoubleCheck.provider(
            RxPermissions_Factory.create(context$norlalin_releaseProvider));

    this.contextForFilesHelper$norlalin_releaseProvider =
        MainApplication_Component_Module_ContextForFilesHelper$norlalin_releaseFactory.create(
            builder.module, applicationProvider);

    // The subdirectory name and file-provider values are both String providers, so their order in
    // each create call must match that factory's signature; swapping them would compile unnoticed.
    this.subdirectoryName$norlalin_releaseProvider =
        MainApplication_Component_Module_SubdirectoryName$norlalin_releaseFactory.create(
            builder.module, applicationProvider);

    this.fileProvider$norlalin_releaseProvider =
        MainApplication_Component_Module_FileProvider$norlalin_releaseFactory.create(
            builder.module, applicationProvider);

    // FilesHelperImpl takes subdirectory then file provider, whereas IntentHelper below takes file
    // provider then subdirectory; each call follows its own factory's parameter order.
    this.filesHelperImplProvider =
        FilesHelperImpl_Factory.create(
            contextForFilesHelper$norlalin_releaseProvider,
            subdirectoryName$norlalin_releaseProvider,
            fileProvider$norlalin_releaseProvider);

    this.filesHelperProvider =
        (Provider) filesHelperImplProvider;

    this.mimeTypeGetterProvider =
        AndroidImplModule_MimeTypeGetterFactory.create(builder.androidImplModule);

    // Unscoped: each get() builds a FilesManager over a fresh FilesHelperImpl, the module's
    // MimeTypeGetter and the shared main OkHttpClient.
    this.filesManagerProvider =
        FilesManager_Factory.create(
            filesHelperProvider, mimeTypeGetterProvider, okHttpClientProvider);

    // Memoized, so intentHelper() always returns the object built on its first request, with
    // whatever FilesManager was produced at that moment.
    this.intentHelperProvider =
        DoubleCheck.provider(
            IntentHelper_Factory.create(
                contextForFilesHelper$norlalin_releaseProvider,
                filesManagerProvider,
                fileProvider$norlalin_releaseProvider,
                subdirectoryName$norlalin_releaseProvider));

    // Unscoped: each networkObservableProvider() call yields a new NetworkObservableProviderImpl.
    this.networkObservableProviderImplProvider =
        NetworkObservableProviderImpl_Factory.create(context$norlalin_releaseProvider);

    this.networkObservableProvider =
        (Provider) networkObservableProviderImplProvider;

    // Unscoped, but each RxLocation shares the memoized RxPermissions.
    this.rxLocationProvider =
        RxLocation_Factory.create(context$norlalin_releaseProvider, rxPermissionsProvider);

    this.distanceCheckerProvider =
        AndroidImplModule_DistanceCheckerFactory.create(builder.androidImplModule);

    // Memoized; the cast on the next field reuses this provider, so locationProvider() returns the
    // same LocationProviderImpl every time.
    this.locationProviderImplProvider =
        DoubleCheck.provider(
            LocationProviderImpl_Factory.create(
                rxLocationProvider,
                distanceCheckerProvider,
                currentLoggedInUserDaoProvider));

    this.locationProvider =
        (Provider) locationProviderImplProvider;
  }

  /**
   * Accessors return get() on one field each: repeated calls give the same object for
   * DoubleCheck-wrapped fields and a freshly produced value for the unscoped ones.
   */
  @Override
  public Scheduler uiScheduler() {
    return provideUiScheduler$norlalin_releaseProvider.get();
  }

  @Override
  public Scheduler networkScheduler() {
    return provideNetworkScheduler$norlalin_releaseProvider.get();
  }

  @Override
  public Scheduler computationScheduler() {
    return provideComputationScheduler$norlalin_releaseProvider.get();
  }

  @Override
  public CurrentLoggedInUserDao currentLoggedInUserDao() {
    return currentLoggedInUserDaoProvider.get();
  }

  @Override
  public LoginDao loginDao() {
    return loginDaoProvider.get();
  }

  @Override
  public MapDao mapDao() {
    return mapDaoProvider.get();
  }

  @Override
  public EventsDao eventsDao() {
    return eventsDaoProvider.get();
  }

  @Override
  public UsersDao userDao() {
    return usersDaoProvider.get();
  }

  @Override
  public TicketsDao ticketsDao() {
    return ticketsDaoProvider.get();
  }

  @Override
  public SettingsDao settingsDao() {
    return settingsDaoProvider.get();
  }

  @Override
  public ConversationsDao conversationsDao() {
    return conversationsDaoProvider.get();
  }

  @Override
  public GcmHelper gcmHelper() {
    return gcmHelperProvider.get();
  }

  @Override
  public GoogleStorageDao googleStorageDao() {
    return googleStorageDaoProvider.get();
  }

  @Override
  public PaymentsDao paymentsDao() {
    return paymentsDaoProvider.get();
  }

  /**
   * Unscoped, so the module method is called on every context() call.
   */
  @Override
  public Context context() {
    return context$norlalin_releaseProvider.get();
  }

  @Override
  public Server server() {
    return provideServer$norlalin_releaseProvider.get();
  }

  /**
   * Backed by the unscoped cast provider, so each call builds a new SignedInUserDatabaseImpl.
   */
  @Override
  public CurrentLoggedInUserDao.SignedInUserDatabase signedInUserDatabase() {
    return loggedInDatabaseProvider.get();
  }

  @Override
  public UserService userService() {
    return userServiceProvider.get();
  }

  @Override
  public EventsService eventsService() {
    return eventsServiceProvider.get();
  }

  @Override
  public LoginManager loginManager() {
    return loginManager$norlalin_releaseProvider.get();
  }

  @Override
  public RxPermissions rxPermissions() {
    return rxPermissionsProvider.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    return okHttpClientProvider.get();
  }

  @Override
  public Gson gson() {
    return provideGson$zabzabkotlin_mainProvider.get();
  }

  /**
   * Runs the module's selection method on every call, since this provider is not memoized.
   */
  @Override
  public NotificationDisplayer displayer() {
    return notificationDisplayer$norlalin_releaseProvider.get();
  }

  @Override
  public IntentHelper intentHelper() {
    return intentHelperProvider.get();
  }

  /**
   * Returns a new NetworkObservableProviderImpl per call, unlike locationProvider().
   */
  @Override
  public NetworkObservableProvider networkObservableProvider() {
    return networkObservableProvider.get();
  }

  @Override
  public LocationProvider locationProvider() {
    return locationProvider.get();
  }

  /**
   * Only the application can be set from outside; every module field is filled with a no-argument
   * instance in build, so this builder offers no way to substitute a module.
   */
  private static final class Builder implements MainApplication.Component.Builder {
    private SchedulersModule schedulersModule;

    private AndroidImplModule androidImplModule;

    private MainApplication.Component.Module module;

    private NetworkModule networkModule;

    private RetrofitModule retrofitModule;

    private MainApplication application;

    @Override
    public Builder application(MainApplication application) {
      // Preconditions.checkNotNull throws on null, so a null application is rejected here at the
      // setter, while an application never set at all is caught in build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public MainApplication.Component build() {
      // Defaults are created before the application check and stay on the builder, so calling
      // build again reuses these same module objects while still producing a component with
      // separate providers.
      if (schedulersModule == null) {
        this.schedulersModule = new SchedulersModule();
      }
      if (androidImplModule == null) {
        this.androidImplModule = new AndroidImplModule();
      }
      if (module == null) {
        this.module = new MainApplication.Component.Module();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      // Throws IllegalStateException naming MainApplication's canonical class name when
      // application() was never called.
      if (application == null) {
        throw new IllegalStateException(MainApplication.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainApplication_Component(this);
    }
  }
}
