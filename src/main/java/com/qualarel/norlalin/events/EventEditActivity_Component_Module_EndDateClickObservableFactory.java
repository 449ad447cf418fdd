/*
 * Supplies an Observable<Unit> from the module's endDateClickObservable method, using the activity
 * taken from its provider. The factory keeps the module and the provider and does no work until
 * get is called.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventEditActivity_Component_Module_EndDateClickObservableFactory implements Factory<Observable<Unit>> {
  private final EventEditActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventEditActivity_Component_Module_EndDateClickObservableFactory(EventEditActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {  
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {  
    // The activity is resolved at call time, not at construction. A null from the module is turned
    // into a NullPointerException with this message, so a missing stream fails at injection
    // instead of later.
    return Preconditions.checkNotNull(
        module.endDateClickObservable(activityProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(EventEditActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {  
    return new EventEditActivity_Component_Module_EndDateClickObservableFactory(module, activityProvider);
  }
}
