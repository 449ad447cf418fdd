/*
 * Turns the activity's Observable of selected MenuItem values into the Observable of Object that
 * the module's ticketScannerClickObservable method returns. Each get resolves the MenuItem stream
 * from its provider and calls the module again. A null return is turned into a
 * NullPointerException rather than passed on.
 */
package com.qualarel.norlalin.main;

import android.view.MenuItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MainActivity_Component_Module_TicketScannerClickObservableFactory implements Factory<Observable<Object>> {
  private final MainActivity.Component.Module module;

  /**
   * Any filtering of the MenuItem stream happens in the module method. This factory forwards the
   * whole stream it receives.
   */
  private final Provider<Observable<MenuItem>> selectionObservableProvider;

  public MainActivity_Component_Module_TicketScannerClickObservableFactory(
      MainActivity.Component.Module module,
      Provider<Observable<MenuItem>> selectionObservableProvider) {
    this.module = module;
    this.selectionObservableProvider = selectionObservableProvider;
  }

  @Override
  public Observable<Object> get() {
    // Two calls to get give two module results, because nothing is stored between calls. Both
    // results are checked for null.
    return Preconditions.checkNotNull(
        module.ticketScannerClickObservable(selectionObservableProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Works the same as the constructor. A null module is only detected at the first get.
   */
  public static Factory<Observable<Object>> create(
      MainActivity.Component.Module module,
      Provider<Observable<MenuItem>> selectionObservableProvider) {
    return new MainActivity_Component_Module_TicketScannerClickObservableFactory(module, selectionObservableProvider);
  }
}
