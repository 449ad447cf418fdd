/*
 * Provides an Observable<Unit> by passing the activity from its provider into the module's
 * navigationClickObservable method. The factory keeps only the module and the provider, so every
 * get() call asks the module again and returns its result as it is.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventDetailsActivity_Component_Module_NavigationClickObservableFactory implements Factory<Observable<Unit>> {
  private final EventDetailsActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventDetailsActivity_Component_Module_NavigationClickObservableFactory(EventDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    // A null return from the module raises a NullPointerException with this message, so the stream
    // handed out is never null.
    return Preconditions.checkNotNull(
        module.navigationClickObservable(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(EventDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    // Does the same as calling the constructor with these two arguments.
    return new EventDetailsActivity_Component_Module_NavigationClickObservableFactory(
        module, activityProvider);
  }
}
