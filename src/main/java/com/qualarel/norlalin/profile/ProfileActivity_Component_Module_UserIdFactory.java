/*
 * Yields the profile's user id String by calling module.userId with the activity from
 * activityProvider, and looks it up again on every get().
 */
package com.qualarel.norlalin.profile;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileActivity_Component_Module_UserIdFactory implements Factory<String> {
  private final ProfileActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public ProfileActivity_Component_Module_UserIdFactory(ProfileActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    // A null id from the module makes checkNotNull throw a NullPointerException with this message.
    // An empty String is not checked and is passed through.
    return Preconditions.checkNotNull(module.userId(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ProfileActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    return new ProfileActivity_Component_Module_UserIdFactory(module, activityProvider);
  }
}
