/*
 * Supplies an Observable<Unit> by passing the activity from its provider to the module's
 * privateEventClickObservable method. The factory holds the module and the provider and defers the
 * module call until get is invoked.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventEditActivity_Component_Module_PrivateEventClickObservableFactory implements Factory<Observable<Unit>> {
  private final EventEditActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventEditActivity_Component_Module_PrivateEventClickObservableFactory(EventEditActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {  
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {  
    // Each invocation fetches the activity and calls the module again, since no result is stored
    // here. A null stream triggers NullPointerException with the message below instead of passing
    // null to the injection site.
    return Preconditions.checkNotNull(
        module.privateEventClickObservable(activityProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(EventEditActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {  
    return new EventEditActivity_Component_Module_PrivateEventClickObservableFactory(module, activityProvider);
  }
}
