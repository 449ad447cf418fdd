/*
 * Assembles the objects that EventInvitationActivity needs. The Builder takes the activity and
 * MainApplication.Component. The scheduler, events DAO and location provider come from the parent
 * component. The event, ticket and conversation ids and five click streams come from the activity
 * module, built on the one activity. These feed EventInvitationPresenter_Factory. Both the
 * presenter and the Glide RequestManager are cached, so each getter returns one instance per
 * component. Create the component through builder() with both values set before calling either
 * getter.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.dao.EventsDao;
import com.qualarel.events.EventInvitationPresenter;
import com.qualarel.events.EventInvitationPresenter_Factory;
import com.qualarel.internals.LocationProvider;
import com.qualarel.norlalin.MainApplication;
import com.bumptech.glide.RequestManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.Unit;

public final class DaggerEventInvitationActivity_Component implements EventInvitationActivity.Component {
  private Provider<String> eventIdProvider;

  /**
   * Holds the activity passed to the builder. The id and click-stream factories all derive their
   * values from it.
   */
  private Provider<AppCompatActivity> activityProvider;

  private Provider<String> ticketIdProvider;

  private Provider<String> conversationIdProvider;

  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<EventsDao> eventsDaoProvider;

  private Provider<LocationProvider> locationProvider;

  private Provider<Observable<Unit>> navigationClickObservableProvider;

  private Provider<Observable<Unit>> avatarClickObservableProvider;

  private Provider<Observable<Unit>> shareClickObservableProvider;

  private Provider<Observable<Unit>> ticketClickObservableProvider;

  private Provider<Observable<Unit>> messageClickObservableProvider;

  private Provider<EventInvitationPresenter> eventInvitationPresenterProvider;

  private Provider<RequestManager> glideProvider;

  private DaggerEventInvitationActivity_Component(Builder builder) {
    initialize(builder);
  }

  public static EventInvitationActivity.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the field values current at that moment, so every provider is
   * assigned before the line that passes it on. activityProvider in particular must precede the id
   * and click factories.
   */
  private void initialize(final Builder builder) {

    this.uiSchedulerProvider =
        new com_qualarel_norlalin_MainApplication_Component_uiScheduler(builder.component);

    this.eventsDaoProvider =
        new com_qualarel_norlalin_MainApplication_Component_eventsDao(builder.component);

    this.locationProvider =
        new com_qualarel_norlalin_MainApplication_Component_locationProvider(builder.component);

    // Assigned before the first factory that takes it; moving it lower would pass null to the id
    // and click factories.
    this.activityProvider = InstanceFactory.create(builder.activity);
    this.eventIdProvider =
        EventInvitationActivity_Component_Module_EventIdFactory.create(
            builder.module, activityProvider);

    this.ticketIdProvider =
        EventInvitationActivity_Component_Module_TicketIdFactory.create(
            builder.module, activityProvider);

    this.conversationIdProvider =
        EventInvitationActivity_Component_Module_ConversationIdFactory.create(
            builder.module, activityProvider);

    this.navigationClickObservableProvider =
        EventInvitationActivity_Component_Module_NavigationClickObservableFactory.create(
            builder.module, activityProvider);

    this.avatarClickObservableProvider =
        EventInvitationActivity_Component_Module_AvatarClickObservableFactory.create(
            builder.module, activityProvider);

    this.shareClickObservableProvider =
        EventInvitationActivity_Component_Module_ShareClickObservableFactory.create(
            builder.module, activityProvider);

    this.ticketClickObservableProvider =
        EventInvitationActivity_Component_Module_TicketClickObservableFactory.create(
            builder.module, activityProvider);

    this.messageClickObservableProvider =
        EventInvitationActivity_Component_Module_MessageClickObservableFactory.create(
            builder.module, activityProvider);

    // DoubleCheck builds the presenter on the first getPresenter call and returns that same object
    // afterwards.
    this.eventInvitationPresenterProvider =
        DoubleCheck.provider(
            EventInvitationPresenter_Factory.create(
                uiSchedulerProvider,
                eventsDaoProvider,
                locationProvider,
                eventIdProvider,
                ticketIdProvider,
                conversationIdProvider,
                navigationClickObservableProvider,
                avatarClickObservableProvider,
                shareClickObservableProvider,
                ticketClickObservableProvider,
                messageClickObservableProvider));

    // Unlike the edit screen's component, Glide is cached here, so repeated getGlide calls return
    // one RequestManager.
    this.glideProvider =
        DoubleCheck.provider(
            EventInvitationActivity_Component_Module_GlideFactory.create(
                builder.module, activityProvider));
  }

  @Override
  public EventInvitationPresenter getPresenter() {
    return eventInvitationPresenterProvider.get();
  }

  @Override
  public RequestManager getGlide() {
    return glideProvider.get();
  }

  /**
   * Requires activity and mainComponent. No setter exists for module, so build always supplies a
   * default Module.
   */
  private static final class Builder implements EventInvitationActivity.Component.Builder {
    private EventInvitationActivity.Component.Module module;

    private AppCompatActivity activity;

    private MainApplication.Component component;

    @Override
    public DaggerEventInvitationActivity_Component.Builder activity(AppCompatActivity activity) {
      // Rejects null immediately with NullPointerException instead of deferring the failure to
      // build.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public DaggerEventInvitationActivity_Component.Builder mainComponent(
        MainApplication.Component mainComponent) {
      this.component = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    @Override
    public EventInvitationActivity.Component build() {
      // Always runs, because nothing in this Builder assigns module.
      if (module == null) {
        this.module = new EventInvitationActivity.Component.Module();
      }
      // Checked before the activity, so when both are missing the IllegalStateException names
      // MainApplication.Component.
      if (component == null) {
        throw new IllegalStateException(
            com.qualarel.norlalin.MainApplication.Component.class.getCanonicalName() + " must be set");
      }
      if (activity == null) {
        throw new IllegalStateException(
            android.support.v7.app.AppCompatActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerEventInvitationActivity_Component(this);
    }
  }

  /**
   * Forwards to the parent component on every get and keeps no value of its own. The same pattern
   * repeats below for the events DAO and location provider.
   */
  private static class com_qualarel_norlalin_MainApplication_Component_uiScheduler
      implements Provider<Scheduler> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_uiScheduler(
        MainApplication.Component component) {
      this.component = component;
    }

    /**
     * Throws NullPointerException with this message if the parent returns null, so consumers never
     * receive a null scheduler.
     */
    @Override
    public Scheduler get() {
      return Preconditions.checkNotNull(
          component.uiScheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
}
