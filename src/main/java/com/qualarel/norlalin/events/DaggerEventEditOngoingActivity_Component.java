/*
 * Assembles the objects that EventEditOngoingActivity needs. The Builder takes the activity and
 * the application-wide MainApplication.Component, then initialize wires the providers. The
 * scheduler, DAOs, location provider and intent helper come from the parent component. The event
 * id, the input and click streams, permissions and the image loader come from the activity module,
 * built on the one activity. All of these feed EventEditPresenter_Factory, whose result is cached.
 * The photo-source dialog subcomponent is built through a nested builder and reads this
 * component's providers directly. Create the component through builder() with both required values
 * set before calling any getter.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.dao.EventsDao;
import com.qualarel.dao.GoogleStorageDao;
import com.qualarel.events.EventCreatePresenter;
import com.qualarel.events.EventEditPresenter;
import com.qualarel.events.EventEditPresenter_Factory;
import com.qualarel.internals.LocationProvider;
import com.qualarel.user.CurrentLoggedInUserDao;
import com.qualarel.norlalin.MainApplication;
import com.qualarel.norlalin.analytics.Analytics;
import com.qualarel.norlalin.intentHelper.IntentHelper;
import com.qualarel.norlalin.internal.PhotoSourceDialog;
import com.qualarel.norlalin.internal.PhotoSourceDialog_Subcomponent_Module_FirebaseAnalytics$norlalin_releaseFactory;
import com.bumptech.glide.RequestManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import kotlin.Unit;

public final class DaggerEventEditOngoingActivity_Component implements EventEditOngoingActivity.Component {
  /**
   * Wraps the one activity given to the builder; nearly every module factory below receives this
   * provider, so their values are all derived from that same activity.
   */
  private javax.inject.Provider<AppCompatActivity> activityProvider;

  private javax.inject.Provider<Scheduler> uiSchedulerProvider;

  private javax.inject.Provider<EventsDao> eventsDaoProvider;

  private javax.inject.Provider<EventCreatePresenter.AndroidProvider> androidProvider;

  private javax.inject.Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  private javax.inject.Provider<GoogleStorageDao> googleStorageDaoProvider;

  private javax.inject.Provider<LocationProvider> locationProvider;

  /**
   * Not wrapped in DoubleCheck, so each get asks the module factory again rather than returning a
   * stored string.
   */
  private javax.inject.Provider<String> eventIdProvider;

  private javax.inject.Provider<Observable<Unit>> dateClickObservableProvider;

  private javax.inject.Provider<Observable<Unit>> endDateClickObservableProvider;

  private javax.inject.Provider<Observable<String>> nameInputObservableProvider;

  private javax.inject.Provider<Observable<String>> descriptionInputObservableProvider;

  private javax.inject.Provider<Observable<String>> guestCountInputObservableProvider;

  private javax.inject.Provider<Observable<String>> ticketPriceInputObservableProvider;

  private javax.inject.Provider<Observable<String>> ticketCountInputObservableProvider;

  private javax.inject.Provider<Observable<Unit>> privateEventClickObservableProvider;

  private javax.inject.Provider<Observable<Unit>> saveClickObservableProvider;

  private javax.inject.Provider<Observable<Unit>> navigationClickObservableProvider;

  private javax.inject.Provider<Observable<Boolean>> coverClickObservableProvider;

  private javax.inject.Provider<Observable<Boolean>> firstImageClickObservableProvider;

  private javax.inject.Provider<Observable<Boolean>> secondImageClickObservableProvider;

  private javax.inject.Provider<Observable<Boolean>> thirdImageClickObservableProvider;

  private javax.inject.Provider<Observable<Unit>> locationClickObservableProvider;

  private javax.inject.Provider<Observable<Unit>> priceTextWatcherObservableProvider;

  /**
   * Wrapped in DoubleCheck, so the presenter is built on the first get and that same instance is
   * returned for the life of this component.
   */
  private javax.inject.Provider<EventEditPresenter> eventEditPresenterProvider;

  /**
   * Cached like the presenter, so the cover and image click streams and
   * SubcomponentImpl.getPermissions all share one RxPermissions instance.
   */
  private javax.inject.Provider<RxPermissions> permissionsProvider;

  private javax.inject.Provider<RequestManager> glideProvider;

  private javax.inject.Provider<IntentHelper> intentHelperProvider;

  /**
   * Each get yields a fresh SubcomponentBuilder, so every photo-source dialog gets its own
   * builder, module and analytics provider.
   */
  private javax.inject.Provider<PhotoSourceDialog.Subcomponent.Builder> subcomponentBuilderProvider;

  /**
   * Only Builder.build calls this, after it has checked that the activity and the parent component
   * are set.
   */
  private DaggerEventEditOngoingActivity_Component(Builder builder) {
    initialize(builder);
  }

  public static EventEditOngoingActivity.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives the field values as they are at that moment. A
   * provider must therefore be assigned before any line that passes it on, or the receiver would
   * get null.
   */
  private void initialize(final Builder builder) {

    // The parent-backed adapters keep no value of their own; each get calls the parent component
    // again.
    this.uiSchedulerProvider =
        new com_qualarel_norlalin_MainApplication_Component_uiScheduler(builder.component);

    this.eventsDaoProvider =
        new com_qualarel_norlalin_MainApplication_Component_eventsDao(builder.component);

    this.androidProvider =
        EventEditOngoingActivity_Component_Module_AndroidProviderFactory.create(builder.module);

    this.currentLoggedInUserDaoProvider =
        new com_qualarel_norlalin_MainApplication_Component_currentLoggedInUserDao(builder.component);

    this.googleStorageDaoProvider =
        new com_qualarel_norlalin_MainApplication_Component_googleStorageDao(builder.component);

    this.locationProvider =
        new com_qualarel_norlalin_MainApplication_Component_locationProvider(builder.component);

    // Must be assigned before the first module factory that takes activityProvider; moving it
    // lower would hand those factories null.
    this.activityProvider = InstanceFactory.create(builder.activity);
    this.eventIdProvider =
        EventEditOngoingActivity_Component_Module_EventIdFactory.create(
            builder.module, activityProvider);

    this.dateClickObservableProvider =
        EventEditOngoingActivity_Component_Module_DateClickObservableFactory.create(
            builder.module, activityProvider);

    this.endDateClickObservableProvider =
        EventEditOngoingActivity_Component_Module_EndDateClickObservableFactory.create(
            builder.module, activityProvider);

    this.nameInputObservableProvider =
        EventEditOngoingActivity_Component_Module_NameInputObservableFactory.create(
            builder.module, activityProvider);

    this.descriptionInputObservableProvider =
        EventEditOngoingActivity_Component_Module_DescriptionInputObservableFactory.create(
            builder.module, activityProvider);

    this.guestCountInputObservableProvider =
        EventEditOngoingActivity_Component_Module_GuestCountInputObservableFactory.create(
            builder.module, activityProvider);

    this.ticketPriceInputObservableProvider =
        EventEditOngoingActivity_Component_Module_TicketPriceInputObservableFactory.create(
            builder.module, activityProvider);

    this.ticketCountInputObservableProvider =
        EventEditOngoingActivity_Component_Module_TicketCountInputObservableFactory.create(
            builder.module, activityProvider);

    this.privateEventClickObservableProvider =
        EventEditOngoingActivity_Component_Module_PrivateEventClickObservableFactory.create(
            builder.module, activityProvider);

    this.saveClickObservableProvider =
        EventEditOngoingActivity_Component_Module_SaveClickObservableFactory.create(
            builder.module, activityProvider);

    this.navigationClickObservableProvider =
        EventEditOngoingActivity_Component_Module_NavigationClickObservableFactory.create(
            builder.module, activityProvider);

    // Assigned ahead of the four image click factories because they take permissionsProvider as an
    // argument. The DoubleCheck wrapper makes them all receive the same cached instance.
    this.permissionsProvider =
        DoubleCheck.provider(
            EventEditOngoingActivity_Component_Module_PermissionsFactory.create(
                builder.module, activityProvider));

    this.coverClickObservableProvider =
        EventEditOngoingActivity_Component_Module_CoverClickObservableFactory.create(
            builder.module, activityProvider, permissionsProvider);

    this.firstImageClickObservableProvider =
        EventEditOngoingActivity_Component_Module_FirstImageClickObservableFactory.create(
            builder.module, activityProvider, permissionsProvider);

    this.secondImageClickObservableProvider =
        EventEditOngoingActivity_Component_Module_SecondImageClickObservableFactory.create(
            builder.module, activityProvider, permissionsProvider);

    this.thirdImageClickObservableProvider =
        EventEditOngoingActivity_Component_Module_ThirdImageClickObservableFactory.create(
            builder.module, activityProvider, permissionsProvider);

    this.locationClickObservableProvider =
        EventEditOngoingActivity_Component_Module_LocationClickObservableFactory.create(
            builder.module, activityProvider);

    this.priceTextWatcherObservableProvider =
        EventEditOngoingActivity_Component_Module_PriceTextWatcherObservableFactory.create(
            builder.module, activityProvider);

    // Takes the providers assigned above rather than their values, and DoubleCheck builds the
    // presenter once on first get. For example, two getPresenter calls return the identical
    // object.
    this.eventEditPresenterProvider =
        DoubleCheck.provider(
            EventEditPresenter_Factory.create(
                uiSchedulerProvider,
                eventsDaoProvider,
                androidProvider,
                currentLoggedInUserDaoProvider,
                googleStorageDaoProvider,
                locationProvider,
                eventIdProvider,
                dateClickObservableProvider,
                endDateClickObservableProvider,
                nameInputObservableProvider,
                descriptionInputObservableProvider,
                guestCountInputObservableProvider,
                ticketPriceInputObservableProvider,
                ticketCountInputObservableProvider,
                privateEventClickObservableProvider,
                saveClickObservableProvider,
                navigationClickObservableProvider,
                coverClickObservableProvider,
                firstImageClickObservableProvider,
                secondImageClickObservableProvider,
                thirdImageClickObservableProvider,
                locationClickObservableProvider,
                priceTextWatcherObservableProvider));

    // Unlike the presenter, this provider is not cached. Each getGlide call goes back to the
    // module factory, and the shown code does not say whether that yields a new RequestManager.
    this.glideProvider =
        EventEditOngoingActivity_Component_Module_GlideFactory.create(
            builder.module, activityProvider);

    this.intentHelperProvider =
        new com_qualarel_norlalin_MainApplication_Component_intentHelper(builder.component);

    // An anonymous Factory that creates a SubcomponentBuilder on every get. SubcomponentBuilder is
    // an inner class, so what it builds can reach this component's providers.
    this.subcomponentBuilderProvider =
        new Factory<PhotoSourceDialog.Subcomponent.Builder>() {
          @Override
          public PhotoSourceDialog.Subcomponent.Builder get() {
            return new SubcomponentBuilder();
          }
        };
  }

  @Override
  public EventEditPresenter getPresenter() {
    return eventEditPresenterProvider.get();
  }

  @Override
  public RequestManager getGlide() {
    return glideProvider.get();
  }

  @Override
  public IntentHelper getIntentHelper() {
    return intentHelperProvider.get();
  }

  @Override
  public javax.inject.Provider<PhotoSourceDialog.Subcomponent.Builder> getSubcomponentBuilderProvider() {
    return subcomponentBuilderProvider;
  }

  /**
   * Collects the two required inputs. There is no setter for module in this class, so build always
   * supplies a default Module.
   */
  private static final class Builder implements EventEditOngoingActivity.Component.Builder {
    private EventEditOngoingActivity.Component.Module module;

    private AppCompatActivity activity;

    private MainApplication.Component component;

    @Override
    public DaggerEventEditOngoingActivity_Component.Builder activity(AppCompatActivity activity) {
      // Fails at once with NullPointerException on null, so a null activity never reaches build.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public DaggerEventEditOngoingActivity_Component.Builder mainComponent(
        MainApplication.Component mainComponent) {
      this.component = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    @Override
    public EventEditOngoingActivity.Component build() {
      // Because nothing in this Builder assigns module, this branch always runs and creates a new
      // Module.
      if (module == null) {
        this.module = new EventEditOngoingActivity.Component.Module();
      }
      // The parent component is checked before the activity. If both are missing, the message
      // names only MainApplication.Component, as in
      // "com.qualarel.norlalin.MainApplication.Component must be set".
      if (component == null) {
        throw new IllegalStateException(
            com.qualarel.norlalin.MainApplication.Component.class.getCanonicalName() + " must be set");
      }
      if (activity == null) {
        throw new IllegalStateException(
            android.support.v7.app.AppCompatActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerEventEditOngoingActivity_Component(this);
    }
  }

  /**
   * Adapts one method of the parent component into a Provider. The classes that follow have the
   * same shape for DAOs, location and intent helper: each get forwards to the parent and throws
   * NullPointerException with the given message if the parent returns null.
   */
  private static class com_qualarel_norlalin_MainApplication_Component_uiScheduler
      implements javax.inject.Provider<Scheduler> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_uiScheduler(
        MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNull(
          component.uiScheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_qualarel_norlalin_MainApplication_Component_eventsDao
      implements javax.inject.Provider<EventsDao> {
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

  private static class com_qualarel_norlalin_MainApplication_Component_currentLoggedInUserDao
      implements javax.inject.Provider<CurrentLoggedInUserDao> {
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

  private static class com_qualarel_norlalin_MainApplication_Component_googleStorageDao
      implements javax.inject.Provider<GoogleStorageDao> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_googleStorageDao(
        MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public GoogleStorageDao get() {
      return Preconditions.checkNotNull(
          component.googleStorageDao(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_qualarel_norlalin_MainApplication_Component_locationProvider
      implements javax.inject.Provider<LocationProvider> {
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

  private static class com_qualarel_norlalin_MainApplication_Component_intentHelper
      implements javax.inject.Provider<IntentHelper> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_intentHelper(
        MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public IntentHelper get() {
      return Preconditions.checkNotNull(
          component.intentHelper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Non-static, so each SubcomponentImpl it builds keeps a reference to this outer component and
   * its providers.
   */
  private final class SubcomponentBuilder implements PhotoSourceDialog.Subcomponent.Builder {
    private PhotoSourceDialog.Subcomponent.Module module;

    @Override
    public PhotoSourceDialog.Subcomponent build() {
      // Always true here, since no method sets module, so each build gets a new
      // PhotoSourceDialog.Subcomponent.Module.
      if (module == null) {
        this.module = new PhotoSourceDialog.Subcomponent.Module();
      }
      return new SubcomponentImpl(this);
    }
  }

  /**
   * Returns the outer intent helper and the outer cached RxPermissions. Only the analytics
   * provider belongs to this subcomponent.
   */
  private final class SubcomponentImpl implements PhotoSourceDialog.Subcomponent {
    private javax.inject.Provider<Analytics> firebaseAnalytics$norlalin_releaseProvider;

    private SubcomponentImpl(SubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final SubcomponentBuilder builder) {
      // Combines the subcomponent's own module with the outer activityProvider. The provider is
      // not cached, so each getFirebaseAnalytics call asks the factory again.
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
}
