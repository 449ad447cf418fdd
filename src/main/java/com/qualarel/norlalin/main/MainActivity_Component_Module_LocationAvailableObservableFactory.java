/*
 * Builds an Observable<Boolean> by passing a Context from its provider to the module's
 * locationAvailableObservable method. Its Context input is the type the context factory derives
 * from MainActivity, and the module is called again on each get().
 */
package com.qualarel.norlalin.main;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MainActivity_Component_Module_LocationAvailableObservableFactory implements Factory<Observable<Boolean>> {
  private final MainActivity.Component.Module module;

  /**
   * Looked up inside get() only, so no Context is captured at construction time.
   */
  private final Provider<Context> contextProvider;

  public MainActivity_Component_Module_LocationAvailableObservableFactory(MainActivity.Component.Module module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Observable<Boolean> get() {
    // A null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.locationAvailableObservable(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Boolean>> create(MainActivity.Component.Module module, Provider<Context> contextProvider) {
    return new MainActivity_Component_Module_LocationAvailableObservableFactory(module, contextProvider);
  }
}
