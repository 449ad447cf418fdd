/*
 * Provides an Observable<Unit> by passing the activity from its provider into the module's
 * shareClickObservable method. Only the module and the provider are held, and each get() call
 * repeats the lookup and returns the module's result unchanged.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventDetailsActivity_Component_Module_ShareClickObservableFactory implements Factory<Observable<Unit>> {
  private final EventDetailsActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventDetailsActivity_Component_Module_ShareClickObservableFactory(EventDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    // When the module returns null, a NullPointerException with this message is thrown, so the
    // caller never gets a null stream.
    return Preconditions.checkNotNull(
        module.shareClickObservable(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(EventDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    // Does the same as calling the constructor with the module and the activity provider.
    return new EventDetailsActivity_Component_Module_ShareClickObservableFactory(
        module, activityProvider);
  }
}
