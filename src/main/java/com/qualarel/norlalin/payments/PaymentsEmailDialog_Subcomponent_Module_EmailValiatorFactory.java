/*
 * Supplies a PaymentsEmailPresenter.EmailValidator by calling the module's emailValiator, which
 * takes no inputs, on each get() and rejecting a null result.
 */
package com.qualarel.norlalin.payments;

import com.qualarel.payments.PaymentsEmailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentsEmailDialog_Subcomponent_Module_EmailValiatorFactory implements Factory<PaymentsEmailPresenter.EmailValidator> {
  /**
   * The only dependency; with no providers, the validator depends solely on this module instance.
   */
  private final PaymentsEmailDialog.Subcomponent.Module module;

  public PaymentsEmailDialog_Subcomponent_Module_EmailValiatorFactory(PaymentsEmailDialog.Subcomponent.Module module) {
    this.module = module;
  }

  @Override
  public PaymentsEmailPresenter.EmailValidator get() {
    // Called anew on every get(), so sharing one validator depends on the module itself; null
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.emailValiator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentsEmailPresenter.EmailValidator> create(PaymentsEmailDialog.Subcomponent.Module module) {
    return new PaymentsEmailDialog_Subcomponent_Module_EmailValiatorFactory(module);
  }
}
