/*
 * Wires the login screen's objects together. The Builder collects the main application component
 * and the LoginActivity, initialize() turns them and a login module into a chain of providers, and
 * the accessors hand out objects from that chain. The UI scheduler, current-user store and
 * LoginManager are fetched from the main component on each request. The CallbackManager and
 * LoginPresenter are memoized, so each component instance keeps one of each.
 */
package com.qualarel.norlalin.login;

import android.support.v4.app.FragmentManager;

import com.qualarel.errors.DefaultError;
import com.qualarel.login.LoginPresenter;
import com.qualarel.login.LoginPresenter_Factory;
import com.qualarel.user.CurrentLoggedInUserDao;
import com.qualarel.norlalin.MainApplication;
import com.qualarel.norlalin.analytics.Analytics;
import com.qualarel.norlalin.login.LoginActivity.GuidanceAdapter;
import com.qualarel.norlalin.login.LoginActivity.Slide;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;

import org.funktionale.either.Either;

public final class DaggerLoginActivity_Component implements LoginActivity.Component {
  private Provider<LoginActivity> activityProvider;

  private Provider<Analytics> firebaseAnalytics$norlalin_releaseProvider;

  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  private Provider<LoginManager> loginManagerProvider;

  private Provider<CallbackManager> callbackManagerProvider;

  private Provider<Observable<Either<DefaultError, String>>> facebookTokenObservableProvider;

  private Provider<Observable<Unit>> loginClickObservableProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<FragmentManager> fragmentManagerProvider;

  private Provider<List<Slide>> slidesProvider;

  private Provider<GuidanceAdapter> guidanceAdapterProvider;

  private DaggerLoginActivity_Component(final Builder builder) {
    initialize(builder);
  }

  public static LoginActivity.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Providers are assigned in dependency order because each create() call captures the field's
    // current value; moving a line above the providers it reads would pass null into that factory.
    // The activity is wrapped as a fixed-instance provider, so every consumer sees the same
    // LoginActivity.
    this.activityProvider = InstanceFactory.create(builder.activity);
    this.firebaseAnalytics$norlalin_releaseProvider =
        LoginActivity_Component_Module_FirebaseAnalytics$norlalin_releaseFactory.create(
            builder.module, activityProvider);
    this.uiSchedulerProvider =
        new com_qualarel_norlalin_MainApplication_Component_uiScheduler(builder.component);
    this.currentLoggedInUserDaoProvider =
        new com_qualarel_norlalin_MainApplication_Component_currentLoggedInUserDao(
            builder.component);
    this.loginManagerProvider =
        new com_qualarel_norlalin_MainApplication_Component_loginManager(builder.component);
    // DoubleCheck keeps the first CallbackManager, so the token observable below and
    // callbackManager() share one instance instead of calling the module each time.
    this.callbackManagerProvider =
        DoubleCheck.provider(LoginActivity_Component_Module_CallbackManagerFactory.create(builder.module));
    // Not memoized: each get() asks the module again, using the current LoginManager and the
    // shared CallbackManager.
    this.facebookTokenObservableProvider =
        LoginActivity_Component_Module_FacebookTokenObservableFactory.create(
            builder.module, loginManagerProvider, callbackManagerProvider);
    this.loginClickObservableProvider =
        LoginActivity_Component_Module_LoginClickObservableFactory.create(builder.module, activityProvider);
    // Memoized, so presenter() returns one LoginPresenter per component and its four inputs are
    // resolved only on the first call.
    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoginPresenter_Factory.create(
                uiSchedulerProvider,
                currentLoggedInUserDaoProvider,
                facebookTokenObservableProvider,
                loginClickObservableProvider));
    this.fragmentManagerProvider =
        LoginActivity_Component_Module_FragmentManagerFactory.create(builder.module, activityProvider);
    this.slidesProvider =
        LoginActivity_Component_Module_SlidesFactory.create(builder.module);
    // The no-op injector means the adapter gets only its FragmentManager and slide list; each
    // guidanceAdapter() call builds a new adapter.
    this.guidanceAdapterProvider =
        LoginActivity_GuidanceAdapter_Factory.create(
            MembersInjectors.<GuidanceAdapter>noOp(),
            fragmentManagerProvider,
            slidesProvider);
  }

  @Override
  public Analytics firebaseAnalytics() {
    return firebaseAnalytics$norlalin_releaseProvider.get();
  }

  @Override
  public LoginPresenter presenter() {
    return loginPresenterProvider.get();
  }

  @Override
  public GuidanceAdapter guidanceAdapter() {
    return guidanceAdapterProvider.get();
  }

  @Override
  public LoginManager loginManager() {
    return loginManagerProvider.get();
  }

  @Override
  public CallbackManager callbackManager() {
    return callbackManagerProvider.get();
  }

  /**
   * build() validates the fields and hands the builder to the constructor, which reads them once
   * in initialize().
   */
  private static final class Builder implements LoginActivity.Component.Builder {
    private LoginActivity.Component.Module module;

    private MainApplication.Component component;

    private LoginActivity activity;

    @Override
    public LoginActivity.Component build() {
      // A missing module gets a fresh default instance, whereas a missing main component or
      // activity throws an IllegalStateException naming the type.
      if (module == null) {
        this.module = new LoginActivity.Component.Module();
      }
      if (component == null) {
        throw new IllegalStateException(
            MainApplication.Component.class.getCanonicalName() + " must be set");
      }
      if (activity == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginActivity_Component(this);
    }

    /**
     * Null is rejected here with a NullPointerException, so build() fails only when a setter was
     * never called.
     */
    @Override
    public Builder mainComponent(final MainApplication.Component component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder activity(final LoginActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }
  }

  /**
   * This and the two classes below forward get() to the main component on every call and throw
   * instead of passing on a null.
   */
  private static class com_qualarel_norlalin_MainApplication_Component_loginManager
      implements Provider<LoginManager> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_loginManager(
        MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public LoginManager get() {
      return Preconditions.checkNotNull(
          component.loginManager(), "Cannot return null from a non-@Nullable component method");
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
}
