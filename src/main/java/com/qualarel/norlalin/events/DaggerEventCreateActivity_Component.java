/*
 * Builds the object graph for the event-creation screen and for two dialogs opened from it. A
 * Builder collects an application-level component and an activity, and its build() checks both
 * before the constructor runs initialize once to assign every provider field. Data-access objects,
 * the UI scheduler, location and context are fetched from the application component; view-driven
 * observables, permissions, Glide and analytics come from the screen's module, which reads the
 * activity. The presenter, permissions and Glide are wrapped in DoubleCheck, so one instance each
 * is kept per component. The two inner dialog builders create child graphs that read this
 * component's provider fields directly.
 */
package com.qualarel.norlalin.events;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.qualarel.dao.EventsDao;
import com.qualarel.dao.GoogleStorageDao;
import com.qualarel.dao.MapDao;
import com.qualarel.dao.UsersDao;
import com.qualarel.events.EventCreatePresenter;
import com.qualarel.events.EventCreatePresenter_Factory;
import com.qualarel.internals.LocationProvider;
import com.qualarel.payments.EuroBankAccountPresenter;
import com.qualarel.payments.EuroBankAccountPresenter_Factory;
import com.qualarel.user.CurrentLoggedInUserDao;
import com.qualarel.norlalin.MainApplication;
import com.qualarel.norlalin.analytics.Analytics;
import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao;
import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao_Factory;
import com.qualarel.norlalin.intentHelper.IntentHelper;
import com.qualarel.norlalin.internal.PhotoSourceDialog;
import com.qualarel.norlalin.internal.PhotoSourceDialog_Subcomponent_Module_FirebaseAnalytics$norlalin_releaseFactory;
import com.qualarel.norlalin.payments.EuroBankAccountDialog;
import com.qualarel.norlalin.payments.EuroBankAccountDialog_Subcomponent_Module_BankAccountContentObservableFactory;
import com.qualarel.norlalin.payments.EuroBankAccountDialog_Subcomponent_Module_BankSWIFTContentObservableFactory;
import com.qualarel.norlalin.payments.EuroBankAccountDialog_Subcomponent_Module_CancelClickObservableFactory;
import com.qualarel.norlalin.payments.EuroBankAccountDialog_Subcomponent_Module_SelectedCountyFactory;
import com.qualarel.norlalin.payments.EuroBankAccountDialog_Subcomponent_Module_SetClickObservableFactory;
import com.bumptech.glide.RequestManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import kotlin.Unit;

/**
 * Implements the screen's component interface; instances come only from builder().build(), so
 * every field below is assigned before any getter or child builder can run.
 */
public final class DaggerEventCreateActivity_Component implements EventCreateActivity.Component {
  /**
   * Holds the activity given to the builder; most module factories below take it so they can reach
   * the screen's views.
   */
  private javax.inject.Provider<AppCompatActivity> activityProvider;

  private javax.inject.Provider<Observable<Boolean>> coverClickObservableProvider;

  private javax.inject.Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  private javax.inject.Provider<EventsDao> eventsDaoProvider;

  private javax.inject.Provider<Observable<Boolean>> firstImageClickObservableProvider;

  private javax.inject.Provider<MapDao> mapDaoProvider;

  private javax.inject.Provider<Observable<String>> nameObservableProvider;

  private javax.inject.Provider<Observable<Boolean>> secondImageClickObservableProvider;

  private javax.inject.Provider<Scheduler> uiSchedulerProvider;

  private javax.inject.Provider<UsersDao> userDaoProvider;

  /**
   * Handed out as a provider, not a builder, so callers can build a separate photo-dialog graph
   * each time they need one.
   */
  private javax.inject.Provider<PhotoSourceDialog.Subcomponent.Builder> subcomponentBuilderProvider;

  private javax.inject.Provider<IntentHelper> intentHelperProvider;

  private javax.inject.Provider<RequestManager> glideProvider;

  private javax.inject.Provider<Analytics> firebaseAnalytics$norlalin_releaseProvider;

  private javax.inject.Provider<RxPermissions> permissionsProvider;

  private javax.inject.Provider<EventCreatePresenter.AndroidProvider> androidProvider;

