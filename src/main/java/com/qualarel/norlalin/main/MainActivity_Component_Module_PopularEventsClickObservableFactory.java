/*
 * Produces the Observable of Unit that the module's popularEventsClickObservable method builds
 * from the MainActivity supplied by its provider. Each get looks up the activity and calls the
 * module again, with no caching. A null result raises a NullPointerException.
 */
package com.qualarel.norlalin.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class MainActivity_Component_Module_PopularEventsClickObservableFactory implements Factory<Observable<Unit>> {
  private final MainActivity.Component.Module module;

  /**
   * This factory receives the whole activity rather than a MenuItem stream, so the module method
   * decides which part of the activity it observes.
   */
  private final Provider<MainActivity> activityProvider;

  public MainActivity_Component_Module_PopularEventsClickObservableFactory(
      MainActivity.Component.Module module,
      Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    // checkNotNull either returns the module's value unchanged or throws a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.popularEventsClickObservable(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor.
   */
  public static Factory<Observable<Unit>> create(
      MainActivity.Component.Module module,
      Provider<MainActivity> activityProvider) {
    return new MainActivity_Component_Module_PopularEventsClickObservableFactory(module, activityProvider);
  }
}
