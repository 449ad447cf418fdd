/*
 * Supplies an Observable<Integer> for EventSummaryActivity from module.toolbarHeightObservable,
 * fed with the activity that activityProvider returns.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class EventSummaryActivity_Component_Module_ToolbarHeightObservableFactory
  implements Factory<Observable<Integer>> {
  private final EventSummaryActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventSummaryActivity_Component_Module_ToolbarHeightObservableFactory(EventSummaryActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Fetches the activity before the module call. The result is not stored here, and a null result
   * raises NullPointerException with this message.
   */
  @Override
  public Observable<Integer> get() {  
    return Preconditions.checkNotNull(
        module.toolbarHeightObservable(activityProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor directly with these arguments.
   */
  public static Factory<Observable<Integer>> create(EventSummaryActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {  
    return new EventSummaryActivity_Component_Module_ToolbarHeightObservableFactory(module, activityProvider);
  }
}
