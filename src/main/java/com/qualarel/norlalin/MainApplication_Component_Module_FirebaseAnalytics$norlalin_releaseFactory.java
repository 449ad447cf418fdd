/*
 * Supplies an Analytics instance by calling the module's firebaseAnalytics$norlalin_release
 * method. activityProvider yields a MainApplication, and that is the only argument the module
 * method receives.
 */
package com.qualarel.norlalin;

import com.qualarel.norlalin.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MainApplication_Component_Module_FirebaseAnalytics$norlalin_releaseFactory implements Factory<Analytics> {
  private final MainApplication.Component.Module module;

  private final Provider<MainApplication> activityProvider;

  public MainApplication_Component_Module_FirebaseAnalytics$norlalin_releaseFactory(
      MainApplication.Component.Module module, Provider<MainApplication> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Analytics get() {
    // Each get() asks the provider and the module again. A null result is not returned; it becomes
    // a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.firebaseAnalytics$norlalin_release(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Analytics> create(
      MainApplication.Component.Module module, Provider<MainApplication> activityProvider) {
    return new MainApplication_Component_Module_FirebaseAnalytics$norlalin_releaseFactory(
        module, activityProvider);
  }
}
