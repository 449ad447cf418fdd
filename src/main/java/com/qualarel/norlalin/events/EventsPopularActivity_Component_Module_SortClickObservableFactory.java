/*
 * Supplies an Observable<Unit> for EventsPopularActivity by handing the activity from
 * activityProvider to module.sortClickObservable.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventsPopularActivity_Component_Module_SortClickObservableFactory
  implements Factory<Observable<Unit>> {
  private final EventsPopularActivity.Component.Module module;

  /**
   * Read lazily inside get, once per call.
   */
  private final Provider<AppCompatActivity> activityProvider;

  public EventsPopularActivity_Component_Module_SortClickObservableFactory(EventsPopularActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * No caching here: each call resolves the activity and calls the module again. A null result
   * becomes NullPointerException with the message below.
   */
  @Override
  public Observable<Unit> get() {  
    return Preconditions.checkNotNull(
        module.sortClickObservable(activityProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the arguments.
   */
  public static Factory<Observable<Unit>> create(EventsPopularActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {  
    return new EventsPopularActivity_Component_Module_SortClickObservableFactory(module, activityProvider);
  }
}
