/*
 * Supplies the Observable of String returned by the module's bankSWIFTContentObservable method for
 * a View taken from its provider. The View lookup and the module call repeat on every get, because
 * nothing is cached. A null result triggers a NullPointerException.
 */
package com.qualarel.norlalin.payments;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class EuroBankAccountDialog_Subcomponent_Module_BankSWIFTContentObservableFactory implements Factory<Observable<String>> {
  private final EuroBankAccountDialog.Subcomponent.Module module;

  /**
   * This is resolved on each get, so repeated calls may hand the module the same View or a
   * different one, depending on that binding.
   */
  private final Provider<View> viewProvider;

  public EuroBankAccountDialog_Subcomponent_Module_BankSWIFTContentObservableFactory(
      EuroBankAccountDialog.Subcomponent.Module module,
      Provider<View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public Observable<String> get() {
    // A null from the module throws a NullPointerException with this message. Any other value is
    // returned unchanged.
    return Preconditions.checkNotNull(
        module.bankSWIFTContentObservable(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, with no argument checks.
   */
  public static Factory<Observable<String>> create(
      EuroBankAccountDialog.Subcomponent.Module module,
      Provider<View> viewProvider) {
    return new EuroBankAccountDialog_Subcomponent_Module_BankSWIFTContentObservableFactory(module, viewProvider);
  }
}
