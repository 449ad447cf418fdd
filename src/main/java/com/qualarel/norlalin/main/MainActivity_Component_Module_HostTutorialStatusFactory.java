/*
 * Supplies a UserFlagsStatusDao by passing the MainActivity from its provider to the module's
 * hostTutorialStatus method. The activity is fetched and the module is called on every get(), so
 * this class never reuses a DAO instance between calls.
 */
package com.qualarel.norlalin.main;

import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivity_Component_Module_HostTutorialStatusFactory implements Factory<UserFlagsStatusDao> {
  private final MainActivity.Component.Module module;

  private final Provider<MainActivity> activityProvider;

  public MainActivity_Component_Module_HostTutorialStatusFactory(MainActivity.Component.Module module, Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public UserFlagsStatusDao get() {
    // A null DAO from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.hostTutorialStatus(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserFlagsStatusDao> create(MainActivity.Component.Module module, Provider<MainActivity> activityProvider) {
    return new MainActivity_Component_Module_HostTutorialStatusFactory(module, activityProvider);
  }
}
