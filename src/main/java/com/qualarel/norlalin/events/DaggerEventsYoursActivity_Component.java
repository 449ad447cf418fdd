/*
 * Wires the object graph for the events-yours screen. A Builder collects the application-level
 * component and the activity, and the constructor then runs initialize. initialize chains
 * providers so that each one captures the providers it depends on. Values from the application
 * component are fetched lazily through small adapter classes that call its accessor on every get()
 * and reject null. Only the presenter is cached per component; the pager adapter, tutorial-status
 * DAO and analytics come from their factories on each accessor call. Fragments get a
 * SubcomponentBuilder from getSubcomponentBuilderProvider(), and each SubcomponentImpl built from
 * it reuses the outer providers while keeping its own cached presenters and adapter.
 */
package com.qualarel.norlalin.events;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.qualarel.dao.EventsDao;
import com.qualarel.events.ArchiveEventsYoursPresenter;
import com.qualarel.events.ArchiveEventsYoursPresenter_Factory;
import com.qualarel.events.EventsYoursActivityPresenter;
import com.qualarel.events.EventsYoursActivityPresenter_Factory;
import com.qualarel.events.EventsYoursPresenter;
import com.qualarel.events.OrganizedEventsYoursPresenter;
import com.qualarel.events.OrganizedEventsYoursPresenter_Factory;
import com.qualarel.events.UpcomingEventsYoursPresenter;
import com.qualarel.events.UpcomingEventsYoursPresenter_Factory;
import com.qualarel.internals.LocationProvider;
import com.qualarel.user.CurrentLoggedInUserDao;
import com.qualarel.norlalin.MainApplication;
import com.qualarel.norlalin.analytics.Analytics;
import com.qualarel.norlalin.holders.PopularEventViewHolderManager;
import com.qualarel.norlalin.holders.PopularEventViewHolderManager_Factory;
import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao;
import com.qualarel.norlalin.reactive.RxUniversalAdapter;
import com.bumptech.glide.RequestManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import kotlin.Unit;

public final class DaggerEventsYoursActivity_Component implements EventsYoursActivity.Component {
  /**
   * Backed by an adapter over MainApplication.Component, so the DAO is looked up again on every
   * get() rather than stored here.
   */
  private javax.inject.Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  private javax.inject.Provider<AppCompatActivity> activityProvider;

  private javax.inject.Provider<Observable<Unit>> navigationClickObservableProvider;

  private javax.inject.Provider<Observable<Unit>> newEventClickObservableProvider;

  private javax.inject.Provider<EventsYoursActivityPresenter> eventsYoursActivityPresenterProvider;

  private javax.inject.Provider<Resources> resourcesProvider;

  private javax.inject.Provider<FragmentManager> fragmentManagerProvider;

  private javax.inject.Provider<EventsYoursActivity.YourEventsAdapter> yourEventsAdapterProvider;

  private javax.inject.Provider<UserFlagsStatusDao> hostTutorialStatusProvider;

  private javax.inject.Provider<Analytics> firebaseAnalyticsProvider;

