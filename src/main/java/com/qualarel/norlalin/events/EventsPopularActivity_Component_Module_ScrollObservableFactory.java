/*
 * Supplies an Observable<Integer> for EventsPopularActivity by passing the activity from
 * activityProvider to module.scrollObservable.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class EventsPopularActivity_Component_Module_ScrollObservableFactory
  implements Factory<Observable<Integer>> {
  private final EventsPopularActivity.Component.Module module;

  /**
   * Consulted on every get call, so this factory holds only the provider and never the activity
   * itself.
   */
  private final Provider<AppCompatActivity> activityProvider;

  public EventsPopularActivity_Component_Module_ScrollObservableFactory(EventsPopularActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Goes to the module on each call. A null stream fails with NullPointerException and the message
   * below.
   */
  @Override
  public Observable<Integer> get() {  
    return Preconditions.checkNotNull(
        module.scrollObservable(activityProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Integer>> create(EventsPopularActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {  
    return new EventsPopularActivity_Component_Module_ScrollObservableFactory(module, activityProvider);
  }
}
