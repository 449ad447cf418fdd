/*
 * Supplies Resources by calling module.resources with the activity from activityProvider. It runs
 * that call again on each get() and keeps no copy between calls.
 */
package com.qualarel.norlalin.profile;

import android.content.res.Resources;
import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileActivity_Component_Module_ResourcesFactory implements Factory<Resources> {
  private final ProfileActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public ProfileActivity_Component_Module_ResourcesFactory(ProfileActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Resources get() {
    // checkNotNull converts a null Resources from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.resources(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Resources> create(ProfileActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    // Static shortcut that builds the factory just as the constructor does.
    return new ProfileActivity_Component_Module_ResourcesFactory(module, activityProvider);
  }
}
