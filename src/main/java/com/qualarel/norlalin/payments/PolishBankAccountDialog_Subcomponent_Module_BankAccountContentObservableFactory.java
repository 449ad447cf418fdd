/*
 * Supplies the bank account text Observable<String> for PolishBankAccountDialog: each get() pulls
 * a View from viewProvider and returns the module's bankAccountContentObservable for it, refusing
 * null.
 */
package com.qualarel.norlalin.payments;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class PolishBankAccountDialog_Subcomponent_Module_BankAccountContentObservableFactory implements Factory<Observable<String>> {
  private final PolishBankAccountDialog.Subcomponent.Module module;

  /**
   * Looked up per get() rather than at construction, so the factory can be built before the view
   * exists.
   */
  private final Provider<View> viewProvider;

  public PolishBankAccountDialog_Subcomponent_Module_BankAccountContentObservableFactory(PolishBankAccountDialog.Subcomponent.Module module, Provider<View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public Observable<String> get() {
    // No memoisation: repeated requests call the module repeatedly, and a null stream raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.bankAccountContentObservable(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<String>> create(PolishBankAccountDialog.Subcomponent.Module module, Provider<View> viewProvider) {
    return new PolishBankAccountDialog_Subcomponent_Module_BankAccountContentObservableFactory(module, viewProvider);
  }
}
