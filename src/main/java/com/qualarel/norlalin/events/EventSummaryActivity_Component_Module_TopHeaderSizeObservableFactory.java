/*
 * Supplies an Observable<Integer> for EventSummaryActivity from module.topHeaderSizeObservable,
 * given the activity returned by activityProvider.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class EventSummaryActivity_Component_Module_TopHeaderSizeObservableFactory
  implements Factory<Observable<Integer>> {
  private final EventSummaryActivity.Component.Module module;

  /**
   * Source of the activity argument. It is read anew on each get call rather than once at
   * construction.
   */
  private final Provider<AppCompatActivity> activityProvider;

  public EventSummaryActivity_Component_Module_TopHeaderSizeObservableFactory(EventSummaryActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Every call goes through to the module. A null return becomes a NullPointerException with the
   * message below rather than an injected null.
   */
  @Override
  public Observable<Integer> get() {  
    return Preconditions.checkNotNull(
        module.topHeaderSizeObservable(activityProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Integer>> create(EventSummaryActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {  
    return new EventSummaryActivity_Component_Module_TopHeaderSizeObservableFactory(module, activityProvider);
  }
}
