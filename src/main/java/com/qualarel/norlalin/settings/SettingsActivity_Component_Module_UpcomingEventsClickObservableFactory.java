/*
 * Provides the upcoming-events click stream by passing the activity from activityProvider to the
 * module's upcomingEventsClickObservable. The settings component includes this factory among the
 * click inputs given to SettingsPresenter_Factory.
 */
package com.qualarel.norlalin.settings;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

@SuppressWarnings("WeakerAccess")
public final class SettingsActivity_Component_Module_UpcomingEventsClickObservableFactory implements Factory<Observable<Unit>> {
  private final SettingsActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public SettingsActivity_Component_Module_UpcomingEventsClickObservableFactory(SettingsActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    // Every call reaches the module again, and a null stream throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.upcomingEventsClickObservable(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(SettingsActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    return new SettingsActivity_Component_Module_UpcomingEventsClickObservableFactory(module, activityProvider);
  }
}
