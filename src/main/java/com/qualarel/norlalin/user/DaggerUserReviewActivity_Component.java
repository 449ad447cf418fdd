/*
 * Builds the object graph for the user review screen from a parent MainApplication.Component and
 * the activity. The UI Scheduler and EventsDao come from the parent on demand. The visitor list,
 * event id, size, host flag and the rating, review and click streams are computed by the Module
 * from the activity. These twelve providers feed one memoized UserReviewPresenter. getGlide and
 * getFirebaseAnalytics instead ask the Module again on each call, so only the presenter is a
 * single instance per component.
 */
package com.qualarel.norlalin.user;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.dao.EventsDao;
import com.qualarel.user.UserReviewPresenter;
import com.qualarel.user.UserReviewPresenter_Factory;
import com.qualarel.norlalin.MainApplication;
import com.qualarel.norlalin.analytics.Analytics;
import com.bumptech.glide.RequestManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.ArrayList;

import javax.inject.Provider;

import kotlin.Unit;

public final class DaggerUserReviewActivity_Component implements UserReviewActivity.Component {
  private Provider<AppCompatActivity> activityProvider;

  private Provider<EventsDao> eventsDaoProvider;

  private Provider<Scheduler> uiSchedulerProvider;

  /**
   * Supplies the visitor list from the Module; it is not cached, so each get asks the Module
   * again.
   */
  private Provider<ArrayList<UserReviewPresenter.Visitor>> visitorsProvider;

  private Provider<String> eventIdProvider;

  private Provider<Integer> sizeProvider;

  private Provider<Boolean> hostProvider;

  private Provider<Observable<Float>> ratingObservableProvider;

  private Provider<Observable<String>> reviewObservableProvider;

  private Provider<Observable<Unit>> addClickObservableProvider;

  private Provider<Observable<Unit>> reportClickObservableProvider;

  private Provider<Observable<Unit>> navigationClickObservableProvider;

  private Provider<Observable<Unit>> skipClickObservableProvider;

  /**
   * Memoized by DoubleCheck in initialize, making the presenter one instance per component.
   */
  private Provider<UserReviewPresenter> userReviewPresenterProvider;

  private Provider<RequestManager> glideProvider;

  /**
   * The field name keeps the Module method's $norlalin_release suffix; rename it only together
   * with that method and its factory.
   */
  private Provider<Analytics> firebaseAnalytics$norlalin_releaseProvider;

  private DaggerUserReviewActivity_Component(Builder builder) {
    initialize(builder);
  }

  public static UserReviewActivity.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is required because each create call receives the current field values. The
   * scheduler, DAO and activity providers must exist before the module factories, and all twelve
   * inputs before the presenter factory. A provider still null at that point would be stored as
   * null and fail on its first get.
   */
  private void initialize(final Builder builder) {

    this.uiSchedulerProvider = new UiSchedulerProvider(builder.component);

    this.eventsDaoProvider = new EventsDaoProvider(builder.component);

    // Wraps the builder's activity, which every module factory here passes to its Module method.
    this.activityProvider = InstanceFactory.create(builder.activity);

    this.visitorsProvider =
        UserReviewActivity_Component_Module_VisitorsFactory.create(builder.module, activityProvider);

    this.eventIdProvider =
        UserReviewActivity_Component_Module_EventIdFactory.create(builder.module, activityProvider);

    this.sizeProvider =
        UserReviewActivity_Component_Module_SizeFactory.create(builder.module, activityProvider);

    this.hostProvider =
        UserReviewActivity_Component_Module_HostFactory.create(builder.module, activityProvider);

    this.ratingObservableProvider =
        UserReviewActivity_Component_Module_RatingObservableFactory.create(
            builder.module, activityProvider);

    this.reviewObservableProvider =
        UserReviewActivity_Component_Module_ReviewObservableFactory.create(
            builder.module, activityProvider);

    this.addClickObservableProvider =
        UserReviewActivity_Component_Module_AddClickObservableFactory.create(
            builder.module, activityProvider);

    this.reportClickObservableProvider =
        UserReviewActivity_Component_Module_ReportClickObservableFactory.create(
            builder.module, activityProvider);

    this.navigationClickObservableProvider =
        UserReviewActivity_Component_Module_NavigationClickObservableFactory.create(
            builder.module, activityProvider);

    this.skipClickObservableProvider =
        UserReviewActivity_Component_Module_SkipClickObservableFactory.create(
            builder.module, activityProvider);

    // Arguments must stay in this order: scheduler, DAO, visitors, event id, size, host, then the
    // rating and review streams, then the add, report, navigation and skip click streams. The
    // presenter is built on the first getPresenter call and then reused.
    this.userReviewPresenterProvider =
        DoubleCheck.provider(
            UserReviewPresenter_Factory.create(
                uiSchedulerProvider,
                eventsDaoProvider,
                visitorsProvider,
                eventIdProvider,
                sizeProvider,
                hostProvider,
                ratingObservableProvider,
                reviewObservableProvider,
                addClickObservableProvider,
                reportClickObservableProvider,
                navigationClickObservableProvider,
                skipClickObservableProvider));

    this.glideProvider =
        UserReviewActivity_Component_Module_GlideFactory.create(builder.module, activityProvider);

    // Built like the Glide provider; the analytics object is not cached.
    this.firebaseAnalytics$norlalin_releaseProvider =
        UserReviewActivity_Component_Module_FirebaseAnalytics$norlalin_releaseFactory.create(
            builder.module, activityProvider);
  }

  @Override
  public UserReviewPresenter getPresenter() {
    return userReviewPresenterProvider.get();
  }

  @Override
  public RequestManager getGlide() {
    // Calls module.glide again on every call, because glideProvider is not wrapped in DoubleCheck.
    return glideProvider.get();
  }

  @Override
  public Analytics getFirebaseAnalytics() {
    // Each call goes back to the Module, so callers that need one instance should keep the result.
    return firebaseAnalytics$norlalin_releaseProvider.get();
  }

  /**
   * Both setters reject null at once, so build's null checks only catch a setter that was never
   * called.
   */
  private static final class Builder implements UserReviewActivity.Component.Builder {

    private UserReviewActivity.Component.Module module;

    private MainApplication.Component component;

    private AppCompatActivity activity;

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

    @Override
    public UserReviewActivity.Component build() {
      // No setter exists for module, so build always makes a new Module.
      if (module == null) {
        this.module = new UserReviewActivity.Component.Module();
      }
      // The parent component and activity are required; build throws IllegalStateException with
      // the type's canonical name if either is missing.
      if (component == null) {
        throw new IllegalStateException(MainApplication.Component.class.getCanonicalName() + " must be set");
      }
      if (activity == null) {
        throw new IllegalStateException(AppCompatActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserReviewActivity_Component(this);
    }
  }

  /**
   * Fetches eventsDao from the parent on every get; a null result becomes a NullPointerException
   * with the stated message.
   */
  private static class EventsDaoProvider implements Provider<EventsDao> {
    private final MainApplication.Component component;

    EventsDaoProvider(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public EventsDao get() {
      return Preconditions.checkNotNull(
          component.eventsDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same on-demand lookup, for the parent's UI Scheduler.
   */
  private static class UiSchedulerProvider implements Provider<Scheduler> {
    private final MainApplication.Component component;

    UiSchedulerProvider(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNull(
          component.uiScheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