  /**
   * Private, so an instance exists only after Builder.build() has checked that the component and
   * the activity are present.
   */
  private DaggerEventsYoursActivity_Component(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers must set mainComponent and activity before build(); a missing one makes build() throw
   * IllegalStateException.
   */
  public static EventsYoursActivity.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters: each create(...) captures the provider field as it stands at that moment, so
    // a provider must be assigned before any later line passes it on. activityProvider, for
    // example, is set before every module factory that takes it; moving it lower would hand those
    // factories null.
    this.currentLoggedInUserDaoProvider =
        new DaggerEventsYoursActivity_Component_MainComponentCurrentLoggedInUserDaoProvider(
            builder.component);
    // InstanceFactory makes every get() return the very activity object given to Builder.activity.
    this.activityProvider = InstanceFactory.create(builder.activity);
    this.navigationClickObservableProvider =
        EventsYoursActivity_Component_Module_NavigationClickObservableFactory.create(
            builder.module, activityProvider);
    this.newEventClickObservableProvider =
        EventsYoursActivity_Component_Module_NewEventClickObservableFactory.create(
            builder.module, activityProvider);
    // DoubleCheck caches the result: the first getPresenter() builds the presenter from the user
    // DAO and the two click observables, and every later call on this component returns that same
    // instance.
    this.eventsYoursActivityPresenterProvider =
        DoubleCheck.provider(
            EventsYoursActivityPresenter_Factory.create(
                currentLoggedInUserDaoProvider,
                navigationClickObservableProvider,
                newEventClickObservableProvider));
    this.fragmentManagerProvider =
        EventsYoursActivity_Component_Module_FragmentManagerFactory.create(
            builder.module, activityProvider);
    this.resourcesProvider =
        EventsYoursActivity_Component_Module_ResourcesFactory.create(
            builder.module, activityProvider);
    // The no-op members injector means nothing is set on the adapter after construction. There is
    // no DoubleCheck here, so each getPagerAdapter() call goes back to this factory.
    this.yourEventsAdapterProvider =
        EventsYoursActivity_YourEventsAdapter_Factory.create(
            MembersInjectors.<EventsYoursActivity.YourEventsAdapter>noOp(),
            fragmentManagerProvider,
            resourcesProvider);
    // Each get() makes a new SubcomponentBuilder. Because that class is inner, the builder and the
    // SubcomponentImpl it creates read this component's provider fields directly.
    this.subcomponentBuilderProvider =
        new Factory<EventsYoursFragment.Subcomponent.Builder>() {
          @Override
          public EventsYoursFragment.Subcomponent.Builder get() {
            return new SubcomponentBuilder();
          }
        };
    this.hostTutorialStatusProvider =
        EventsYoursActivity_Component_Module_HostTutorialStatusFactory.create(
            builder.module, activityProvider);
    this.firebaseAnalyticsProvider =
        EventsYoursActivity_Component_Module_FirebaseAnalyticsFactory.create(
            builder.module, activityProvider);
    // None of this component's own accessors read the scheduler, events DAO, location or
    // request-manager providers; SubcomponentImpl.initialize is the only place they are used.
    this.uiSchedulerProvider =
        new DaggerEventsYoursActivity_Component_MainComponentUiSchedulerProvider(
            builder.component);
    this.eventsDaoProvider =
        new DaggerEventsYoursActivity_Component_MainComponentEventsDaoProvider(
            builder.component);
    this.locationProvider =
        new DaggerEventsYoursActivity_Component_MainComponentLocationProvider(
            builder.component);
    this.requestManagerProvider =
        EventsYoursActivity_Component_Module_RequestManagerFactory.create(
            builder.module, activityProvider);
  }

  @Override
  public EventsYoursActivityPresenter getPresenter() {
    return eventsYoursActivityPresenterProvider.get();
  }

  @Override
  public EventsYoursActivity.YourEventsAdapter getPagerAdapter() {
    return yourEventsAdapterProvider.get();
  }

  /**
   * Returns the same provider object every time; callers call get() on it to obtain a fresh
   * builder, one per fragment.
   */
  @Override
  public javax.inject.Provider<EventsYoursFragment.Subcomponent.Builder> getSubcomponentBuilderProvider() {
    return subcomponentBuilderProvider;
  }

  /**
   * Not cached, so each call runs the module's host-tutorial-status method with the activity
   * again.
   */
  @Override
  public UserFlagsStatusDao getHostTutorialStatsDao() {
    return hostTutorialStatusProvider.get();
  }

  @Override
  public Analytics getFirebaseAnalytics() {
    return firebaseAnalyticsProvider.get();
  }

