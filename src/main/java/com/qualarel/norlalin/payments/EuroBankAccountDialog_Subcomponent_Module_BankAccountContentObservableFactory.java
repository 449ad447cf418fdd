/*
 * Supplies the Observable of String that the module's bankAccountContentObservable method builds
 * from a View taken from its provider. Every get resolves the View and calls the module again,
 * with no caching. A null return raises a NullPointerException.
 */
package com.qualarel.norlalin.payments;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class EuroBankAccountDialog_Subcomponent_Module_BankAccountContentObservableFactory implements Factory<Observable<String>> {
  private final EuroBankAccountDialog.Subcomponent.Module module;

  /**
   * The View comes from the binding behind this provider. The same View provider type also feeds
   * the SWIFT, cancel and set click factories in this package.
   */
  private final Provider<View> viewProvider;

  public EuroBankAccountDialog_Subcomponent_Module_BankAccountContentObservableFactory(
      EuroBankAccountDialog.Subcomponent.Module module,
      Provider<View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public Observable<String> get() {
    // checkNotNull passes the module's Observable through, or throws a NullPointerException with
    // this message if it is null.
    return Preconditions.checkNotNull(
        module.bankAccountContentObservable(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor.
   */
  public static Factory<Observable<String>> create(
      EuroBankAccountDialog.Subcomponent.Module module,
      Provider<View> viewProvider) {
    return new EuroBankAccountDialog_Subcomponent_Module_BankAccountContentObservableFactory(module, viewProvider);
  }
}
