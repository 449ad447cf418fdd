/*
 * Assembles the objects behind MainActivity: it takes application-wide objects from a
 * MainApplication.Component, adds the activity, its map fragment and what
 * MainActivity.Component.Module builds from them, and hands results out through the accessor
 * methods. The Builder collects the required inputs, and the constructor then runs initialize
 * once, which assigns every Provider field in dependency order. Some providers are wrapped in
 * DoubleCheck, so the map observable, the drawer view, the menu selection stream and the
 * MainPresenter are each created once and then shared. Two inner subcomponents, for the event
 * details fragment and the bank account dialog, add their own view-bound inputs and reuse the
 * parent's providers.
 */
package com.qualarel.norlalin.main;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.view.View;

import com.qualarel.dao.ConversationsDao;
import com.qualarel.dao.EventsDao;
import com.qualarel.dao.MapDao;
import com.qualarel.dao.UsersDao;
import com.qualarel.events.EventSmallDetailsPresenter;
import com.qualarel.events.EventSmallDetailsPresenter_Factory;
import com.qualarel.internals.AddressProvider;
import com.qualarel.internals.LocationProvider;
import com.qualarel.internals.NonJdkKeeper;
import com.qualarel.main.MainPresenter;
import com.qualarel.main.MainPresenter_Factory;
import com.qualarel.payments.PaymentsBankAccountPresenter;
import com.qualarel.payments.PaymentsBankAccountPresenter_Factory;
import com.qualarel.user.CurrentLoggedInUserDao;
import com.qualarel.norlalin.MainApplication;
import com.qualarel.norlalin.analytics.Analytics;
import com.qualarel.norlalin.events.EventSmallDetailsFragment;
import com.qualarel.norlalin.events.EventSmallDetailsFragment_Subcomponent_Module_ErrorClickObservableFactory;
import com.qualarel.norlalin.events.EventSmallDetailsFragment_Subcomponent_Module_EventClickObservableFactory;
import com.qualarel.norlalin.events.EventSmallDetailsFragment_Subcomponent_Module_EventIdFactory;
import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao;
import com.qualarel.norlalin.intentHelper.IntentHelper;
import com.qualarel.norlalin.payments.PaymentsBankAccountDialog;
import com.qualarel.norlalin.payments.PaymentsBankAccountDialog_Subcomponent_Module_BankAccountContentObservableFactory;
import com.qualarel.norlalin.payments.PaymentsBankAccountDialog_Subcomponent_Module_CancelClickObservableFactory;
import com.qualarel.norlalin.payments.PaymentsBankAccountDialog_Subcomponent_Module_CurrentAccountFactory;
import com.qualarel.norlalin.payments.PaymentsBankAccountDialog_Subcomponent_Module_SetClickObservableFactory;
import com.qualarel.norlalin.reactive.RxPermissions;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import kotlin.Unit;

import javax.inject.Provider;

/**
 * One instance serves one MainActivity. Every field below is assigned exactly once in initialize
 * and is not reassigned afterwards, so the accessors only read them.
 */
public final class DaggerMainActivity_Component implements MainActivity.Component {
  private Provider<Gson> gsonProvider;

  private Provider<MainActivity> activityProvider;

  private Provider<RequestManager> glideProvider;

  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<SupportMapFragment> mapFragmentProvider;

  /**
   * Cached through DoubleCheck, so the event-click, map-click and NonJdkKeeper streams are all
   * derived from one shared Observable rather than each asking the module for its own.
   */
  private Provider<Observable<GoogleMap>> mapObservableProvider;

  private Provider<Observable<NonJdkKeeper>> nonJdkMapObservableProvider;

  private Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  private Provider<MapDao> mapDaoProvider;

  private Provider<UsersDao> userDaoProvider;

  private Provider<LocationProvider> locationProvider;

  private Provider<ConversationsDao> conversationsDaoProvider;

  private Provider<Context> contextProvider;

  private Provider<Scheduler> networkSchedulerProvider;

  private Provider<AddressProvider> addressProvider;

  private Provider<Observable<String>> mapEventClickIdObservableProvider;

  private Provider<Observable<Boolean>> locationAvailableObservableProvider;

  private Provider<Observable<Unit>> mapClickObservableProvider;

