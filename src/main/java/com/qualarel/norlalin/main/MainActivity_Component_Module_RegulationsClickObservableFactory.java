/*
 * Produces the Observable of Unit that the module's regulationsClickObservable method builds from
 * the MainActivity taken from its provider. Each get resolves the activity and calls the module
 * again, with no caching. A null return ends in a NullPointerException.
 */
package com.qualarel.norlalin.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class MainActivity_Component_Module_RegulationsClickObservableFactory implements Factory<Observable<Unit>> {
  private final MainActivity.Component.Module module;

  /**
   * This is read on every get, so a new call after the activity binding changes receives that
   * binding's current result.
   */
  private final Provider<MainActivity> activityProvider;

  public MainActivity_Component_Module_RegulationsClickObservableFactory(
      MainActivity.Component.Module module,
      Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    // Fails with a NullPointerException and this message when the module returns null. Otherwise
    // the value passes through untouched.
    return Preconditions.checkNotNull(
        module.regulationsClickObservable(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, with no check on either argument.
   */
  public static Factory<Observable<Unit>> create(
      MainActivity.Component.Module module,
      Provider<MainActivity> activityProvider) {
    return new MainActivity_Component_Module_RegulationsClickObservableFactory(module, activityProvider);
  }
}
