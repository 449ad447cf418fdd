/*
 * Supplies the date-click Observable<Unit> by passing the activity from activityProvider to the
 * module's dateClickObservable.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventCreateActivity_Component_Module_DateClickObservableFactory
    implements Factory<Observable<Unit>> {
  private final EventCreateActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventCreateActivity_Component_Module_DateClickObservableFactory(
      EventCreateActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    // The activity is fetched on every get(). A null from the module becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.dateClickObservable(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps its arguments; no result is cached, so every get() asks the module for a new
   * observable.
   */
  public static Factory<Observable<Unit>> create(
      EventCreateActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    return new EventCreateActivity_Component_Module_DateClickObservableFactory(
        module, activityProvider);
  }
}