  private javax.inject.Provider<GoogleStorageDao> googleStorageDaoProvider;

  private javax.inject.Provider<LocationProvider> locationProvider;

  private javax.inject.Provider<Observable<String>> phoneObservableProvider;

  private javax.inject.Provider<Observable<String>> descriptionObservableProvider;

  private javax.inject.Provider<Observable<String>> guestCountObservableProvider;

  private javax.inject.Provider<Observable<String>> ticketPriceObservableProvider;

  private javax.inject.Provider<Observable<String>> ticketCountObservableProvider;

  private javax.inject.Provider<Observable<Unit>> privateEventClickObservableProvider;

  private javax.inject.Provider<Observable<Unit>> addClickObservableProvider;

  private javax.inject.Provider<Observable<Unit>> navigationClickObservableProvider;

  private javax.inject.Provider<Observable<Unit>> dateClickObservableProvider;

  private javax.inject.Provider<Observable<Unit>> endDateClickObservableProvider;

  private javax.inject.Provider<Observable<Boolean>> thirdImageClickObservableProvider;

  private javax.inject.Provider<Observable<Unit>> locationClickObservableProvider;

  private javax.inject.Provider<Observable<Unit>> priceTextWatcherObservableProvider;

  /**
   * Scoped with DoubleCheck in initialize, so every getPresenter call on one component returns the
   * same presenter.
   */
  private javax.inject.Provider<EventCreatePresenter> eventCreatePresenterProvider;

  private javax.inject.Provider<EuroBankAccountDialog.Subcomponent.Builder> bankAccountSubcomponentBuilderProvider;

  private javax.inject.Provider<Context> contextProvider;

  private javax.inject.Provider<UserFlagsStatusDao> userFlagsStatusDaoProvider;

