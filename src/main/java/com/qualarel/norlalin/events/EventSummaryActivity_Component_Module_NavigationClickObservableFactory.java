/*
 * Supplies an Observable<Unit> for EventSummaryActivity by resolving the activity from
 * activityProvider and passing it to module.navigationClickObservable.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventSummaryActivity_Component_Module_NavigationClickObservableFactory
  implements Factory<Observable<Unit>> {
  private final EventSummaryActivity.Component.Module module;

  /**
   * Queried once per get call, so the module sees the activity this provider returns at that
   * moment.
   */
  private final Provider<AppCompatActivity> activityProvider;

  public EventSummaryActivity_Component_Module_NavigationClickObservableFactory(EventSummaryActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Repeats the lookup on every call and stores nothing. A null from the module throws
   * NullPointerException with the message below instead of reaching the caller.
   */
  @Override
  public Observable<Unit> get() {  
    return Preconditions.checkNotNull(
        module.navigationClickObservable(activityProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(EventSummaryActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {  
    return new EventSummaryActivity_Component_Module_NavigationClickObservableFactory(module, activityProvider);
  }
}
