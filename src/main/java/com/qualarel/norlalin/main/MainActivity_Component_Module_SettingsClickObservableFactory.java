/*
 * Passes the activity's Observable of selected MenuItem values to the module's
 * settingsClickObservable method and returns the resulting Observable of Object. Both the provider
 * lookup and the module call repeat on every get, because no result is kept. A null result raises
 * a NullPointerException.
 */
package com.qualarel.norlalin.main;

import android.view.MenuItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MainActivity_Component_Module_SettingsClickObservableFactory implements Factory<Observable<Object>> {
  private final MainActivity.Component.Module module;

  /**
   * Shares its element type with the payments and ticket scanner factories. The module method, not
   * this factory, decides which menu selections count as settings clicks.
   */
  private final Provider<Observable<MenuItem>> selectionObservableProvider;

  public MainActivity_Component_Module_SettingsClickObservableFactory(
      MainActivity.Component.Module module,
      Provider<Observable<MenuItem>> selectionObservableProvider) {
    this.module = module;
    this.selectionObservableProvider = selectionObservableProvider;
  }

  @Override
  public Observable<Object> get() {
    // Returns the module's Observable as is, or throws a NullPointerException with this message if
    // it is null.
    return Preconditions.checkNotNull(
        module.settingsClickObservable(selectionObservableProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor and leaves null checking to get.
   */
  public static Factory<Observable<Object>> create(
      MainActivity.Component.Module module,
      Provider<Observable<MenuItem>> selectionObservableProvider) {
    return new MainActivity_Component_Module_SettingsClickObservableFactory(module, selectionObservableProvider);
  }
}
