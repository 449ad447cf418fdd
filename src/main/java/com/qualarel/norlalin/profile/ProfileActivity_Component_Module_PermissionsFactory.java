/*
 * Supplies an RxPermissions instance, which module.permissions builds from the activity that
 * activityProvider yields. An RxPermissions value is what the change-avatar factory asks for
 * through its permissionsProvider.
 */
package com.qualarel.norlalin.profile;

import android.support.v7.app.AppCompatActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileActivity_Component_Module_PermissionsFactory implements Factory<RxPermissions> {
  private final ProfileActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public ProfileActivity_Component_Module_PermissionsFactory(ProfileActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // checkNotNull throws a NullPointerException with this message if module.permissions returns
    // null, so callers never get a null permissions helper.
    return Preconditions.checkNotNull(module.permissions(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(ProfileActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    // Same as the constructor; it performs no checks of its own.
    return new ProfileActivity_Component_Module_PermissionsFactory(module, activityProvider);
  }
}
