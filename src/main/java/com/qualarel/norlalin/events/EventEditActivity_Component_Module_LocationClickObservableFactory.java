/*
 * Supplies an Observable<Unit> by passing the activity from its provider to the module's
 * locationClickObservable method. The module and the provider are kept from construction, and the
 * stream is built only when get runs.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventEditActivity_Component_Module_LocationClickObservableFactory implements Factory<Observable<Unit>> {
  private final EventEditActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventEditActivity_Component_Module_LocationClickObservableFactory(EventEditActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {  
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {  
    // No instance is kept between calls, so each get goes back to the provider and the module. A
    // null stream stops here with NullPointerException and the message below.
    return Preconditions.checkNotNull(
        module.locationClickObservable(activityProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(EventEditActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {  
    return new EventEditActivity_Component_Module_LocationClickObservableFactory(module, activityProvider);
  }
}
