/*
 * Produces the Boolean edit flag by calling module.edit with the activity from activityProvider,
 * and computes it afresh on every get() call.
 */
package com.qualarel.norlalin.profile;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileActivity_Component_Module_EditFactory implements Factory<Boolean> {
  private final ProfileActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public ProfileActivity_Component_Module_EditFactory(ProfileActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Boolean get() {
    // The result is a boxed Boolean, so checkNotNull rejects a null here with a
    // NullPointerException. Without it, the failure would surface later when a caller unboxes the
    // value.
    return Preconditions.checkNotNull(module.edit(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boolean> create(ProfileActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    return new ProfileActivity_Component_Module_EditFactory(module, activityProvider);
  }
}
