/*
 * Supplies an Observable<Unit> for EventsPopularActivity by passing the activity from
 * activityProvider to this module's navigationClickObservable. That method is separate from the
 * same-named one on the EventSummaryActivity module.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventsPopularActivity_Component_Module_NavigationClickObservableFactory
  implements Factory<Observable<Unit>> {
  private final EventsPopularActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventsPopularActivity_Component_Module_NavigationClickObservableFactory(EventsPopularActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Calls through on every request with no caching. A null observable raises NullPointerException
   * with the message below.
   */
  @Override
  public Observable<Unit> get() {  
    return Preconditions.checkNotNull(
        module.navigationClickObservable(activityProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the arguments.
   */
  public static Factory<Observable<Unit>> create(EventsPopularActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {  
    return new EventsPopularActivity_Component_Module_NavigationClickObservableFactory(module, activityProvider);
  }
}
