/*
 * Builds the object graph for the event-edit screen from an application-wide component and the
 * hosting activity. It hands the screen its presenter, image loader, intent helper, user-flags DAO
 * and a source of photo-source dialog subcomponents. A Builder checks its inputs and constructs
 * the component, and initialize then wires every provider once, in dependency order.
 * Application-level objects are fetched on demand from MainApplication.Component through small
 * forwarding providers, while screen-level values come from module factories bound to the
 * activity. The presenter and the RxPermissions instance are memoized per component, so the nested
 * dialog subcomponent shares the same permissions object with the image-click streams.
 */
package com.qualarel.norlalin.events;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;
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
import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao;
import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao_Factory;
import com.qualarel.norlalin.intentHelper.IntentHelper;
import com.qualarel.norlalin.internal.PhotoSourceDialog;
import com.qualarel.norlalin.internal.PhotoSourceDialog_Subcomponent_Module_FirebaseAnalytics$norlalin_releaseFactory;
import com.bumptech.glide.RequestManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.Unit;

/**
 * Memoization is per instance of this class, so a component built for a new activity instance
 * yields a new presenter and a new permissions object.
 */
public final class DaggerEventEditActivity_Component implements EventEditActivity.Component {
  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<EventsDao> eventsDaoProvider;

  private Provider<EventCreatePresenter.AndroidProvider> androidProvider;

  private Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  private Provider<GoogleStorageDao> googleStorageDaoProvider;

  private Provider<LocationProvider> locationProvider;

  private Provider<AppCompatActivity> activityProvider;

  private Provider<String> eventIdProvider;

  private Provider<Observable<Unit>> dateClickObservableProvider;

  private Provider<Observable<Unit>> endDateClickObservableProvider;

  private Provider<Observable<String>> nameInputObservableProvider;

  private Provider<Observable<String>> descriptionInputObservableProvider;

  private Provider<Observable<String>> guestCountInputObservableProvider;

  private Provider<Observable<String>> ticketPriceInputObservableProvider;

  private Provider<Observable<String>> ticketCountInputObservableProvider;

  private Provider<Observable<Unit>> privateEventClickObservableProvider;

  private Provider<Observable<Unit>> saveClickObservableProvider;

  private Provider<Observable<Unit>> navigationClickObservableProvider;

  /**
   * Wrapped in DoubleCheck, so every get on this component returns the same RxPermissions; the
   * four image-click streams and the photo-source subcomponent all receive that one object.
   */
  private Provider<RxPermissions> permissionsProvider;

  private Provider<Observable<Boolean>> coverClickObservableProvider;

  private Provider<Observable<Boolean>> firstImageClickObservableProvider;

  private Provider<Observable<Boolean>> secondImageClickObservableProvider;

  private Provider<Observable<Boolean>> thirdImageClickObservableProvider;

  private Provider<Observable<Unit>> locationClickObservableProvider;

  private Provider<Observable<Unit>> priceTextWatcherObservableProvider;

  /**
   * Memoized with DoubleCheck: the presenter is built lazily on the first getPresenter call and
   * reused afterwards, so its inputs are resolved only once per component.
   */
  private Provider<EventEditPresenter> eventEditPresenterProvider;

  private Provider<RequestManager> glideProvider;

  private Provider<IntentHelper> intentHelperProvider;

  private Provider<PhotoSourceDialog.Subcomponent.Builder> subcomponentBuilderProvider;

  private Provider<Context> contextProvider;

  private Provider<UserFlagsStatusDao> userFlagsStatusDaoProvider;

  /**
   * The constructor is private, so instances come only from Builder.build, which has already
   * checked the required inputs before initialize runs.
   */
  private DaggerEventEditActivity_Component(Builder builder) {  initialize(builder);}

  public static EventEditActivity.Component.Builder builder() {  return new Builder();}

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The forwarding providers keep builder.component and call it only on get, so a null return
    // surfaces then as a NullPointerException, not during initialize.
    this.uiSchedulerProvider = new com_qualarel_norlalin_MainApplication_Component_uiScheduler(builder.component);

    this.eventsDaoProvider = new com_qualarel_norlalin_MainApplication_Component_eventsDao(builder.component);

    this.androidProvider = EventEditActivity_Component_Module_AndroidProviderFactory.create(builder.module);

    this.currentLoggedInUserDaoProvider = new com_qualarel_norlalin_MainApplication_Component_currentLoggedInUserDao(builder.component);

    this.googleStorageDaoProvider = new com_qualarel_norlalin_MainApplication_Component_googleStorageDao(builder.component);

    this.locationProvider = new com_qualarel_norlalin_MainApplication_Component_locationProvider(builder.component);

    // InstanceFactory returns the activity given to the builder on every get. It must be assigned
    // before any factory below that takes activityProvider, because each create call receives the
    // field's value at that moment and would otherwise get null.
    this.activityProvider = InstanceFactory.create(builder.activity);

    // The event id is not a builder input; it is obtained through the module from the activity.
    this.eventIdProvider = EventEditActivity_Component_Module_EventIdFactory.create(builder.module, activityProvider);

