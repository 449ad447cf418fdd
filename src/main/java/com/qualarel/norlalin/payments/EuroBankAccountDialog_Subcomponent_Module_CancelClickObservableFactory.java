/*
 * Provides the Observable of Unit that the module's cancelClickObservable method derives from a
 * View supplied by its provider. Each get resolves the View and calls the module again, with no
 * caching. A null return raises a NullPointerException.
 */
package com.qualarel.norlalin.payments;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class EuroBankAccountDialog_Subcomponent_Module_CancelClickObservableFactory implements Factory<Observable<Unit>> {
  private final EuroBankAccountDialog.Subcomponent.Module module;

  /**
   * The View given to the module comes only from this provider. The factory does not look the View
   * up in any other way.
   */
  private final Provider<View> viewProvider;

  public EuroBankAccountDialog_Subcomponent_Module_CancelClickObservableFactory(
      EuroBankAccountDialog.Subcomponent.Module module,
      Provider<View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public Observable<Unit> get() {
    // Returns the module's value, or throws a NullPointerException carrying this message when that
    // value is null.
    return Preconditions.checkNotNull(
        module.cancelClickObservable(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor.
   */
  public static Factory<Observable<Unit>> create(
      EuroBankAccountDialog.Subcomponent.Module module,
      Provider<View> viewProvider) {
    return new EuroBankAccountDialog_Subcomponent_Module_CancelClickObservableFactory(module, viewProvider);
  }
}