  /**
   * These fields are declared after the methods but are still filled in by initialize, which the
   * constructor runs before any accessor can be reached.
   */
  private javax.inject.Provider<EventsYoursFragment.Subcomponent.Builder> subcomponentBuilderProvider;

  private javax.inject.Provider<Scheduler> uiSchedulerProvider;

  private javax.inject.Provider<EventsDao> eventsDaoProvider;

  private javax.inject.Provider<LocationProvider> locationProvider;

  private javax.inject.Provider<RequestManager> requestManagerProvider;

  /**
   * Collects the inputs for one component. Only mainComponent and activity have setters; module is
   * filled in by build().
   */
  private static final class Builder implements EventsYoursActivity.Component.Builder {
    private Module module;

    private MainApplication.Component component;

    private AppCompatActivity activity;

    private Builder() {}

    @Override
    public EventsYoursActivity.Component build() {
      // This Builder has no setter for module, so build() creates a default Module here. Calling
      // build() twice on the same builder reuses that module.
      if (module == null) {
        this.module = new Module();
      }
      // Null here can only mean the setter was never called, because the setters already reject
      // null. The exception message names the missing type.
      if (component == null) {
        throw new IllegalStateException(MainApplication.Component.class.getCanonicalName() + " must be set");
      }
      if (activity == null) {
        throw new IllegalStateException(AppCompatActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerEventsYoursActivity_Component(this);
    }

    @Override
    public Builder mainComponent(MainApplication.Component component) {
      // Preconditions.checkNotNull throws NullPointerException as soon as null is passed, so bad
      // input fails at the setter rather than at build().
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder activity(AppCompatActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }
  }

  /**
   * Per-fragment graph built from SubcomponentBuilder. It reads the outer component's providers
   * and holds cached instances that live only as long as this object.
   */
  private final class SubcomponentImpl implements EventsYoursFragment.Subcomponent {
    private javax.inject.Provider<ArchiveEventsYoursPresenter> archiveEventsYoursPresenterProvider;

    private javax.inject.Provider<UpcomingEventsYoursPresenter> upcomingEventsYoursPresenterProvider;

    private javax.inject.Provider<OrganizedEventsYoursPresenter> organizedEventsYoursPresenterProvider;

    private javax.inject.Provider<Fragment> fragmentProvider;

    private javax.inject.Provider<EventsYoursPresenter> presenterProvider;

    private javax.inject.Provider<PopularEventViewHolderManager> popularEventViewHolderManagerProvider;

    private javax.inject.Provider<RxUniversalAdapter> adapterProvider;

    private SubcomponentImpl(SubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SubcomponentBuilder builder) {

      // Wraps the fragment given to SubcomponentBuilder.fragment, so every get() returns that same
      // fragment.
      this.fragmentProvider = InstanceFactory.create(builder.fragment);
      // Each of the three list presenters is cached once per SubcomponentImpl. All three share the
      // outer scheduler, events DAO and location providers, whose get() calls reach the
      // application component each time.
      this.archiveEventsYoursPresenterProvider =
          DoubleCheck.provider(
              ArchiveEventsYoursPresenter_Factory.create(
                  uiSchedulerProvider, eventsDaoProvider, locationProvider));
      this.upcomingEventsYoursPresenterProvider =
          DoubleCheck.provider(
              UpcomingEventsYoursPresenter_Factory.create(
                  uiSchedulerProvider, eventsDaoProvider, locationProvider));
      this.organizedEventsYoursPresenterProvider =
          DoubleCheck.provider(
              OrganizedEventsYoursPresenter_Factory.create(
                  uiSchedulerProvider, eventsDaoProvider, locationProvider));
      // Not cached. Each getYoursPresenter() call runs the module's presenter method with the
      // fragment and the three cached providers, and every get() on those providers yields the
      // same instance within this subcomponent.
      this.presenterProvider =
          EventsYoursFragment_Subcomponent_Module_PresenterFactory.create(
              builder.module,
              fragmentProvider,
              archiveEventsYoursPresenterProvider,
              upcomingEventsYoursPresenterProvider,
              organizedEventsYoursPresenterProvider);
      // Mixes outer-component providers: the request manager and resources come from the activity
      // module, and host-tutorial status is fetched per call.
      this.popularEventViewHolderManagerProvider =
          PopularEventViewHolderManager_Factory.create(
              requestManagerProvider, resourcesProvider, hostTutorialStatusProvider);
      // Cached, so getAdapter() returns one adapter per subcomponent even though the view-holder
      // manager it is built from is not cached.
      this.adapterProvider =
          DoubleCheck.provider(
              EventsYoursFragment_Subcomponent_Module_AdapterFactory.create(
                  builder.module, popularEventViewHolderManagerProvider));
    }

    @Override
    public EventsYoursPresenter getYoursPresenter() {
      return presenterProvider.get();
    }

    @Override
    public RxUniversalAdapter getAdapter() {
      return adapterProvider.get();
    }
  }

  /**
   * Adapts a MainApplication.Component accessor to a Provider. It holds the component passed to
   * the Builder and queries it on every get().
   */
  private static class DaggerEventsYoursActivity_Component_MainComponentCurrentLoggedInUserDaoProvider
      implements javax.inject.Provider<CurrentLoggedInUserDao> {
    private final MainApplication.Component component;

    DaggerEventsYoursActivity_Component_MainComponentCurrentLoggedInUserDaoProvider(
        MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public CurrentLoggedInUserDao get() {
      // A null from the application component becomes a NullPointerException with this message
      // instead of flowing into the presenter.
      return Preconditions.checkNotNull(
          component.currentLoggedInUserDao(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the events DAO; it is used only by the three list presenters in
   * SubcomponentImpl.
   */
  private static class DaggerEventsYoursActivity_Component_MainComponentEventsDaoProvider
      implements javax.inject.Provider<EventsDao> {
    private final MainApplication.Component component;

    DaggerEventsYoursActivity_Component_MainComponentEventsDaoProvider(
        MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public EventsDao get() {
      return Preconditions.checkNotNull(
          component.eventsDao(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the location provider, re-fetched from the application component on
   * each get().
   */
  private static class DaggerEventsYoursActivity_Component_MainComponentLocationProvider
      implements javax.inject.Provider<LocationProvider> {
    private final MainApplication.Component component;

    DaggerEventsYoursActivity_Component_MainComponentLocationProvider(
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

  /**
   * Same adapter pattern for the UI Scheduler, which the subcomponent's list presenters receive.
   */
  private static class DaggerEventsYoursActivity_Component_MainComponentUiSchedulerProvider
      implements javax.inject.Provider<Scheduler> {
    private final MainApplication.Component component;

    DaggerEventsYoursActivity_Component_MainComponentUiSchedulerProvider(
        MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNull(
          component.uiScheduler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Inner class, so the SubcomponentImpl it builds is tied to this component instance and sees its
   * providers.
   */
  private final class SubcomponentBuilder implements EventsYoursFragment.Subcomponent.Builder {
    private EventsYoursFragment.Subcomponent.Module module;

    private Fragment fragment;

    private SubcomponentBuilder() {}

    @Override
    public EventsYoursFragment.Subcomponent build() {
      // There is no module setter, so a default subcomponent Module is always created on the first
      // build().
      if (module == null) {
        this.module = new EventsYoursFragment.Subcomponent.Module();
      }
      // A fragment is required; without it build() throws IllegalStateException naming the
      // Fragment type.
      if (fragment == null) {
        throw new IllegalStateException(Fragment.class.getCanonicalName() + " must be set");
      }
      return new SubcomponentImpl(this);
    }

    @Override
    public SubcomponentBuilder fragment(Fragment fragment) {
      // Rejects null immediately with NullPointerException.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }
  }
}