    this.dateClickObservableProvider = EventEditActivity_Component_Module_DateClickObservableFactory.create(builder.module, activityProvider);

    this.endDateClickObservableProvider = EventEditActivity_Component_Module_EndDateClickObservableFactory.create(builder.module, activityProvider);

    this.nameInputObservableProvider = EventEditActivity_Component_Module_NameInputObservableFactory.create(builder.module, activityProvider);

    this.descriptionInputObservableProvider = EventEditActivity_Component_Module_DescriptionInputObservableFactory.create(builder.module, activityProvider);

    this.guestCountInputObservableProvider = EventEditActivity_Component_Module_GuestCountInputObservableFactory.create(builder.module, activityProvider);

    this.ticketPriceInputObservableProvider = EventEditActivity_Component_Module_TicketPriceInputObservableFactory.create(builder.module, activityProvider);

    this.ticketCountInputObservableProvider = EventEditActivity_Component_Module_TicketCountInputObservableFactory.create(builder.module, activityProvider);

    this.privateEventClickObservableProvider = EventEditActivity_Component_Module_PrivateEventClickObservableFactory.create(builder.module, activityProvider);

    this.saveClickObservableProvider = EventEditActivity_Component_Module_SaveClickObservableFactory.create(builder.module, activityProvider);

    this.navigationClickObservableProvider = EventEditActivity_Component_Module_NavigationClickObservableFactory.create(builder.module, activityProvider);

    // Must come before the cover and image-click factories, which take permissionsProvider as an
    // argument.
    this.permissionsProvider = DoubleCheck.provider(EventEditActivity_Component_Module_PermissionsFactory.create(builder.module, activityProvider));

    // These four click streams receive the shared permissions provider in addition to the
    // activity; no DoubleCheck wraps them, so this component caches none of them.
    this.coverClickObservableProvider = EventEditActivity_Component_Module_CoverClickObservableFactory.create(builder.module, activityProvider, permissionsProvider);

    this.firstImageClickObservableProvider = EventEditActivity_Component_Module_FirstImageClickObservableFactory.create(builder.module, activityProvider, permissionsProvider);

    this.secondImageClickObservableProvider = EventEditActivity_Component_Module_SecondImageClickObservableFactory.create(builder.module, activityProvider, permissionsProvider);

    this.thirdImageClickObservableProvider = EventEditActivity_Component_Module_ThirdImageClickObservableFactory.create(builder.module, activityProvider, permissionsProvider);

    this.locationClickObservableProvider = EventEditActivity_Component_Module_LocationClickObservableFactory.create(builder.module, activityProvider);

    this.priceTextWatcherObservableProvider = EventEditActivity_Component_Module_PriceTextWatcherObservableFactory.create(builder.module, activityProvider);

    // Assigned only after all twenty-three inputs exist. The arguments are positional and many
    // share a type (seven Observable<Unit>, five Observable<String>, four Observable<Boolean>), so
    // swapping two of the same type would still compile but wire the wrong stream into the
    // presenter.
    this.eventEditPresenterProvider = DoubleCheck.provider(EventEditPresenter_Factory.create(uiSchedulerProvider, eventsDaoProvider, androidProvider, currentLoggedInUserDaoProvider, googleStorageDaoProvider, locationProvider, eventIdProvider, dateClickObservableProvider, endDateClickObservableProvider, nameInputObservableProvider, descriptionInputObservableProvider, guestCountInputObservableProvider, ticketPriceInputObservableProvider, ticketCountInputObservableProvider, privateEventClickObservableProvider, saveClickObservableProvider, navigationClickObservableProvider, coverClickObservableProvider, firstImageClickObservableProvider, secondImageClickObservableProvider, thirdImageClickObservableProvider, locationClickObservableProvider, priceTextWatcherObservableProvider));

    // Not wrapped in DoubleCheck, so this component keeps no RequestManager instance between
    // getGlide calls.
    this.glideProvider = EventEditActivity_Component_Module_GlideFactory.create(builder.module, activityProvider);

    this.intentHelperProvider = new com_qualarel_norlalin_MainApplication_Component_intentHelper(builder.component);

    // Each get returns a fresh SubcomponentBuilder, so separate dialogs get independent builders
    // and subcomponents.
    this.subcomponentBuilderProvider = new Factory<PhotoSourceDialog.Subcomponent.Builder>() {
      @Override
      public PhotoSourceDialog.Subcomponent.Builder get() {
        return new SubcomponentBuilder();
      }
    };

    this.contextProvider = new com_qualarel_norlalin_MainApplication_Component_context(builder.component);

