/*
 * Hands the Observable of GoogleMap from its provider to the module's nonJdkMapObservable method
 * and returns the resulting Observable of NonJdkKeeper. The constructor or the static create
 * method binds the module and provider once. Each later get call asks the provider again and calls
 * the module again, because nothing is cached here.
 */
package com.qualarel.norlalin.main;

import com.qualarel.internals.NonJdkKeeper;
import com.google.android.gms.maps.GoogleMap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MainActivity_Component_Module_NonJdkMapObservableFactory implements Factory<Observable<NonJdkKeeper>> {
  private final MainActivity.Component.Module module;

  /**
   * This provider is resolved inside every get call, so whether callers share one map stream
   * depends on the binding behind this provider.
   */
  private final Provider<Observable<GoogleMap>> mapObservableProvider;

  public MainActivity_Component_Module_NonJdkMapObservableFactory(
      MainActivity.Component.Module module,
      Provider<Observable<GoogleMap>> mapObservableProvider) {
    this.module = module;
    this.mapObservableProvider = mapObservableProvider;
  }

  @Override
  public Observable<NonJdkKeeper> get() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // a null Observable never reaches the consumer.
    return Preconditions.checkNotNull(
        module.nonJdkMapObservable(mapObservableProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Works the same as the constructor. Neither argument is checked here, so a null module or
   * provider only fails at the first get.
   */
  public static Factory<Observable<NonJdkKeeper>> create(
      MainActivity.Component.Module module,
      Provider<Observable<GoogleMap>> mapObservableProvider) {
    return new MainActivity_Component_Module_NonJdkMapObservableFactory(module, mapObservableProvider);
  }
}
