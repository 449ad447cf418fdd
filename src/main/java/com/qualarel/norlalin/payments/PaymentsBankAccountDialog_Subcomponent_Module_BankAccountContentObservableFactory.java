/*
 * Provides an Observable<String> for the bank account field by taking a View from viewProvider and
 * passing it to the module's bankAccountContentObservable each time get() runs, with a null check
 * on the result.
 */
package com.qualarel.norlalin.payments;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class PaymentsBankAccountDialog_Subcomponent_Module_BankAccountContentObservableFactory implements Factory<Observable<String>> {
  private final PaymentsBankAccountDialog.Subcomponent.Module module;

  /**
   * The view is obtained lazily on each get(), so the module only sees it when the stream is
   * actually wanted.
   */
  private final Provider<View> viewProvider;

  public PaymentsBankAccountDialog_Subcomponent_Module_BankAccountContentObservableFactory(PaymentsBankAccountDialog.Subcomponent.Module module, Provider<View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public Observable<String> get() {
    // No memoisation here: repeated calls invoke the module repeatedly, and a null stream fails
    // fast with a NullPointerException.
    return Preconditions.checkNotNull(module.bankAccountContentObservable(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<String>> create(PaymentsBankAccountDialog.Subcomponent.Module module, Provider<View> viewProvider) {
    return new PaymentsBankAccountDialog_Subcomponent_Module_BankAccountContentObservableFactory(module, viewProvider);
  }
}
