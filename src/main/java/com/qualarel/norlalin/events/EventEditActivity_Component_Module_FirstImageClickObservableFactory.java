/*
 * Supplies an Observable<Boolean> from the module's firstImageClickObservable method, which takes
 * both the activity and an RxPermissions instance. Each comes from its own provider at the time
 * get runs, so the permissions binding is resolved together with this one.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class EventEditActivity_Component_Module_FirstImageClickObservableFactory implements Factory<Observable<Boolean>> {
  private final EventEditActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<RxPermissions> permissionsProvider;

  public EventEditActivity_Component_Module_FirstImageClickObservableFactory(EventEditActivity.Component.Module module, Provider<AppCompatActivity> activityProvider, Provider<RxPermissions> permissionsProvider) {  
    this.module = module;
    this.activityProvider = activityProvider;
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public Observable<Boolean> get() {  
    // Java evaluates arguments left to right, so the activity provider is queried before the
    // permissions provider. Nothing is cached: each call asks both providers and the module again,
    // and a null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.firstImageClickObservable(activityProvider.get(), permissionsProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Boolean>> create(EventEditActivity.Component.Module module, Provider<AppCompatActivity> activityProvider, Provider<RxPermissions> permissionsProvider) {  
    return new EventEditActivity_Component_Module_FirstImageClickObservableFactory(module, activityProvider, permissionsProvider);
  }
}
