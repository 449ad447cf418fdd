/*
 * Produces the new-event click Observable<Unit> by passing the MainActivity from its provider to
 * the module's newEventClickObservable method. The activity lookup and the module call both run on
 * every get(), and nothing is cached.
 */
package com.qualarel.norlalin.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class MainActivity_Component_Module_NewEventClickObservableFactory implements Factory<Observable<Unit>> {
  private final MainActivity.Component.Module module;

  private final Provider<MainActivity> activityProvider;

  public MainActivity_Component_Module_NewEventClickObservableFactory(MainActivity.Component.Module module, Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    // A null stream from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.newEventClickObservable(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; the result also serves as a Provider<Observable<Unit>>.
   */
  public static Factory<Observable<Unit>> create(MainActivity.Component.Module module, Provider<MainActivity> activityProvider) {
    return new MainActivity_Component_Module_NewEventClickObservableFactory(module, activityProvider);
  }
}
