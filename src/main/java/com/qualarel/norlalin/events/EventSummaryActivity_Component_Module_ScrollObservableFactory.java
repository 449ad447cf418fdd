/*
 * Supplies an Observable<Integer> for EventSummaryActivity by handing the activity from
 * activityProvider to module.scrollObservable.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class EventSummaryActivity_Component_Module_ScrollObservableFactory
  implements Factory<Observable<Integer>> {
  private final EventSummaryActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventSummaryActivity_Component_Module_ScrollObservableFactory(EventSummaryActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Repeats the provider lookup and the module call every time. Whether the same stream comes back
   * depends on the module, and a null result becomes a NullPointerException.
   */
  @Override
  public Observable<Integer> get() {  
    return Preconditions.checkNotNull(
        module.scrollObservable(activityProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the arguments without checks, so a null module or provider only fails once get runs.
   */
  public static Factory<Observable<Integer>> create(EventSummaryActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {  
    return new EventSummaryActivity_Component_Module_ScrollObservableFactory(module, activityProvider);
  }
}