  /**
   * Private so the only path in is Builder.build, which has already rejected a missing application
   * component or activity.
   */
  private DaggerEventCreateActivity_Component(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh builder; mainComponent and activity must both be set before build, or build
   * throws IllegalStateException.
   */
  public static EventCreateActivity.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: factories receive the current value of a field, so activityProvider must
   * be assigned before the module factories that take it, permissionsProvider before the cover and
   * image click factories, and every presenter input before the presenter factory. Moving a line
   * above the field it reads would hand that factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The MainComponent wrappers store the component and call it on every get, so nothing is
    // cached at this level; caching, if any, is up to the application component.
    this.uiSchedulerProvider =
        new MainComponentUiSchedulerProvider(builder.component);

    this.eventsDaoProvider =
        new MainComponentEventsDaoProvider(builder.component);

    this.googleStorageDaoProvider =
        new MainComponentGoogleStorageDaoProvider(builder.component);

    this.androidProvider =
        EventCreateActivity_Component_Module_AndroidProviderFactory.create(builder.module);

    this.currentLoggedInUserDaoProvider =
        new MainComponentCurrentLoggedInUserDaoProvider(builder.component);

    this.mapDaoProvider =
        new MainComponentMapDaoProvider(builder.component);

    this.locationProvider =
        new MainComponentLocationProviderProvider(builder.component);

    // InstanceFactory always returns this exact activity object, so every factory reading
    // activityProvider sees the same activity.
    this.activityProvider = InstanceFactory.create(builder.activity);

    this.nameObservableProvider =
        EventCreateActivity_Component_Module_NameObservableFactory.create(
            builder.module, activityProvider);

    this.phoneObservableProvider =
        EventCreateActivity_Component_Module_PhoneObservableFactory.create(
            builder.module, activityProvider);

    this.descriptionObservableProvider =
        EventCreateActivity_Component_Module_DescriptionObservableFactory.create(
            builder.module, activityProvider);

    this.guestCountObservableProvider =
        EventCreateActivity_Component_Module_GuestCountObservableFactory.create(
            builder.module, activityProvider);

    this.ticketPriceObservableProvider =
        EventCreateActivity_Component_Module_TicketPriceObservableFactory.create(
            builder.module, activityProvider);

    this.ticketCountObservableProvider =
        EventCreateActivity_Component_Module_TicketCountObservableFactory.create(
            builder.module, activityProvider);

    this.privateEventClickObservableProvider =
        EventCreateActivity_Component_Module_PrivateEventClickObservableFactory.create(
            builder.module, activityProvider);

    this.addClickObservableProvider =
        EventCreateActivity_Component_Module_AddClickObservableFactory.create(
            builder.module, activityProvider);

    this.navigationClickObservableProvider =
        EventCreateActivity_Component_Module_NavigationClickObservableFactory.create(
            builder.module, activityProvider);

    this.dateClickObservableProvider =
        EventCreateActivity_Component_Module_DateClickObservableFactory.create(
            builder.module, activityProvider);

    this.endDateClickObservableProvider =
        EventCreateActivity_Component_Module_EndDateClickObservableFactory.create(
            builder.module, activityProvider);

    // DoubleCheck makes one RxPermissions per component; the four photo-related click observables
    // below and the photo dialog's getPermissions all receive that same instance.
    this.permissionsProvider =
        DoubleCheck.provider(
            EventCreateActivity_Component_Module_PermissionsFactory.create(
                builder.module, activityProvider));

    // The cover and three image click factories also take the permissions provider, unlike the
    // other view observables, which need only the activity.
    this.coverClickObservableProvider =
        EventCreateActivity_Component_Module_CoverClickObservableFactory.create(
            builder.module, activityProvider, permissionsProvider);

    this.firstImageClickObservableProvider =
        EventCreateActivity_Component_Module_FirstImageClickObservableFactory.create(
            builder.module, activityProvider, permissionsProvider);

    this.secondImageClickObservableProvider =
        EventCreateActivity_Component_Module_SecondImageClickObservableFactory.create(
            builder.module, activityProvider, permissionsProvider);

    this.thirdImageClickObservableProvider =
        EventCreateActivity_Component_Module_ThirdImageClickObservableFactory.create(
            builder.module, activityProvider, permissionsProvider);

    this.locationClickObservableProvider =
        EventCreateActivity_Component_Module_LocationClickObservableFactory.create(
            builder.module, activityProvider);

    this.priceTextWatcherObservableProvider =
        EventCreateActivity_Component_Module_PriceTextWatcherObservableFactory.create(
            builder.module, activityProvider);

    // The 24 providers are passed in the order the presenter factory's create expects; swapping
    // two of the same type, such as two Observable<String> entries, would still compile but feed
    // the wrong input. DoubleCheck keeps the first presenter built and returns it afterwards.
    this.eventCreatePresenterProvider =
        DoubleCheck.provider(
            EventCreatePresenter_Factory.create(
                uiSchedulerProvider,
                eventsDaoProvider,
                googleStorageDaoProvider,
                androidProvider,
                currentLoggedInUserDaoProvider,
                mapDaoProvider,
                locationProvider,
                nameObservableProvider,
                phoneObservableProvider,
                descriptionObservableProvider,
                guestCountObservableProvider,
                ticketPriceObservableProvider,
                ticketCountObservableProvider,
                privateEventClickObservableProvider,
                addClickObservableProvider,
                navigationClickObservableProvider,
                dateClickObservableProvider,
                endDateClickObservableProvider,
                coverClickObservableProvider,
                firstImageClickObservableProvider,
                secondImageClickObservableProvider,
                thirdImageClickObservableProvider,
                locationClickObservableProvider,
                priceTextWatcherObservableProvider));

    // Not scoped: each get creates a new builder, so each build yields an independent photo-dialog
    // graph.
    this.subcomponentBuilderProvider =
        new Factory<PhotoSourceDialog.Subcomponent.Builder>() {
          @Override
          public PhotoSourceDialog.Subcomponent.Builder get() {
            return new PhotoSourceDialogSubcomponentBuilder();
          }
        };

    // Same pattern as above; each get returns a new bank-account builder that still needs
    // arguments and view before build succeeds.
    this.bankAccountSubcomponentBuilderProvider =
        new Factory<EuroBankAccountDialog.Subcomponent.Builder>() {
          @Override
          public EuroBankAccountDialog.Subcomponent.Builder get() {
            return new EuroBankAccountDialogSubcomponentBuilder();
          }
        };

    this.intentHelperProvider =
        new MainComponentIntentHelperProvider(builder.component);

    // Glide's request manager is created once from the activity and reused for every getGlide
    // call.
    this.glideProvider =
        DoubleCheck.provider(
            EventCreateActivity_Component_Module_GlideFactory.create(builder.module, activityProvider));

    // Unscoped, so each getFirebaseAnalytics call asks the module factory again; the bank-account
    // child graph reads this same field.
    this.firebaseAnalytics$norlalin_releaseProvider =
        EventCreateActivity_Component_Module_FirebaseAnalytics$norlalin_releaseFactory.create(
            builder.module, activityProvider);

    // Read only by the bank-account presenter factory inside the child graph.
    this.userDaoProvider =
        new MainComponentUserDaoProvider(builder.component);

    this.contextProvider =
        new MainComponentContextProvider(builder.component);

    this.userFlagsStatusDaoProvider = UserFlagsStatusDao_Factory.create(contextProvider);
  }

