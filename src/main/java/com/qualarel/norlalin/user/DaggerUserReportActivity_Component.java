/*
 * Builds the object graph for the user report screen. The builder takes the parent
 * MainApplication.Component and the activity. initialize then wires providers so that getPresenter
 * and getGlide can hand out instances. The UI Scheduler and UsersDao are read from the parent
 * component on demand. The user id, reason text stream and send and navigation click streams come
 * from the Module, each computed from the activity. The presenter is built once per component from
 * those six providers and then reused, while the Glide RequestManager is requested from the Module
 * again on every call.
 */
package com.qualarel.norlalin.user;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.dao.UsersDao;
import com.qualarel.user.UserReportPresenter;
import com.qualarel.user.UserReportPresenter_Factory;
import com.qualarel.norlalin.MainApplication;
import com.bumptech.glide.RequestManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.Unit;

public final class DaggerUserReportActivity_Component implements UserReportActivity.Component {
  private Provider<AppCompatActivity> activityProvider;

  private Provider<UsersDao> userDaoProvider;

  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<String> userIdProvider;

  private Provider<Observable<String>> reasonObservableProvider;

  private Provider<Observable<Unit>> sendClickObservableProvider;

  private Provider<Observable<Unit>> navigationClickObservableProvider;

  /**
   * Wrapped by DoubleCheck, so the first get builds the presenter and every later get returns that
   * same instance.
   */
  private Provider<UserReportPresenter> userReportPresenterProvider;

  private Provider<RequestManager> glideProvider;

  private DaggerUserReportActivity_Component(Builder builder) {
    initialize(builder);
  }

  public static UserReportActivity.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create call receives the current value of the fields it is given.
   * activityProvider must be assigned before the module factories, and those before the presenter
   * factory. A field passed while still null would leave the factory holding null and failing on
   * its first get.
   */
  private void initialize(final Builder builder) {

    this.uiSchedulerProvider = new UiSchedulerProvider(builder.component);

    this.userDaoProvider = new UserDaoProvider(builder.component);

    // Wraps the one activity passed to the builder; every module factory below reads the activity
    // through this provider.
    this.activityProvider = InstanceFactory.create(builder.activity);

    this.userIdProvider =
        UserReportActivity_Component_Module_UserIdFactory.create(builder.module, activityProvider);

    this.reasonObservableProvider =
        UserReportActivity_Component_Module_ReasonObservableFactory.create(
            builder.module, activityProvider);

    this.sendClickObservableProvider =
        UserReportActivity_Component_Module_SendClickObservableFactory.create(
            builder.module, activityProvider);

    this.navigationClickObservableProvider =
        UserReportActivity_Component_Module_NavigationClickObservableFactory.create(
            builder.module, activityProvider);

    // The presenter is created on the first getPresenter call and shared by every later call on
    // this component; the six providers are passed in the order the presenter factory expects.
    this.userReportPresenterProvider =
        DoubleCheck.provider(
            UserReportPresenter_Factory.create(
                uiSchedulerProvider,
                userDaoProvider,
                userIdProvider,
                reasonObservableProvider,
                sendClickObservableProvider,
                navigationClickObservableProvider));

    this.glideProvider =
        UserReportActivity_Component_Module_GlideFactory.create(builder.module, activityProvider);
  }

  @Override
  public UserReportPresenter getPresenter() {
    return userReportPresenterProvider.get();
  }

  @Override
  public RequestManager getGlide() {
    // Not memoized: each call goes through module.glide with the activity, so repeated calls may
    // return different RequestManager objects.
    return glideProvider.get();
  }

  /**
   * Collects the parent component and the activity. Both setters reject null with a
   * NullPointerException, so the checks in build only catch a setter that was never called.
   */
  private static final class Builder implements UserReportActivity.Component.Builder {

    private UserReportActivity.Component.Module module;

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
    public UserReportActivity.Component build() {
      // No method in this builder assigns module, so build always creates a fresh Module here.
      if (module == null) {
        this.module = new UserReportActivity.Component.Module();
      }
      // Missing dependencies fail fast with IllegalStateException naming the type, before any
      // provider is wired.
      if (component == null) {
        throw new IllegalStateException(MainApplication.Component.class.getCanonicalName() + " must be set");
      }
      if (activity == null) {
        throw new IllegalStateException(AppCompatActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserReportActivity_Component(this);
    }
  }

  /**
   * Reads userDao from the parent component on each get with no caching, and turns a null result
   * into a NullPointerException with the stated message.
   */
  private static class UserDaoProvider implements Provider<UsersDao> {
    private final MainApplication.Component component;

    UserDaoProvider(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public UsersDao get() {
      return Preconditions.checkNotNull(
          component.userDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same on-demand lookup as UserDaoProvider, for the parent's UI Scheduler.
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
