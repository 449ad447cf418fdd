/*
 * Supplies an Observable<Unit> by passing the activity from its provider to the module's
 * navigationClickObservable method. The factory keeps the module and the provider and does nothing
 * until get is called.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventEditActivity_Component_Module_NavigationClickObservableFactory implements Factory<Observable<Unit>> {
  private final EventEditActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventEditActivity_Component_Module_NavigationClickObservableFactory(EventEditActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {  
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {  
    // The activity is fetched at call time and the module is asked anew each time, with nothing
    // cached. A null return throws NullPointerException with the message below, so it never
    // reaches the injected field.
    return Preconditions.checkNotNull(
        module.navigationClickObservable(activityProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(EventEditActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {  
    return new EventEditActivity_Component_Module_NavigationClickObservableFactory(module, activityProvider);
  }
}