  /**
   * First call builds the presenter with all its inputs; later calls return the cached one.
   */
  @Override
  public EventCreatePresenter getPresenter() {
    return eventCreatePresenterProvider.get();
  }

  /**
   * Returns the provider itself; callers call get to obtain a fresh builder per dialog.
   */
  @Override
  public javax.inject.Provider<PhotoSourceDialog.Subcomponent.Builder>
      getSubcomponentBuilderProvider() {
    return subcomponentBuilderProvider;
  }

  @Override
  public javax.inject.Provider<EuroBankAccountDialog.Subcomponent.Builder>
      getBankAccountSubcomponentBuilderProvider() {
    return bankAccountSubcomponentBuilderProvider;
  }

  /**
   * Each call goes through the wrapper to the application component and fails with
   * NullPointerException if it returns null.
   */
  @Override
  public IntentHelper getIntentHelper() {
    return intentHelperProvider.get();
  }

  @Override
  public RequestManager getGlide() {
    return glideProvider.get();
  }

  @Override
  public Analytics getFirebaseAnalytics() {
    return firebaseAnalytics$norlalin_releaseProvider.get();
  }

  /**
   * Constructs a new UserFlagsStatusDao on every call, using the context from the application
   * component.
   */
  @Override
  public UserFlagsStatusDao getHostTutorialStatsDao() {
    return new UserFlagsStatusDao(contextProvider.get());
  }

  /**
   * Non-static so the built child graph can read the outer component's providers; it has no
   * setters, and build supplies a default module.
   */
  private final class PhotoSourceDialogSubcomponentBuilder
      implements PhotoSourceDialog.Subcomponent.Builder {
    private PhotoSourceDialog.Subcomponent.Module module;

    @Override
    public PhotoSourceDialog.Subcomponent build() {
      if (module == null) {
        this.module = new PhotoSourceDialog.Subcomponent.Module();
      }
      return new PhotoSourceDialogSubcomponentImpl(this);
    }
  }

  /**
   * Defines only its own analytics provider; intent helper and permissions are read from the outer
   * component, so the dialog shares the screen's RxPermissions instance.
   */
  private final class PhotoSourceDialogSubcomponentImpl
      implements PhotoSourceDialog.Subcomponent {
    private javax.inject.Provider<Analytics> firebaseAnalytics$norlalin_releaseProvider;

    private PhotoSourceDialogSubcomponentImpl(PhotoSourceDialogSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PhotoSourceDialogSubcomponentBuilder builder) {
      // Uses the dialog's own module but the outer activity provider, so analytics here is built
      // from the same activity as the event screen.
      this.firebaseAnalytics$norlalin_releaseProvider =
          PhotoSourceDialog_Subcomponent_Module_FirebaseAnalytics$norlalin_releaseFactory.create(
              builder.module, activityProvider);
    }

    @Override
    public IntentHelper getIntentHelper() {
      return intentHelperProvider.get();
    }

    @Override
    public RxPermissions getPermissions() {
      return permissionsProvider.get();
    }

    @Override
    public Analytics getFirebaseAnalytics() {
      return firebaseAnalytics$norlalin_releaseProvider.get();
    }
  }

