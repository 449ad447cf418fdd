/*
 * Supplies the id of the user being reported by asking module.userId with the activity from
 * activityProvider. The value is recomputed on every get, and the report component passes it to
 * the presenter.
 */
package com.qualarel.norlalin.user;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserReportActivity_Component_Module_UserIdFactory implements Factory<String> {
  private final UserReportActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public UserReportActivity_Component_Module_UserIdFactory(
      UserReportActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    // A null id from the Module raises NullPointerException with the @Provides message; an empty
    // string passes through unchanged.
    return Preconditions.checkNotNull(
            module.userId(activityProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(
      UserReportActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    return new UserReportActivity_Component_Module_UserIdFactory(module, activityProvider);
  }
}
