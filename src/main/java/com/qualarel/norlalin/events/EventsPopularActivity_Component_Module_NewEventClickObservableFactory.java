/*
 * Supplies an Observable<Unit> for EventsPopularActivity by handing the activity from
 * activityProvider to module.newEventClickObservable.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventsPopularActivity_Component_Module_NewEventClickObservableFactory
  implements Factory<Observable<Unit>> {
  private final EventsPopularActivity.Component.Module module;

  /**
   * Read only inside get, once per call.
   */
  private final Provider<AppCompatActivity> activityProvider;

  public EventsPopularActivity_Component_Module_NewEventClickObservableFactory(EventsPopularActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * The activity is resolved before the module call, and the result is not stored. A null result
   * is turned into NullPointerException with the message below.
   */
  @Override
  public Observable<Unit> get() {  
    return Preconditions.checkNotNull(
        module.newEventClickObservable(activityProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor. Nothing is validated here.
   */
  public static Factory<Observable<Unit>> create(EventsPopularActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {  
    return new EventsPopularActivity_Component_Module_NewEventClickObservableFactory(module, activityProvider);
  }
}
