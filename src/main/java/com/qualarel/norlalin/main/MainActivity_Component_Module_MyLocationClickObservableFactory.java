/*
 * Produces the my-location click Observable<Unit> by passing the MainActivity from its provider to
 * the module's myLocationClickObservable method. The activity lookup and the module call repeat on
 * every get(), and no result is stored here.
 */
package com.qualarel.norlalin.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class MainActivity_Component_Module_MyLocationClickObservableFactory implements Factory<Observable<Unit>> {
  private final MainActivity.Component.Module module;

  private final Provider<MainActivity> activityProvider;

  public MainActivity_Component_Module_MyLocationClickObservableFactory(MainActivity.Component.Module module, Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    // A null stream from the module fails with a NullPointerException and this message instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(
        module.myLocationClickObservable(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; the Factory can stand wherever a Provider<Observable<Unit>> is
   * required.
   */
  public static Factory<Observable<Unit>> create(MainActivity.Component.Module module, Provider<MainActivity> activityProvider) {
    return new MainActivity_Component_Module_MyLocationClickObservableFactory(module, activityProvider);
  }
}
