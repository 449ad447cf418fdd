/*
 * Supplies a Context by giving module.context the activity that activityProvider yields, and
 * repeats that lookup on every get() call without caching.
 */
package com.qualarel.norlalin.profile;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileActivity_Component_Module_ContextFactory implements Factory<Context> {
  private final ProfileActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public ProfileActivity_Component_Module_ContextFactory(ProfileActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    // If module.context returns null, checkNotNull throws a NullPointerException with this
    // message, so callers of get() never receive a null Context.
    return Preconditions.checkNotNull(module.context(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ProfileActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    // Same as calling the constructor; neither argument is checked for null here.
    return new ProfileActivity_Component_Module_ContextFactory(module, activityProvider);
  }
}