    this.userFlagsStatusDaoProvider = UserFlagsStatusDao_Factory.create(contextProvider);
  }

  @Override
  public EventEditPresenter getPresenter() {
    // The first call triggers presenter construction, including resolving every input stream from
    // the activity; later calls return the cached instance.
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
  public Provider<PhotoSourceDialog.Subcomponent.Builder> getSubcomponentBuilderProvider() {
    // Returns the provider itself rather than a builder, letting the caller obtain a new builder
    // for each dialog.
    return subcomponentBuilderProvider;
  }

  @Override
  public UserFlagsStatusDao getHostTutorialStatsDao() {
    // Constructs a new UserFlagsStatusDao on every call from the application context, so callers
    // get no shared instance.
    return new UserFlagsStatusDao(contextProvider.get());
  }

  /**
   * The component reads these fields only inside its constructor, so changing the builder after
   * build has no effect on a component already built.
   */
  private static final class Builder implements EventEditActivity.Component.Builder {
    private EventEditActivity.Component.Module module;

    private MainApplication.Component component;

    private AppCompatActivity activity;

    @Override
    public EventEditActivity.Component build() {
      // With no module set, a default Module is created, so callers need not supply one.
      if(module == null) {
        this.module = new EventEditActivity.Component.Module();
      }
      // The application component and the activity have no default: build fails with an
      // IllegalStateException naming the missing type's canonical name, for example
      // com.qualarel.norlalin.MainApplication.Component must be set.
      if(component == null) {
        throw new IllegalStateException(MainApplication.Component.class.getCanonicalName() + " must be set");
      }
      if(activity == null) {
        throw new IllegalStateException(AppCompatActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerEventEditActivity_Component(this);
    }

    @Override
    public Builder mainComponent(MainApplication.Component component) {
      // checkNotNull rejects null here with a NullPointerException, so the null checks in build
      // only catch a setter that was never called.
      this.component = checkNotNull(component);
      return this;
    }

    @Override
    public Builder activity(AppCompatActivity activity) {
      // Same null rejection as mainComponent; the activity later feeds every module factory and
      // the dialog's analytics provider.
      this.activity = checkNotNull(activity);
      return this;
    }
  }

  /**
   * Non-static inner class, so each builder and the subcomponent it builds are bound to the outer
   * component that created them.
   */
  private final class SubcomponentBuilder implements PhotoSourceDialog.Subcomponent.Builder {
    private PhotoSourceDialog.Subcomponent.Module module;

    @Override
    public PhotoSourceDialog.Subcomponent build() {
      // Defaults the dialog module the same way the outer builder defaults its own.
      if(module == null) {
        this.module = new PhotoSourceDialog.Subcomponent.Module();
      }
      return new SubcomponentImpl(this);
    }
  }

  /**
   * Reuses the outer component's intent-helper and memoized permissions providers rather than
   * creating its own; only the analytics provider is new, built from the dialog module and the
   * outer activity.
   */
  private final class SubcomponentImpl implements PhotoSourceDialog.Subcomponent {
    private Provider<Analytics> firebaseAnalytics$norlalin_releaseProvider;

    private SubcomponentImpl(SubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SubcomponentBuilder builder) {

      // Analytics for the dialog is derived from the same host activity the outer builder
      // received.
      this.firebaseAnalytics$norlalin_releaseProvider = PhotoSourceDialog_Subcomponent_Module_FirebaseAnalytics$norlalin_releaseFactory.create(builder.module, activityProvider);
    }

    @Override
    public IntentHelper getIntentHelper() {
      return intentHelperProvider.get();
    }

    @Override
    public RxPermissions getPermissions() {
      // Returns the same RxPermissions object the event screen's image-click streams use, because
      // permissionsProvider is the memoized one.
      return permissionsProvider.get();
    }

    @Override
    public Analytics getFirebaseAnalytics() {
      return firebaseAnalytics$norlalin_releaseProvider.get();
    }
  }

  /**
   * Forwards each get to the application component and caches nothing, so repeated get calls
   * repeat the component call.
   */
  private static class com_qualarel_norlalin_MainApplication_Component_uiScheduler implements Provider<Scheduler> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_uiScheduler(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public Scheduler get() {
      // A null result from the application component becomes a NullPointerException with this
      // message instead of reaching the presenter.
      return checkNotNull(component.uiScheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_qualarel_norlalin_MainApplication_Component_eventsDao implements Provider<EventsDao> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_eventsDao(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public EventsDao get() {
      return checkNotNull(component.eventsDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_qualarel_norlalin_MainApplication_Component_currentLoggedInUserDao implements Provider<CurrentLoggedInUserDao> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_currentLoggedInUserDao(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public CurrentLoggedInUserDao get() {
      return checkNotNull(component.currentLoggedInUserDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_qualarel_norlalin_MainApplication_Component_googleStorageDao implements Provider<GoogleStorageDao> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_googleStorageDao(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public GoogleStorageDao get() {
      return checkNotNull(component.googleStorageDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_qualarel_norlalin_MainApplication_Component_locationProvider implements Provider<LocationProvider> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_locationProvider(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public LocationProvider get() {
      return checkNotNull(component.locationProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Serves both the screen's getIntentHelper and the dialog subcomponent's getIntentHelper,
   * forwarding to the application component each time.
   */
  private static class com_qualarel_norlalin_MainApplication_Component_intentHelper implements Provider<IntentHelper> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_intentHelper(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public IntentHelper get() {
      return checkNotNull(component.intentHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the context behind getHostTutorialStatsDao, with the same forwarding and null check
   * as the other adapters.
   */
  private static class com_qualarel_norlalin_MainApplication_Component_context implements Provider<Context> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_context(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public Context get() {
      return checkNotNull(component.context(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
