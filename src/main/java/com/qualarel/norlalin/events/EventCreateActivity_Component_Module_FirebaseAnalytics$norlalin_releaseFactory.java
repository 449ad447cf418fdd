/*
 * Supplies Analytics by passing the activity from activityProvider to the module's
 * firebaseAnalytics$norlalin_release method, whose name this factory carries unchanged.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.norlalin.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventCreateActivity_Component_Module_FirebaseAnalytics$norlalin_releaseFactory
    implements Factory<Analytics> {
  private final EventCreateActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventCreateActivity_Component_Module_FirebaseAnalytics$norlalin_releaseFactory(
      EventCreateActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Analytics get() {
    // Calls the module on every get(), so nothing here keeps one Analytics object. A null result
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.firebaseAnalytics$norlalin_release(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and activity provider as given; a caller wanting one shared instance would
   * have to cache it outside this factory.
   */
  public static Factory<Analytics> create(
      EventCreateActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    return new EventCreateActivity_Component_Module_FirebaseAnalytics$norlalin_releaseFactory(
        module, activityProvider);
  }
}