  /**
   * Both arguments and view are required; build checks arguments first, so with neither set the
   * exception message names android.os.Bundle.
   */
  private final class EuroBankAccountDialogSubcomponentBuilder
      implements EuroBankAccountDialog.Subcomponent.Builder {
    private EuroBankAccountDialog.Subcomponent.Module module;

    private Bundle arguments;

    private View view;

    @Override
    public EuroBankAccountDialog.Subcomponent build() {
      if (module == null) {
        this.module = new EuroBankAccountDialog.Subcomponent.Module();
      }
      if (arguments == null) {
        throw new IllegalStateException(Bundle.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(View.class.getCanonicalName() + " must be set");
      }
      return new EuroBankAccountDialogSubcomponentImpl(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null bundle is rejected
     * here instead of at build time; returns this for chaining.
     */
    @Override
    public EuroBankAccountDialogSubcomponentBuilder arguments(Bundle arguments) {
      this.arguments = Preconditions.checkNotNull(arguments);
      return this;
    }

    @Override
    public EuroBankAccountDialogSubcomponentBuilder view(View view) {
      // Same null rule as arguments; the view is what the click and text observables are read
      // from.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Child graph for one bank-account dialog: it combines the dialog's bundle and view with the
   * outer scheduler and user data-access objects.
   */
  private final class EuroBankAccountDialogSubcomponentImpl
      implements EuroBankAccountDialog.Subcomponent {
    private javax.inject.Provider<String> selectedCountyProvider;

    private javax.inject.Provider<Observable<String>> bankAccountContentObservableProvider;

    private javax.inject.Provider<Observable<String>> bankSWIFTContentObservableProvider;

    private javax.inject.Provider<Observable<Unit>> setClickObservableProvider;

    private javax.inject.Provider<Observable<Unit>> cancelClickObservableProvider;

    private javax.inject.Provider<EuroBankAccountPresenter> euroBankAccountPresenterProvider;

    private javax.inject.Provider<Bundle> argumentsProvider;

    private javax.inject.Provider<View> viewProvider;

    private EuroBankAccountDialogSubcomponentImpl(
        EuroBankAccountDialogSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EuroBankAccountDialogSubcomponentBuilder builder) {
      // Must precede the selected-county factory, which takes argumentsProvider; likewise
      // viewProvider must precede the four view-based factories.
      this.argumentsProvider = InstanceFactory.create(builder.arguments);

      this.selectedCountyProvider =
          EuroBankAccountDialog_Subcomponent_Module_SelectedCountyFactory.create(
              builder.module, argumentsProvider);

      this.viewProvider = InstanceFactory.create(builder.view);

      this.bankAccountContentObservableProvider =
          EuroBankAccountDialog_Subcomponent_Module_BankAccountContentObservableFactory.create(
              builder.module, viewProvider);

      this.bankSWIFTContentObservableProvider =
          EuroBankAccountDialog_Subcomponent_Module_BankSWIFTContentObservableFactory.create(
              builder.module, viewProvider);

      this.setClickObservableProvider =
          EuroBankAccountDialog_Subcomponent_Module_SetClickObservableFactory.create(
              builder.module, viewProvider);

      this.cancelClickObservableProvider =
          EuroBankAccountDialog_Subcomponent_Module_CancelClickObservableFactory.create(
              builder.module, viewProvider);

      // Scoped per child graph: each dialog built from a fresh builder gets its own presenter,
      // while scheduler, user dao and current-user dao still come from the application component.
      this.euroBankAccountPresenterProvider =
          DoubleCheck.provider(
              EuroBankAccountPresenter_Factory.create(
                  uiSchedulerProvider,
                  userDaoProvider,
                  currentLoggedInUserDaoProvider,
                  selectedCountyProvider,
                  bankAccountContentObservableProvider,
                  bankSWIFTContentObservableProvider,
                  setClickObservableProvider,
                  cancelClickObservableProvider));
    }

    @Override
    public EuroBankAccountPresenter getPresenter() {
      return euroBankAccountPresenterProvider.get();
    }

    /**
     * This class declares no analytics field, so the name resolves to the outer component's
     * analytics provider, built from the event screen's module.
     */
    @Override
    public Analytics getFirebaseAnalytics() {
      return firebaseAnalytics$norlalin_releaseProvider.get();
    }
  }

  /**
   * Static, because it runs before any component instance exists; module has no setter, so build
   * always creates the default one.
   */
  private static final class Builder implements EventCreateActivity.Component.Builder {
    private EventCreateActivity.Component.Module module;

    private AppCompatActivity activity;

    private MainApplication.Component component;

    /**
     * Fills in the module first, then checks the application component before the activity; the
     * first missing one names its class in the IllegalStateException message.
     */
    @Override
    public EventCreateActivity.Component build() {
      if (module == null) {
        this.module = new EventCreateActivity.Component.Module();
      }
      if (component == null) {
        throw new IllegalStateException(
            MainApplication.Component.class.getCanonicalName() + " must be set");
      }
      if (activity == null) {
        throw new IllegalStateException(
            AppCompatActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerEventCreateActivity_Component(this);
    }

    @Override
    public Builder mainComponent(MainApplication.Component component) {
      // Null is refused at once with NullPointerException, so a later IllegalStateException for
      // the component means this setter was never called.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder activity(AppCompatActivity activity) {
      // Same rule as mainComponent: a null activity throws here, and an unset one makes build
      // throw.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }
  }

  /**
   * Adapts one application-component method to a Provider; get calls uiScheduler each time and
   * throws NullPointerException with the given message if it returns null.
   */
  private static class MainComponentUiSchedulerProvider
      implements javax.inject.Provider<Scheduler> {
    private final MainApplication.Component component;

    MainComponentUiSchedulerProvider(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNull(
          component.uiScheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for location; in this graph only the event presenter factory reads it.
   */
  private static class MainComponentLocationProviderProvider
      implements javax.inject.Provider<LocationProvider> {
    private final MainApplication.Component component;

    MainComponentLocationProviderProvider(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public LocationProvider get() {
      return Preconditions.checkNotNull(
          component.locationProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the users data-access object; only the bank-account presenter factory receives it.
   */
  private static class MainComponentUserDaoProvider implements javax.inject.Provider<UsersDao> {
    private final MainApplication.Component component;

    MainComponentUserDaoProvider(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public UsersDao get() {
      return Preconditions.checkNotNull(
          component.userDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the storage data-access object, passed to the event presenter factory.
   */
  private static class MainComponentGoogleStorageDaoProvider
      implements javax.inject.Provider<GoogleStorageDao> {
    private final MainApplication.Component component;

    MainComponentGoogleStorageDaoProvider(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public GoogleStorageDao get() {
      return Preconditions.checkNotNull(
          component.googleStorageDao(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * One instance serves both this component's getIntentHelper and the photo dialog's
   * getIntentHelper, so both reach the application component on every call.
   */
  private static class MainComponentIntentHelperProvider
      implements javax.inject.Provider<IntentHelper> {
    private final MainApplication.Component component;

    MainComponentIntentHelperProvider(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public IntentHelper get() {
      return Preconditions.checkNotNull(
          component.intentHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by both presenter factories: the event presenter and the bank-account presenter read
   * the current user through this same wrapper.
   */
  private static class MainComponentCurrentLoggedInUserDaoProvider
      implements javax.inject.Provider<CurrentLoggedInUserDao> {
    private final MainApplication.Component component;

    MainComponentCurrentLoggedInUserDaoProvider(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public CurrentLoggedInUserDao get() {
      return Preconditions.checkNotNull(
          component.currentLoggedInUserDao(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies context for getHostTutorialStatsDao and for the UserFlagsStatusDao factory; each get
   * asks the application component again.
   */
  private static class MainComponentContextProvider implements javax.inject.Provider<Context> {
    private final MainApplication.Component component;

    MainComponentContextProvider(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          component.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the events data-access object, the second input of the event presenter factory.
   */
  private static class MainComponentEventsDaoProvider implements javax.inject.Provider<EventsDao> {
    private final MainApplication.Component component;

    MainComponentEventsDaoProvider(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public EventsDao get() {
      return Preconditions.checkNotNull(
          component.eventsDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the map data-access object; like the others, a null from the application component
   * fails fast in get.
   */
  private static class MainComponentMapDaoProvider implements javax.inject.Provider<MapDao> {
    private final MainApplication.Component component;

    MainComponentMapDaoProvider(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public MapDao get() {
      return Preconditions.checkNotNull(
          component.mapDao(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
