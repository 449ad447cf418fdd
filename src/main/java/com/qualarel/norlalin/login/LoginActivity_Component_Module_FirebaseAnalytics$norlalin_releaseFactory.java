/*
 * Supplies Analytics for the login screen by passing the activity from its provider to the
 * module's firebaseAnalytics$norlalin_release. Each get() calls the module again.
 */
package com.qualarel.norlalin.login;

import com.qualarel.norlalin.analytics.Analytics;
import com.qualarel.norlalin.login.LoginActivity.Component.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivity_Component_Module_FirebaseAnalytics$norlalin_releaseFactory implements Factory<Analytics> {
  private final Module module;

  private final Provider<LoginActivity> activityProvider;

  public LoginActivity_Component_Module_FirebaseAnalytics$norlalin_releaseFactory(
      Module module, Provider<LoginActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Analytics get() {
    // Rejects a null from the module with a NullPointerException instead of returning it.
    return Preconditions.checkNotNull(
        module.firebaseAnalytics$norlalin_release(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Analytics> create(
      Module module, Provider<LoginActivity> activityProvider) {
    return new LoginActivity_Component_Module_FirebaseAnalytics$norlalin_releaseFactory(module, activityProvider);
  }
}
