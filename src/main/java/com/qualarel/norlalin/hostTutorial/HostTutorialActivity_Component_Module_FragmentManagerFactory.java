/*
 * Dagger factory for the FragmentManager. Each get() passes the activity to module.fragmentManager
 * and returns the result, which DaggerHostTutorialActivity_Component feeds into the
 * GuidanceAdapter factory.
 */
package com.qualarel.norlalin.hostTutorial;

import android.support.v4.app.FragmentManager;

import com.qualarel.norlalin.hostTutorial.HostTutorialActivity.Component.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HostTutorialActivity_Component_Module_FragmentManagerFactory implements Factory<FragmentManager> {
  private final Module module;

  private final Provider<HostTutorialActivity> activityProvider;

  public HostTutorialActivity_Component_Module_FragmentManagerFactory(
      Module module, Provider<HostTutorialActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    // A null FragmentManager is rejected with NullPointerException and this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        module.fragmentManager(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The component's initialize calls this with the module and its activity provider.
   */
  public static Factory<FragmentManager> create(
      Module module, Provider<HostTutorialActivity> activityProvider) {
    return new HostTutorialActivity_Component_Module_FragmentManagerFactory(module, activityProvider);
  }
}
