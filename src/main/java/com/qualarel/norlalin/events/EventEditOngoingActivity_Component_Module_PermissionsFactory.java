/*
 * Supplies the RxPermissions instance that Module.permissions builds from the activity. The three
 * image-click and cover-click factories take a Provider<RxPermissions>, so each of their get()
 * calls can lead to one call of this get().
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.norlalin.events.EventEditOngoingActivity.Component.Module;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventEditOngoingActivity_Component_Module_PermissionsFactory implements Factory<RxPermissions> {
  private final Module module;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Stores references only; activityProvider is queried first inside get().
   */
  public EventEditOngoingActivity_Component_Module_PermissionsFactory(Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // If permissions returns null, checkNotNull throws a NullPointerException with this message
    // instead of returning null.
    return Preconditions.checkNotNull(module.permissions(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; the module and provider are kept as given.
   */
  public static Factory<RxPermissions> create(Module module, Provider<AppCompatActivity> activityProvider) {
    return new EventEditOngoingActivity_Component_Module_PermissionsFactory(module, activityProvider);
  }
}
