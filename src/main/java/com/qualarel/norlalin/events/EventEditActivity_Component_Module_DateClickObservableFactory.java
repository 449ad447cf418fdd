/*
 * Supplies an Observable<Unit> by passing the activity from its provider to the module's
 * dateClickObservable method. The module and the activity provider are held from construction, and
 * the activity is looked up only when get runs.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventEditActivity_Component_Module_DateClickObservableFactory implements Factory<Observable<Unit>> {
  private final EventEditActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventEditActivity_Component_Module_DateClickObservableFactory(EventEditActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {  
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {  
    // Nothing is cached here, so each call fetches the activity and asks the module again. A null
    // from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.dateClickObservable(activityProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(EventEditActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {  
    return new EventEditActivity_Component_Module_DateClickObservableFactory(module, activityProvider);
  }
}
