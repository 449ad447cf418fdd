/*
 * Supplies an Observable<Boolean> by passing the activity and an RxPermissions instance, each from
 * its own provider, to the module's secondImageClickObservable method. The factory keeps the
 * module and both providers, and it resolves the two dependencies only when get is called.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class EventEditActivity_Component_Module_SecondImageClickObservableFactory implements Factory<Observable<Boolean>> {
  private final EventEditActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<RxPermissions> permissionsProvider;

  public EventEditActivity_Component_Module_SecondImageClickObservableFactory(EventEditActivity.Component.Module module, Provider<AppCompatActivity> activityProvider, Provider<RxPermissions> permissionsProvider) {  
    this.module = module;
    this.activityProvider = activityProvider;
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public Observable<Boolean> get() {  
    // Arguments are evaluated left to right, so the activity is obtained before the permissions
    // object. Each call queries both providers and the module again with nothing stored, and a
    // null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.secondImageClickObservable(activityProvider.get(), permissionsProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Boolean>> create(EventEditActivity.Component.Module module, Provider<AppCompatActivity> activityProvider, Provider<RxPermissions> permissionsProvider) {  
    return new EventEditActivity_Component_Module_SecondImageClickObservableFactory(module, activityProvider, permissionsProvider);
  }
}
