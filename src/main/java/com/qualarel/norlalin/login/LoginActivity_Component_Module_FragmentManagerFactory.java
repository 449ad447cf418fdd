/*
 * Supplies a FragmentManager by handing the activity from its provider to the module's
 * fragmentManager method. The module is asked again on every get() call.
 */
package com.qualarel.norlalin.login;

import android.support.v4.app.FragmentManager;

import com.qualarel.norlalin.login.LoginActivity.Component.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivity_Component_Module_FragmentManagerFactory implements Factory<FragmentManager> {
  private final Module module;

  private final Provider<LoginActivity> activityProvider;

  public LoginActivity_Component_Module_FragmentManagerFactory(
      Module module, Provider<LoginActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    // A null FragmentManager from the module ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.fragmentManager(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentManager> create(
      Module module, Provider<LoginActivity> activityProvider) {
    return new LoginActivity_Component_Module_FragmentManagerFactory(module, activityProvider);
  }
}
