/*
 * Provides the Analytics object by passing the activity from its provider to the module's
 * firebaseAnalytics method. Nothing is held between calls besides the module and the provider, so
 * each get() calls the module again.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.norlalin.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventDetailsActivity_Component_Module_FirebaseAnalyticsFactory implements Factory<Analytics> {
  private final EventDetailsActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventDetailsActivity_Component_Module_FirebaseAnalyticsFactory(EventDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Analytics get() {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so callers can use the result without a null check.
    return Preconditions.checkNotNull(
        module.firebaseAnalytics(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Analytics> create(EventDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    // Does the same as the constructor, with the same argument order.
    return new EventDetailsActivity_Component_Module_FirebaseAnalyticsFactory(module, activityProvider);
  }
}
