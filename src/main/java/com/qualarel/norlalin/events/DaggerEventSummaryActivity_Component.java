/*
 * Wires the event summary screen's dependencies. It pulls a UI scheduler, an events store, a
 * location source and a context from the application-level component, and derives the event id,
 * three Integer observables and two click streams from the activity through the module. The
 * builder first checks that the parent component and the activity are present, and only then does
 * initialize assign every provider, in dependency order. The presenter and the image request
 * manager are kept per component instance, so repeated getPresenter or getGlide calls return the
 * same object.
 */
package com.qualarel.norlalin.events;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.qualarel.dao.EventsDao;
import com.qualarel.events.EventSummaryPresenter;
import com.qualarel.events.EventSummaryPresenter_Factory;
import com.qualarel.internals.LocationProvider;
import com.qualarel.norlalin.MainApplication;
import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao;
import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao_Factory;
import com.bumptech.glide.RequestManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.Unit;

public final class DaggerEventSummaryActivity_Component implements EventSummaryActivity.Component {
  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<EventsDao> eventsDaoProvider;

  private Provider<LocationProvider> locationProvider;

  private Provider<AppCompatActivity> activityProvider;

  private Provider<String> eventIdProvider;

  private Provider<Observable<Integer>> toolbarHeightObservableProvider;

  private Provider<Observable<Integer>> topHeaderSizeObservableProvider;

  private Provider<Observable<Integer>> scrollObservableProvider;

  private Provider<Observable<Unit>> navigationClickObservableProvider;

  private Provider<Observable<Unit>> shareClickObservableProvider;

  private Provider<EventSummaryPresenter> eventSummaryPresenterProvider;

  private Provider<RequestManager> glideProvider;

  private Provider<Context> contextProvider;

  private Provider<UserFlagsStatusDao> userFlagsStatusDaoProvider;

  private DaggerEventSummaryActivity_Component(Builder builder) {
    initialize(builder);
  }

  public static EventSummaryActivity.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory receives the provider field's current value.
   * activityProvider must be set before the six module factories that take it, and all nine
   * presenter inputs must be set before the presenter factory is created, or those factories would
   * hold null.
   */
  private void initialize(final Builder builder) {
    // These adapters call back into the application component on every get, so nothing taken from
    // the parent is cached at this level.
    this.uiSchedulerProvider = new com_qualarel_norlalin_MainApplication_Component_uiScheduler(
        builder.component);
    this.eventsDaoProvider = new com_qualarel_norlalin_MainApplication_Component_eventsDao(
        builder.component);
    this.locationProvider = new com_qualarel_norlalin_MainApplication_Component_locationProvider(
        builder.component);
    // Every get returns the exact activity given to the builder, so all module factories share one
    // activity instance.
    this.activityProvider = InstanceFactory.create(builder.activity);
    this.eventIdProvider =
        EventSummaryActivity_Component_Module_EventIdFactory.create(
            builder.module, activityProvider);
    this.toolbarHeightObservableProvider =
        EventSummaryActivity_Component_Module_ToolbarHeightObservableFactory.create(
            builder.module, activityProvider);
    this.topHeaderSizeObservableProvider =
        EventSummaryActivity_Component_Module_TopHeaderSizeObservableFactory.create(
            builder.module, activityProvider);
    this.scrollObservableProvider =
        EventSummaryActivity_Component_Module_ScrollObservableFactory.create(
            builder.module, activityProvider);
    this.navigationClickObservableProvider =
        EventSummaryActivity_Component_Module_NavigationClickObservableFactory.create(
            builder.module, activityProvider);
    this.shareClickObservableProvider =
        EventSummaryActivity_Component_Module_ShareClickObservableFactory.create(
            builder.module, activityProvider);
    // DoubleCheck makes the first get build the presenter and every later get return that same
    // object. The unscoped inputs beneath it are not cached on their own.
    this.eventSummaryPresenterProvider =
        DoubleCheck.provider(
            EventSummaryPresenter_Factory.create(
                uiSchedulerProvider,
                eventsDaoProvider,
                locationProvider,
                eventIdProvider,
                toolbarHeightObservableProvider,
                topHeaderSizeObservableProvider,
                scrollObservableProvider,
                navigationClickObservableProvider,
                shareClickObservableProvider));
    // This is also held once per component: a single RequestManager built by the module from the
    // activity.
    this.glideProvider =
        DoubleCheck.provider(
            EventSummaryActivity_Component_Module_GlideFactory.create(
                builder.module, activityProvider));
    this.contextProvider = new com_qualarel_norlalin_MainApplication_Component_context(
        builder.component);
    this.userFlagsStatusDaoProvider = UserFlagsStatusDao_Factory.create(contextProvider);
  }

  @Override
  public EventSummaryPresenter getPresenter() {
    return eventSummaryPresenterProvider.get();
  }

  @Override
  public RequestManager getGlide() {
    return glideProvider.get();
  }

  @Override
  public UserFlagsStatusDao getUserFlagsStatusDao() {
    // Unlike the presenter and glide, this builds a new instance on every call, using whatever
    // context the parent component returns at that moment.
    return new UserFlagsStatusDao(contextProvider.get());
  }

  /**
   * The builder collects the parent component and the activity. Both setters reject null at once,
   * so a value that was never set only surfaces at build.
   */
  private static final class Builder implements EventSummaryActivity.Component.Builder {
    private EventSummaryActivity.Component.Module module;

    private MainApplication.Component component;

    private AppCompatActivity activity;

    private Builder() {}

    @Override
    public EventSummaryActivity.Component build() {
      // A missing module is not an error, because a default Module is created. The parent
      // component and the activity have no default, and leaving either unset throws an
      // IllegalStateException naming the missing type.
      if (module == null) {
        this.module = new EventSummaryActivity.Component.Module();
      }
      if (component == null) {
        throw new IllegalStateException(MainApplication.Component.class.getCanonicalName()
            + " must be set");
      }
      if (activity == null) {
        throw new IllegalStateException(AppCompatActivity.class.getCanonicalName()
            + " must be set");
      }
      // The builder's values are read during construction, and the component keeps no reference to
      // the builder. Later calls on this builder therefore do not affect the built component.
      return new DaggerEventSummaryActivity_Component(this);
    }

    @Override
    public Builder mainComponent(MainApplication.Component component) {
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
   * Adapts the parent's uiScheduler method to a Provider. A null return becomes an exception with
   * the given message rather than reaching the presenter.
   */
  private static class com_qualarel_norlalin_MainApplication_Component_uiScheduler implements Provider<Scheduler> {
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

  /**
   * Same adapter shape for the events store: it rejects null and is looked up again on each get.
   */
  private static class com_qualarel_norlalin_MainApplication_Component_eventsDao implements Provider<EventsDao> {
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
   * Same adapter shape for the location source, with the same null check on every get.
   */
  private static class com_qualarel_norlalin_MainApplication_Component_locationProvider implements Provider<LocationProvider> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_locationProvider(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public LocationProvider get() {
      return Preconditions.checkNotNull(
          component.locationProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter shape for the context, which getUserFlagsStatusDao reads each time it builds a
   * new instance.
   */
  private static class com_qualarel_norlalin_MainApplication_Component_context implements Provider<Context> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_context(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          component.context(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
