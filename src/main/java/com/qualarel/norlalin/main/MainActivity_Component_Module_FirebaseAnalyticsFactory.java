/*
 * Supplies the Analytics instance by handing the MainActivity from its provider to the module's
 * firebaseAnalytics method. Nothing is cached, so every get() invokes the module method again.
 */
package com.qualarel.norlalin.main;

import com.qualarel.norlalin.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivity_Component_Module_FirebaseAnalyticsFactory implements Factory<Analytics> {
  private final MainActivity.Component.Module module;

  private final Provider<MainActivity> activityProvider;

  public MainActivity_Component_Module_FirebaseAnalyticsFactory(MainActivity.Component.Module module, Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Analytics get() {
    // The activity is resolved first; a null Analytics result throws a NullPointerException with
    // this message rather than being injected.
    return Preconditions.checkNotNull(
        module.firebaseAnalytics(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor; the returned Factory also serves as a
   * Provider<Analytics>.
   */
  public static Factory<Analytics> create(MainActivity.Component.Module module, Provider<MainActivity> activityProvider) {
    return new MainActivity_Component_Module_FirebaseAnalyticsFactory(module, activityProvider);
  }
}
