/*
 * Provides the bank account text Observable<String> for USABankAccountDialog: each get() obtains a
 * View from viewProvider and returns the module's bankAccountContentObservable for it after a null
 * check.
 */
package com.qualarel.norlalin.payments;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class USABankAccountDialog_Subcomponent_Module_BankAccountContentObservableFactory implements Factory<Observable<String>> {
  private final USABankAccountDialog.Subcomponent.Module module;

  /**
   * Looked up lazily per get(), so the view only has to exist once the stream is requested.
   */
  private final Provider<View> viewProvider;

  public USABankAccountDialog_Subcomponent_Module_BankAccountContentObservableFactory(USABankAccountDialog.Subcomponent.Module module, Provider<View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public Observable<String> get() {
    // Repeated calls run the module repeatedly with nothing kept; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.bankAccountContentObservable(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<String>> create(USABankAccountDialog.Subcomponent.Module module, Provider<View> viewProvider) {
    return new USABankAccountDialog_Subcomponent_Module_BankAccountContentObservableFactory(module, viewProvider);
  }
}
