/*
 * Supplies an Observable<Unit> for EventsPopularActivity by passing the activity from
 * activityProvider to module.containerClickObservable.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventsPopularActivity_Component_Module_ContainerClickObservableFactory
  implements Factory<Observable<Unit>> {
  private final EventsPopularActivity.Component.Module module;

  /**
   * Consulted on each get call, never during construction.
   */
  private final Provider<AppCompatActivity> activityProvider;

  public EventsPopularActivity_Component_Module_ContainerClickObservableFactory(EventsPopularActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * No result is cached, so repeated calls reach the module again. A null observable is rejected
   * with NullPointerException and the message below.
   */
  @Override
  public Observable<Unit> get() {  
    return Preconditions.checkNotNull(
        module.containerClickObservable(activityProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(EventsPopularActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {  
    return new EventsPopularActivity_Component_Module_ContainerClickObservableFactory(module, activityProvider);
  }
}
