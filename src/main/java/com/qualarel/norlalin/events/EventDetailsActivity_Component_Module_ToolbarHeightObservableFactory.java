/*
 * Provides an Observable<Integer> by giving the activity from its provider to the module's
 * toolbarHeightObservable method. The module and provider are fixed at construction, and each
 * get() call repeats the whole lookup without storing the result.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class EventDetailsActivity_Component_Module_ToolbarHeightObservableFactory implements Factory<Observable<Integer>> {
  private final EventDetailsActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventDetailsActivity_Component_Module_ToolbarHeightObservableFactory(EventDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Integer> get() {
    // A null from the module is turned into a NullPointerException with this message instead of
    // being handed on to the caller.
    return Preconditions.checkNotNull(
        module.toolbarHeightObservable(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Integer>> create(EventDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    // Does the same as the constructor, with the module first and then the activity provider.
    return new EventDetailsActivity_Component_Module_ToolbarHeightObservableFactory(
        module, activityProvider);
  }
}
