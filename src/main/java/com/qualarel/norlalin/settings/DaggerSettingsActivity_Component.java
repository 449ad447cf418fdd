/*
 * Wires the settings screen's presenter. build() requires a parent MainApplication.Component and
 * an activity, then initialize() turns them into providers: the UI scheduler and two DAOs are
 * forwarded from the parent component, while a geocoder and seven click streams come from the
 * module using the activity. All of these are fed to SettingsPresenter_Factory. The presenter
 * provider is wrapped in DoubleCheck, so getPresenter() returns one shared presenter per component
 * instance, and its dependencies are resolved only when that presenter is first created.
 */
package com.qualarel.norlalin.settings;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.dao.SettingsDao;
import com.qualarel.settings.SettingsPresenter;
import com.qualarel.settings.SettingsPresenter_Factory;
import com.qualarel.user.CurrentLoggedInUserDao;
import com.qualarel.norlalin.MainApplication;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.Unit;

public final class DaggerSettingsActivity_Component implements SettingsActivity.Component {
  private Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  private Provider<AppCompatActivity> activityProvider;

  private Provider<SettingsDao> settingsDaoProvider;

  private Provider<SettingsPresenter.CityRetriever> geocoderProvider;

  private Provider<Observable<Unit>> yourLocationClickObservableProvider;

  private Provider<Observable<Unit>> messagesClickObservableProvider;

  private Provider<Observable<Unit>> eventsAcceptanceClickObservableProvider;

  private Provider<Observable<Unit>> eventsNearYouClickObservableProvider;

  private Provider<Observable<Unit>> upcomingEventsClickObservableProvider;

  private Provider<Observable<Unit>> navigationClickObservableProvider;

  private Provider<Observable<Unit>> logoutClickObservableProvider;

  private Provider<Scheduler> uiSchedulerProvider;

  /**
   * Caching provider: the first get() builds the presenter, and every later call returns that same
   * instance.
   */
  private Provider<SettingsPresenter> settingsPresenterProvider;

  /**
   * Only reached through Builder.build() after its null checks, so initialize() can use the
   * builder's fields directly.
   */
  private DaggerSettingsActivity_Component(Builder builder) {
    initialize(builder);
  }

  public static SettingsActivity.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These adapters read from the parent component each time their get() runs, not here at wiring
    // time.
    this.uiSchedulerProvider = new MainComponentUiScheduler(builder.component);
    this.settingsDaoProvider = new MainComponentSettingsDao(builder.component);
    this.currentLoggedInUserDaoProvider = new MainComponentCurrentLoggedInUserDao(builder.component);
    // Wraps the one activity instance so every module-backed provider below receives the same
    // object; build() has already rejected null.
    this.activityProvider = InstanceFactory.create(builder.activity);
    // The module-backed factories share builder.module and activityProvider, and none of them
    // calls the module until the presenter is built.
    this.geocoderProvider = SettingsActivity_Component_Module_GeocoderFactory.create(builder.module, activityProvider);
    this.yourLocationClickObservableProvider = SettingsActivity_Component_Module_YourLocationClickObservableFactory.create(builder.module, activityProvider);
    this.messagesClickObservableProvider = SettingsActivity_Component_Module_MessagesClickObservableFactory.create(builder.module, activityProvider);
    this.eventsAcceptanceClickObservableProvider = SettingsActivity_Component_Module_EventsAcceptanceClickObservableFactory.create(builder.module, activityProvider);
    this.eventsNearYouClickObservableProvider = SettingsActivity_Component_Module_EventsNearYouClickObservableFactory.create(builder.module, activityProvider);
    this.upcomingEventsClickObservableProvider = SettingsActivity_Component_Module_UpcomingEventsClickObservableFactory.create(builder.module, activityProvider);
    this.navigationClickObservableProvider = SettingsActivity_Component_Module_NavigationClickObservableFactory.create(builder.module, activityProvider);
    this.logoutClickObservableProvider = SettingsActivity_Component_Module_LogoutClickObservableFactory.create(builder.module, activityProvider);
    // Must stay last, because create captures the current field values, and any provider assigned
    // after this line would be passed as null. DoubleCheck makes the presenter a single instance
    // per component.
    this.settingsPresenterProvider = DoubleCheck.provider(SettingsPresenter_Factory.create(uiSchedulerProvider, settingsDaoProvider, currentLoggedInUserDaoProvider, geocoderProvider, yourLocationClickObservableProvider, messagesClickObservableProvider, eventsAcceptanceClickObservableProvider, eventsNearYouClickObservableProvider, upcomingEventsClickObservableProvider, navigationClickObservableProvider, logoutClickObservableProvider));
  }

  @Override
  public SettingsPresenter getPresenter() {
    // The first call constructs the presenter and pulls every dependency through its provider;
    // later calls return the cached presenter.
    return settingsPresenterProvider.get();
  }

  /**
   * Collects the parent component and the activity. The setters reject null immediately, and
   * build() rejects any value that was never set.
   */
  private static final class Builder implements SettingsActivity.Component.Builder {
    private SettingsActivity.Component.Module module;

    private AppCompatActivity activity;

    private MainApplication.Component component;

    private Builder() {
    }

    @Override
    public SettingsActivity.Component build() {
      // A missing module is replaced by a new default Module, so callers need not supply one.
      if (module == null) {
        this.module = new SettingsActivity.Component.Module();
      }
      // The parent component is checked before the activity, so when both are missing the error
      // names MainApplication.Component.
      if (component == null) {
        throw new IllegalStateException(MainApplication.Component.class.getCanonicalName() + " must be set");
      }
      if (activity == null) {
        throw new IllegalStateException(AppCompatActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingsActivity_Component(this);
    }

    @Override
    public Builder mainComponent(MainApplication.Component mainComponent) {
      // Null throws NullPointerException at this call, earlier than the IllegalStateException from
      // build().
      this.component = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    @Override
    public Builder activity(AppCompatActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }
  }

  /**
   * Defers to the parent component on every get() and throws NullPointerException if it returns
   * null. The two adapters below work the same way and differ only in the component method they
   * call.
   */
  private static class MainComponentSettingsDao implements Provider<SettingsDao> {
    private final MainApplication.Component component;

    MainComponentSettingsDao(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public SettingsDao get() {
      return Preconditions.checkNotNull(component.settingsDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MainComponentCurrentLoggedInUserDao implements Provider<CurrentLoggedInUserDao> {
    private final MainApplication.Component component;

    MainComponentCurrentLoggedInUserDao(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public CurrentLoggedInUserDao get() {
      return Preconditions.checkNotNull(component.currentLoggedInUserDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MainComponentUiScheduler implements Provider<Scheduler> {
    private final MainApplication.Component component;

    MainComponentUiScheduler(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNull(component.uiScheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
