/*
 * Supplies an Observable<Integer> that the module's scrollObservable method builds from the
 * activity in the provider. No stream is stored between calls, so every get() call invokes the
 * module again.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class EventDetailsActivity_Component_Module_ScrollObservableFactory implements Factory<Observable<Integer>> {
  private final EventDetailsActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventDetailsActivity_Component_Module_ScrollObservableFactory(EventDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Integer> get() {
    // checkNotNull turns a null from the module into a NullPointerException with this message, so
    // a missing stream is reported here and not later.
    return Preconditions.checkNotNull(
        module.scrollObservable(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Integer>> create(EventDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    // Static entry point; it does the same as the constructor.
    return new EventDetailsActivity_Component_Module_ScrollObservableFactory(module, activityProvider);
  }
}
