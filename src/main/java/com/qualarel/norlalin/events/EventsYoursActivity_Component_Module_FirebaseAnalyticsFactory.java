/*
 * Supplies an Analytics instance, which the module's firebaseAnalytics method builds from the
 * AppCompatActivity its provider returns.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.norlalin.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsYoursActivity_Component_Module_FirebaseAnalyticsFactory implements Factory<Analytics> {
  private final EventsYoursActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventsYoursActivity_Component_Module_FirebaseAnalyticsFactory(
      EventsYoursActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Analytics get() {
    // Each get repeats the activity lookup and the module call, so any sharing of one Analytics
    // comes from scoping elsewhere. A null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.firebaseAnalytics(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and activity provider; nothing is built until get.
   */
  public static Factory<Analytics> create(
      EventsYoursActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    return new EventsYoursActivity_Component_Module_FirebaseAnalyticsFactory(module, activityProvider);
  }
}
