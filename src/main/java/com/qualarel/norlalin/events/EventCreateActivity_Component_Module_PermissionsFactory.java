/*
 * Supplies an RxPermissions object by passing the activity to the module's permissions method and
 * refusing null. Other factories take RxPermissions through their own provider, so what they
 * receive depends on how the component binds this factory.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventCreateActivity_Component_Module_PermissionsFactory implements Factory<RxPermissions> {
  private final EventCreateActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Keeps the module and activity provider as given, without null checks.
   */
  public EventCreateActivity_Component_Module_PermissionsFactory(EventCreateActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // The activity is obtained first; if permissions returns null, checkNotNull throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.permissions(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator matching the constructor's arguments.
   */
  public static Factory<RxPermissions> create(EventCreateActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    return new EventCreateActivity_Component_Module_PermissionsFactory(module, activityProvider);
  }
}
