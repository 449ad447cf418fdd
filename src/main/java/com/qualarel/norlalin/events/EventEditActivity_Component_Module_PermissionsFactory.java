/*
 * Supplies the RxPermissions instance returned by the module's permissions method for the activity
 * from its provider. The image click factories take this binding as a Provider<RxPermissions>
 * argument.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventEditActivity_Component_Module_PermissionsFactory implements Factory<RxPermissions> {
  private final EventEditActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventEditActivity_Component_Module_PermissionsFactory(EventEditActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {  
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {  
    // A new call to the module is made on every get, with no stored result. Whether callers share
    // one RxPermissions depends on how this factory is wrapped by its user. A null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.permissions(activityProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(EventEditActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {  
    return new EventEditActivity_Component_Module_PermissionsFactory(module, activityProvider);
  }
}
