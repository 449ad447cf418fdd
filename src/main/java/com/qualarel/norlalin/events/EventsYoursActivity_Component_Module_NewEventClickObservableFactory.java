/*
 * Supplies an Observable of Unit produced by the module's newEventClickObservable method from the
 * AppCompatActivity held by its provider.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventsYoursActivity_Component_Module_NewEventClickObservableFactory implements Factory<Observable<Unit>> {
  private final EventsYoursActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventsYoursActivity_Component_Module_NewEventClickObservableFactory(
      EventsYoursActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    // Both the activity lookup and the module call repeat on each get. Any single shared
    // observable must come from scoping outside this factory. A null return raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.newEventClickObservable(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module and activity provider; the observable is not built here.
   */
  public static Factory<Observable<Unit>> create(
      EventsYoursActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    return new EventsYoursActivity_Component_Module_NewEventClickObservableFactory(module, activityProvider);
  }
}
