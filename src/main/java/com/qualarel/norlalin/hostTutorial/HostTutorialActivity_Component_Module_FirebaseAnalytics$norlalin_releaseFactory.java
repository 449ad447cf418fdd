/*
 * Dagger factory for Analytics. Each get() fetches the activity from its provider and passes it to
 * module.firebaseAnalytics$norlalin_release, keeping nothing between calls.
 */
package com.qualarel.norlalin.hostTutorial;

import com.qualarel.norlalin.analytics.Analytics;
import com.qualarel.norlalin.hostTutorial.HostTutorialActivity.Component.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HostTutorialActivity_Component_Module_FirebaseAnalytics$norlalin_releaseFactory implements Factory<Analytics> {
  private final Module module;

  /**
   * In DaggerHostTutorialActivity_Component this is an InstanceFactory, so every get() sees the
   * same activity.
   */
  private final Provider<HostTutorialActivity> activityProvider;

  public HostTutorialActivity_Component_Module_FirebaseAnalytics$norlalin_releaseFactory(
      Module module, Provider<HostTutorialActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Analytics get() {
    // A null Analytics from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.firebaseAnalytics$norlalin_release(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Analytics> create(
      Module module, Provider<HostTutorialActivity> activityProvider) {
    return new HostTutorialActivity_Component_Module_FirebaseAnalytics$norlalin_releaseFactory(module, activityProvider);
  }
}
