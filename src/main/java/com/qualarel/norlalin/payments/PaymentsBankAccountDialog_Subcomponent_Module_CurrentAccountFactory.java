/*
 * Supplies the current account String by reading the argument Bundle from argsProvider and passing
 * it to the module's currentAccount on every get(), refusing a null value.
 */
package com.qualarel.norlalin.payments;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentsBankAccountDialog_Subcomponent_Module_CurrentAccountFactory implements Factory<String> {
  private final PaymentsBankAccountDialog.Subcomponent.Module module;

  /**
   * The Bundle is resolved per get(), so the module parses whichever arguments the provider
   * returns at request time.
   */
  private final Provider<Bundle> argsProvider;

  public PaymentsBankAccountDialog_Subcomponent_Module_CurrentAccountFactory(PaymentsBankAccountDialog.Subcomponent.Module module, Provider<Bundle> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public String get() {
    // If the module returns null, for example when the expected argument is absent, this throws
    // NullPointerException rather than injecting null.
    return Preconditions.checkNotNull(module.currentAccount(argsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(PaymentsBankAccountDialog.Subcomponent.Module module, Provider<Bundle> argsProvider) {
    return new PaymentsBankAccountDialog_Subcomponent_Module_CurrentAccountFactory(module, argsProvider);
  }
}