  /**
   * Cached through DoubleCheck, so the edit-profile, my-tickets, name and avatar click streams all
   * attach to the same drawer View.
   */
  private Provider<View> navigationDrawerProvider;

  private Provider<Observable<Unit>> editProfileClickObservableProvider;

  private Provider<Observable<Unit>> myLocationClickObservableProvider;

  private Provider<Observable<Unit>> newEventClickObservableProvider;

  private Provider<Observable<Unit>> myTicketsClickObservableProvider;

  /**
   * Cached through DoubleCheck, so the events, payments, settings, help and ticket-scanner streams
   * are all filtered from one MenuItem selection stream.
   */
  private Provider<Observable<MenuItem>> navigationViewSelectionProvider;

  private Provider<Observable<Object>> eventsClickObservableProvider;

  private Provider<Observable<Object>> paymentsClickObservableProvider;

  private Provider<Observable<Object>> settingsClickObservableProvider;

  private Provider<Observable<Object>> helpClickObservableProvider;

  private Provider<Observable<Unit>> regulationsClickObservableProvider;

  private Provider<Observable<Object>> ticketScannerClickObservableProvider;

  private Provider<Observable<Unit>> popularEventsClickObservableProvider;

  private Provider<Observable<Unit>> conversationsClickObservableProvider;

  private Provider<Observable<Unit>> locationSearchClickObservableProvider;

  private Provider<Observable<Unit>> nameClickObservableProvider;

  private Provider<Observable<Unit>> avatarClickObservableProvider;

  /**
   * Cached through DoubleCheck, so getPresenter returns the same MainPresenter for the life of
   * this component.
   */
  private Provider<MainPresenter> mainPresenterProvider;

  private Provider<IntentHelper> intentHelperProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Holds the provider itself rather than a builder, so each get() yields an independent builder
   * and, after build(), an independent subcomponent.
   */
  private Provider<EventSmallDetailsFragment.Subcomponent.Builder>
      eventSmallDetailsSubcomponentBuilderProvider;

  private Provider<PaymentsBankAccountDialog.Subcomponent.Builder>
      bankAccountSubcomponentBuilderProvider;

  private Provider<Analytics> firebaseAnalyticsProvider;

  private Provider<UserFlagsStatusDao> hostTutorialStatusProvider;

  private Provider<EventsDao> eventsDaoProvider;

