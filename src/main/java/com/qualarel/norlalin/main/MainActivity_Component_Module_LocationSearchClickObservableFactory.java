/*
 * Produces the location-search click Observable<Unit> from the MainActivity that its provider
 * returns, through the module's locationSearchClickObservable method. Like the other
 * activity-based click factories, it keeps only the module and the provider, and it repeats the
 * lookup and the module call on each get().
 */
package com.qualarel.norlalin.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class MainActivity_Component_Module_LocationSearchClickObservableFactory implements Factory<Observable<Unit>> {
  private final MainActivity.Component.Module module;

  private final Provider<MainActivity> activityProvider;

  public MainActivity_Component_Module_LocationSearchClickObservableFactory(MainActivity.Component.Module module, Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    // The activity provider is queried first; a null Observable from the module throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.locationSearchClickObservable(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(MainActivity.Component.Module module, Provider<MainActivity> activityProvider) {
    return new MainActivity_Component_Module_LocationSearchClickObservableFactory(module, activityProvider);
  }
}
