/*
 * Puts the Observable<Unit> from Module.locationClickObservable into Dagger's graph. On every
 * get() call the current activity is taken from activityProvider and passed to the module, and
 * nothing is cached between calls.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.norlalin.events.EventEditOngoingActivity.Component.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventEditOngoingActivity_Component_Module_LocationClickObservableFactory implements Factory<Observable<Unit>> {
  private final Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventEditOngoingActivity_Component_Module_LocationClickObservableFactory(Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    // checkNotNull throws a NullPointerException with this message if locationClickObservable
    // returns null, so callers receive either an Observable or an exception.
    return Preconditions.checkNotNull(module.locationClickObservable(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation route with the same effect as the constructor; the module and provider
   * references are kept as given.
   */
  public static Factory<Observable<Unit>> create(Module module, Provider<AppCompatActivity> activityProvider) {
    return new EventEditOngoingActivity_Component_Module_LocationClickObservableFactory(module, activityProvider);
  }
}