  /**
   * Only Builder.build reaches this, after it has confirmed that the component, activity and map
   * fragment are set, so initialize can read them without null checks.
   */
  private DaggerMainActivity_Component(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a new, empty Builder, so inputs set on one builder never leak into another
   * component.
   */
  public static MainActivity.Component.Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters: each create call receives the current value of the provider
   * fields passed to it, so a provider must be assigned before any line that passes it on. For
   * example, contextProvider must exist before addressProvider and
   * locationAvailableObservableProvider are built from it.
   */
  private void initialize(final Builder builder) {
    // Forwards to the application component on every get(); whether that yields one Gson or many
    // depends on the application component, not on this class.
    this.gsonProvider = new com_qualarel_norlalin_MainApplication_Component_gson(builder.component);
    // Wraps the already-checked activity so it can be passed wherever a Provider is expected;
    // every get() returns this same activity.
    this.activityProvider = InstanceFactory.create(builder.activity);
    // Not cached here: each getGlide call goes through the module again with the activity.
    this.glideProvider =
        MainActivity_Component_Module_GlideFactory.create(builder.module, activityProvider);
    this.uiSchedulerProvider =
        new com_qualarel_norlalin_MainApplication_Component_uiScheduler(builder.component);
    this.mapFragmentProvider = InstanceFactory.create(builder.mapFragment);
    // DoubleCheck runs the module factory on the first get() only and returns the stored result
    // afterwards; the map fragment is read at that moment, not now.
    this.mapObservableProvider =
        DoubleCheck.provider(
            MainActivity_Component_Module_MapObservableFactory.create(
                builder.module, mapFragmentProvider));
    // Built on the cached map provider, so this stream and the click streams below share one
    // underlying map Observable.
    this.nonJdkMapObservableProvider =
        DoubleCheck.provider(
            MainActivity_Component_Module_NonJdkMapObservableFactory.create(
                builder.module, mapObservableProvider));
    this.currentLoggedInUserDaoProvider =
        new com_qualarel_norlalin_MainApplication_Component_currentLoggedInUserDao(builder.component);
    this.mapDaoProvider = new com_qualarel_norlalin_MainApplication_Component_mapDao(builder.component);
    this.userDaoProvider = new com_qualarel_norlalin_MainApplication_Component_userDao(builder.component);
    this.locationProvider =
        new com_qualarel_norlalin_MainApplication_Component_locationProvider(builder.component);
    this.conversationsDaoProvider =
        new com_qualarel_norlalin_MainApplication_Component_conversationsDao(builder.component);
    // Context comes from the activity through the module, so the address provider and the
    // location-availability stream are both tied to this activity.
    this.contextProvider =
        MainActivity_Component_Module_ContextFactory.create(builder.module, activityProvider);
    this.networkSchedulerProvider =
        new com_qualarel_norlalin_MainApplication_Component_networkScheduler(builder.component);
    // Combines the activity context with the application's network scheduler; not cached, so each
    // resolution calls the module again.
    this.addressProvider =
        MainActivity_Component_Module_AddressProviderFactory.create(
            builder.module, contextProvider, networkSchedulerProvider);
    // Shares the cached map Observable with the map-click stream below and with the NonJdkKeeper
    // stream above.
    this.mapEventClickIdObservableProvider =
        MainActivity_Component_Module_MapEventClickIdObservableFactory.create(
            builder.module, mapObservableProvider);
    this.locationAvailableObservableProvider =
        MainActivity_Component_Module_LocationAvailableObservableFactory.create(
            builder.module, contextProvider);
    this.mapClickObservableProvider =
        MainActivity_Component_Module_MapClickObservableFactory.create(
            builder.module, mapObservableProvider);
    // Cached so that every click stream taken from the drawer is bound to one View instance, no
    // matter how many are resolved.
    this.navigationDrawerProvider =
        DoubleCheck.provider(
            MainActivity_Component_Module_NavigationDrawerFactory.create(
                builder.module, activityProvider));
    this.editProfileClickObservableProvider =
        MainActivity_Component_Module_EditProfileClickObservableFactory.create(
            builder.module, navigationDrawerProvider);
    this.myLocationClickObservableProvider =
        MainActivity_Component_Module_MyLocationClickObservableFactory.create(
            builder.module, activityProvider);
    this.newEventClickObservableProvider =
        MainActivity_Component_Module_NewEventClickObservableFactory.create(
            builder.module, activityProvider);
    this.myTicketsClickObservableProvider =
        MainActivity_Component_Module_MyTicketsClickObservableFactory.create(
            builder.module, navigationDrawerProvider);
    // Cached so that the five menu streams that follow filter the same selection source instead of
    // each subscribing to its own.
    this.navigationViewSelectionProvider =
        DoubleCheck.provider(
            MainActivity_Component_Module_NavigationViewSelectionFactory.create(
                builder.module, activityProvider));
    this.eventsClickObservableProvider =
        MainActivity_Component_Module_EventsClickObservableFactory.create(
            builder.module, navigationViewSelectionProvider);
    this.paymentsClickObservableProvider =
        MainActivity_Component_Module_PaymentsClickObservableFactory.create(
            builder.module, navigationViewSelectionProvider);
    this.settingsClickObservableProvider =
        MainActivity_Component_Module_SettingsClickObservableFactory.create(
            builder.module, navigationViewSelectionProvider);
    this.helpClickObservableProvider =
        MainActivity_Component_Module_HelpClickObservableFactory.create(
            builder.module, navigationViewSelectionProvider);
    this.ticketScannerClickObservableProvider =
        MainActivity_Component_Module_TicketScannerClickObservableFactory.create(
            builder.module, navigationViewSelectionProvider);
    this.regulationsClickObservableProvider =
        MainActivity_Component_Module_RegulationsClickObservableFactory.create(
            builder.module, activityProvider);
    this.popularEventsClickObservableProvider =
        MainActivity_Component_Module_PopularEventsClickObservableFactory.create(
            builder.module, activityProvider);
    this.conversationsClickObservableProvider =
        MainActivity_Component_Module_ConversationsClickObservableFactory.create(
            builder.module, activityProvider);
    this.locationSearchClickObservableProvider =
        MainActivity_Component_Module_LocationSearchClickObservableFactory.create(
            builder.module, activityProvider);
    this.nameClickObservableProvider =
        MainActivity_Component_Module_NameClickObservableFactory.create(
            builder.module, navigationDrawerProvider);
    this.avatarClickObservableProvider =
        MainActivity_Component_Module_AvatarClickObservableFactory.create(
            builder.module, navigationDrawerProvider);
    // Nothing here is built until the first getPresenter call; DoubleCheck then invokes the
    // factory once with all twenty-six providers and keeps the result for every later call.
    this.mainPresenterProvider =
        DoubleCheck.provider(
            MainPresenter_Factory.create(
                uiSchedulerProvider,
                nonJdkMapObservableProvider,
                currentLoggedInUserDaoProvider,
                mapDaoProvider,
                userDaoProvider,
                locationProvider,
                conversationsDaoProvider,
                addressProvider,
                mapEventClickIdObservableProvider,
                locationAvailableObservableProvider,
                mapClickObservableProvider,
                editProfileClickObservableProvider,
                myLocationClickObservableProvider,
                newEventClickObservableProvider,
                myTicketsClickObservableProvider,
                eventsClickObservableProvider,
                paymentsClickObservableProvider,
                settingsClickObservableProvider,
                helpClickObservableProvider,
                ticketScannerClickObservableProvider,
                regulationsClickObservableProvider,
                popularEventsClickObservableProvider,
                conversationsClickObservableProvider,
                locationSearchClickObservableProvider,
                nameClickObservableProvider,
                avatarClickObservableProvider));
    // Unlike most entries above, the intent helper and permission helper come straight from the
    // application component, not from the activity module.
    this.intentHelperProvider =
        new com_qualarel_norlalin_MainApplication_Component_intentHelper(builder.component);
    this.rxPermissionsProvider =
        new com_qualarel_norlalin_MainApplication_Component_rxPermissions(builder.component);
    // An anonymous Factory with no caching: each get() creates a fresh builder, so two fragments
    // never share a subcomponent or its presenter.
    this.eventSmallDetailsSubcomponentBuilderProvider =
        new Factory<EventSmallDetailsFragment.Subcomponent.Builder>() {
          @Override
          public EventSmallDetailsFragment.Subcomponent.Builder get() {
            return new EventSmallDetailsFragment_SubcomponentBuilder();
          }
        };
    // Same pattern as the fragment builder above: one new dialog builder per get(), so each dialog
    // gets its own cached presenter.
    this.bankAccountSubcomponentBuilderProvider =
        new Factory<PaymentsBankAccountDialog.Subcomponent.Builder>() {
          @Override
          public PaymentsBankAccountDialog.Subcomponent.Builder get() {
            return new PaymentsBankAccountDialog_SubcomponentBuilder();
          }
        };
    // Shared with both subcomponents, which call this same provider from their own
    // getFirebaseAnalytics methods.
    this.firebaseAnalyticsProvider =
        MainActivity_Component_Module_FirebaseAnalyticsFactory.create(
            builder.module, activityProvider);
    this.hostTutorialStatusProvider =
        MainActivity_Component_Module_HostTutorialStatusFactory.create(
            builder.module, activityProvider);
    // Assigned last and read only inside the fragment subcomponent; that works because a
    // subcomponent can be built only after this constructor has finished.
    this.eventsDaoProvider = new com_qualarel_norlalin_MainApplication_Component_eventsDao(builder.component);
  }

  @Override
  public Gson getGson() {
    return gsonProvider.get();
  }

  @Override
  public RequestManager getGlide() {
    return glideProvider.get();
  }

  @Override
  public MainPresenter getPresenter() {
    // Returns the DoubleCheck-cached presenter, so repeated calls from the activity see one object
    // and one set of subscriptions inputs.
    return mainPresenterProvider.get();
  }

  @Override
  public IntentHelper getIntentHelper() {
    return intentHelperProvider.get();
  }

  @Override
  public RxPermissions getRxPermissions() {
    return rxPermissionsProvider.get();
  }

  @Override
  public Provider<EventSmallDetailsFragment.Subcomponent.Builder>
      getEventSmallDetailsSubcomponentBuilderProvider() {
    // Hands out the provider itself; callers call get() and then set the view and fragment before
    // build().
    return eventSmallDetailsSubcomponentBuilderProvider;
  }

  @Override
  public Provider<PaymentsBankAccountDialog.Subcomponent.Builder>
      getBankAccountSubcomponentBuilderProvider() {
    return bankAccountSubcomponentBuilderProvider;
  }

  @Override
  public Analytics getFirebaseAnalytics() {
    return firebaseAnalyticsProvider.get();
  }

  /**
   * Backed by hostTutorialStatusProvider, which goes through the module with the activity on every
   * call and caches nothing.
   */
  @Override
  public UserFlagsStatusDao getHostTutorialStatsDao() {
    return hostTutorialStatusProvider.get();
  }

  /**
   * Adapter that exposes one application component method as a Provider; the same pattern repeats
   * in each adapter class below.
   */
  private static class com_qualarel_norlalin_MainApplication_Component_gson implements Provider<Gson> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_gson(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      // If the application component returns null, checkNotNull throws a NullPointerException with
      // this message, so a null is caught here instead of reaching a consumer.
      return Preconditions.checkNotNull(
          component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The UI scheduler is also read by both subcomponents' presenters, which reach this provider
   * through the enclosing instance.
   */
  private static class com_qualarel_norlalin_MainApplication_Component_uiScheduler
      implements Provider<Scheduler> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_uiScheduler(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNull(
          component.uiScheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_qualarel_norlalin_MainApplication_Component_currentLoggedInUserDao
      implements Provider<CurrentLoggedInUserDao> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_currentLoggedInUserDao(
        MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public CurrentLoggedInUserDao get() {
      return Preconditions.checkNotNull(
          component.currentLoggedInUserDao(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_qualarel_norlalin_MainApplication_Component_mapDao
      implements Provider<MapDao> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_mapDao(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public MapDao get() {
      return Preconditions.checkNotNull(
          component.mapDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_qualarel_norlalin_MainApplication_Component_userDao
      implements Provider<UsersDao> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_userDao(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public UsersDao get() {
      return Preconditions.checkNotNull(
          component.userDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_qualarel_norlalin_MainApplication_Component_locationProvider
      implements Provider<LocationProvider> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_locationProvider(
        MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public LocationProvider get() {
      return Preconditions.checkNotNull(
          component.locationProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_qualarel_norlalin_MainApplication_Component_conversationsDao
      implements Provider<ConversationsDao> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_conversationsDao(
        MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public ConversationsDao get() {
      return Preconditions.checkNotNull(
          component.conversationsDao(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Within this class it is read only by the address provider during activity-level wiring.
   */
  private static class com_qualarel_norlalin_MainApplication_Component_networkScheduler
      implements Provider<Scheduler> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_networkScheduler(
        MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNull(
          component.networkScheduler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_qualarel_norlalin_MainApplication_Component_intentHelper
      implements Provider<IntentHelper> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_intentHelper(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public IntentHelper get() {
      return Preconditions.checkNotNull(
          component.intentHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_qualarel_norlalin_MainApplication_Component_rxPermissions
      implements Provider<RxPermissions> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_rxPermissions(
        MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public RxPermissions get() {
      return Preconditions.checkNotNull(
          component.rxPermissions(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the event details presenter in the fragment subcomponent.
   */
  private static class com_qualarel_norlalin_MainApplication_Component_eventsDao
      implements Provider<EventsDao> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_eventsDao(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public EventsDao get() {
      return Preconditions.checkNotNull(
          component.eventsDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * A non-static inner class, so it reads the enclosing component's provider fields directly;
   * those are all assigned before any subcomponent can exist.
   */
  private final class EventSmallDetailsFragment_SubcomponentImpl
      implements EventSmallDetailsFragment.Subcomponent {
    private Provider<Fragment> fragmentProvider;

    private Provider<String> eventIdProvider;

    private Provider<View> viewProvider;

    private Provider<Observable<Unit>> errorClickObservableProvider;

    private Provider<Observable<Unit>> eventClickObservableProvider;

    private Provider<EventSmallDetailsPresenter> eventSmallDetailsPresenterProvider;

    private EventSmallDetailsFragment_SubcomponentImpl(
        EventSmallDetailsFragment_SubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The fragment must be wrapped before the event id provider is created from it, and the view
     * before the two click streams, for the same reason as the parent's initialize.
     */
    private void initialize(final EventSmallDetailsFragment_SubcomponentBuilder builder) {
      this.fragmentProvider = InstanceFactory.create(builder.fragment);
      // The event id is read from the fragment through the module on each resolution; this
      // provider does not store it.
      this.eventIdProvider =
          EventSmallDetailsFragment_Subcomponent_Module_EventIdFactory.create(
              builder.module, fragmentProvider);
      this.viewProvider = InstanceFactory.create(builder.view);
      this.errorClickObservableProvider =
          EventSmallDetailsFragment_Subcomponent_Module_ErrorClickObservableFactory.create(
              builder.module, viewProvider);
      this.eventClickObservableProvider =
          EventSmallDetailsFragment_Subcomponent_Module_EventClickObservableFactory.create(
              builder.module, viewProvider);
      // Cached per subcomponent: each fragment gets one presenter, built from its own id and click
      // streams plus the parent's scheduler, events DAO and location provider.
      this.eventSmallDetailsPresenterProvider =
          DoubleCheck.provider(
              EventSmallDetailsPresenter_Factory.create(
                  uiSchedulerProvider,
                  eventsDaoProvider,
                  locationProvider,
                  eventIdProvider,
                  errorClickObservableProvider,
                  eventClickObservableProvider));
    }

    @Override
    public EventSmallDetailsPresenter getPresenter() {
      return eventSmallDetailsPresenterProvider.get();
    }

    /**
     * Delegates to the parent's Glide provider, so the fragment uses a RequestManager tied to the
     * activity rather than to itself.
     */
    @Override
    public RequestManager getGlide() {
      return glideProvider.get();
    }

    @Override
    public Analytics getFirebaseAnalytics() {
      return firebaseAnalyticsProvider.get();
    }

    @Override
    public UserFlagsStatusDao getUserFlagsStatusDao() {
      // Exposes the parent's hostTutorialStatusProvider under this subcomponent's method name.
      return hostTutorialStatusProvider.get();
    }
  }

  /**
   * Not static, because the subcomponent it builds must read the enclosing component's providers.
   */
  private final class EventSmallDetailsFragment_SubcomponentBuilder
      implements EventSmallDetailsFragment.Subcomponent.Builder {
    private EventSmallDetailsFragment.Subcomponent.Module module;

    private View view;

    private Fragment fragment;

    /**
     * The module has no setter here, so it is always created by default; view is checked before
     * fragment, so when neither is set the message names View.
     */
    @Override
    public EventSmallDetailsFragment.Subcomponent build() {
      if (module == null) {
        this.module = new EventSmallDetailsFragment.Subcomponent.Module();
      }
      if (view == null) {
        throw new IllegalStateException(View.class.getCanonicalName() + " must be set");
      }
      if (fragment == null) {
        throw new IllegalStateException(Fragment.class.getCanonicalName() + " must be set");
      }
      return new EventSmallDetailsFragment_SubcomponentImpl(this);
    }

    /**
     * Rejects null at once with a NullPointerException; calling it again replaces the earlier
     * view.
     */
    @Override
    public EventSmallDetailsFragment_SubcomponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public EventSmallDetailsFragment_SubcomponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * Scoped to one dialog: its presenter is cached for the life of this object and combines dialog
   * inputs with the parent's scheduler and user DAOs.
   */
  private final class PaymentsBankAccountDialog_SubcomponentImpl
      implements PaymentsBankAccountDialog.Subcomponent {
    private Provider<Bundle> argumentsProvider;

    private Provider<String> currentAccountProvider;

    private Provider<View> viewProvider;

    private Provider<Observable<String>> bankAccountContentObservableProvider;

    private Provider<Observable<Unit>> setClickObservableProvider;

    private Provider<Observable<Unit>> cancelClickObservableProvider;

    private Provider<PaymentsBankAccountPresenter> paymentsBankAccountPresenterProvider;

    private PaymentsBankAccountDialog_SubcomponentImpl(
        PaymentsBankAccountDialog_SubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The arguments Bundle must be wrapped before the current account provider is made from it,
     * and the view before the three stream providers that read it.
     */
    private void initialize(final PaymentsBankAccountDialog_SubcomponentBuilder builder) {
      this.argumentsProvider = InstanceFactory.create(builder.arguments);
      // Derives the account string from the dialog's arguments through the module; it is resolved
      // again whenever the provider is asked.
      this.currentAccountProvider =
          PaymentsBankAccountDialog_Subcomponent_Module_CurrentAccountFactory.create(
              builder.module, argumentsProvider);
      this.viewProvider = InstanceFactory.create(builder.view);
      this.bankAccountContentObservableProvider =
          PaymentsBankAccountDialog_Subcomponent_Module_BankAccountContentObservableFactory.create(
              builder.module, viewProvider);
      this.setClickObservableProvider =
          PaymentsBankAccountDialog_Subcomponent_Module_SetClickObservableFactory.create(
              builder.module, viewProvider);
      this.cancelClickObservableProvider =
          PaymentsBankAccountDialog_Subcomponent_Module_CancelClickObservableFactory.create(
              builder.module, viewProvider);
      // DoubleCheck makes getPresenter return one instance per dialog subcomponent, even though
      // the providers it uses are not cached.
      this.paymentsBankAccountPresenterProvider =
          DoubleCheck.provider(
              PaymentsBankAccountPresenter_Factory.create(
                  uiSchedulerProvider,
                  userDaoProvider,
                  currentLoggedInUserDaoProvider,
                  currentAccountProvider,
                  bankAccountContentObservableProvider,
                  setClickObservableProvider,
                  cancelClickObservableProvider));
    }

    @Override
    public PaymentsBankAccountPresenter getPresenter() {
      return paymentsBankAccountPresenterProvider.get();
    }

    @Override
    public Analytics getFirebaseAnalytics() {
      return firebaseAnalyticsProvider.get();
    }
  }

  private final class PaymentsBankAccountDialog_SubcomponentBuilder
      implements PaymentsBankAccountDialog.Subcomponent.Builder {
    private PaymentsBankAccountDialog.Subcomponent.Module module;

    private Bundle arguments;

    private View view;

    /**
     * Defaults the module first, then checks arguments before view, so a builder missing both
     * fails with the Bundle message.
     */
    @Override
    public PaymentsBankAccountDialog.Subcomponent build() {
      if (module == null) {
        this.module = new PaymentsBankAccountDialog.Subcomponent.Module();
      }
      if (arguments == null) {
        throw new IllegalStateException(Bundle.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(View.class.getCanonicalName() + " must be set");
      }
      return new PaymentsBankAccountDialog_SubcomponentImpl(this);
    }

    @Override
    public PaymentsBankAccountDialog_SubcomponentBuilder arguments(Bundle arguments) {
      this.arguments = Preconditions.checkNotNull(arguments);
      return this;
    }

    @Override
    public PaymentsBankAccountDialog_SubcomponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Static and private; instances are obtained only through builder(). The module field has no
   * setter, so build always creates a default module.
   */
  private static final class Builder implements MainActivity.Component.Builder {
    private MainActivity.Component.Module module;

    private MainApplication.Component component;

    private MainActivity activity;

    private SupportMapFragment mapFragment;

    /**
     * Checks run in a fixed order: component, then activity, then map fragment, and the first one
     * missing stops the build. For example, with only the component set, the exception names
     * MainActivity and the map fragment is not reported.
     */
    @Override
    public MainActivity.Component build() {
      if (module == null) {
        this.module = new MainActivity.Component.Module();
      }
      if (component == null) {
        throw new IllegalStateException(MainApplication.Component.class.getCanonicalName() + " must be set");
      }
      if (activity == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      if (mapFragment == null) {
        throw new IllegalStateException(SupportMapFragment.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainActivity_Component(this);
    }

    /**
     * Null is rejected here with a NullPointerException, before build; setting it twice keeps the
     * last value.
     */
    @Override
    public Builder mainComponent(MainApplication.Component component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * The activity is held as given and later wrapped as a constant provider that the Glide,
     * context, drawer and click providers all read from.
     */
    @Override
    public Builder activity(MainActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * The fragment is kept only as a constant provider; the map observable reads it lazily on its
     * first use.
     */
    @Override
    public Builder mapFragment(SupportMapFragment mapFragment) {
      this.mapFragment = Preconditions.checkNotNull(mapFragment);
      return this;
    }
  }
}
