/*
 * Builds the Observable of Object that the module's paymentsClickObservable method derives from
 * the activity's stream of selected MenuItem values. Every get fetches that stream from its
 * provider and calls the module again, with no caching. A null return stops with a
 * NullPointerException.
 */
package com.qualarel.norlalin.main;

import android.view.MenuItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MainActivity_Component_Module_PaymentsClickObservableFactory implements Factory<Observable<Object>> {
  private final MainActivity.Component.Module module;

  /**
   * The settings and ticket scanner factories in this package also take an Observable of MenuItem.
   * Which instance each one receives depends on the binding behind the provider.
   */
  private final Provider<Observable<MenuItem>> selectionObservableProvider;

  public MainActivity_Component_Module_PaymentsClickObservableFactory(
      MainActivity.Component.Module module,
      Provider<Observable<MenuItem>> selectionObservableProvider) {
    this.module = module;
    this.selectionObservableProvider = selectionObservableProvider;
  }

  @Override
  public Observable<Object> get() {
    // The provider is read before the module call, so any failure while building the MenuItem
    // stream surfaces here, ahead of the null check.
    return Preconditions.checkNotNull(
        module.paymentsClickObservable(selectionObservableProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor and stores both arguments unchecked.
   */
  public static Factory<Observable<Object>> create(
      MainActivity.Component.Module module,
      Provider<Observable<MenuItem>> selectionObservableProvider) {
    return new MainActivity_Component_Module_PaymentsClickObservableFactory(module, selectionObservableProvider);
  }
}
