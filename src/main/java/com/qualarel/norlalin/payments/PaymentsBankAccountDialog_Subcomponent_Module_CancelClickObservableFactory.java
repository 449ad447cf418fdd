/*
 * Yields the cancel-click Observable<Unit> for the bank account dialog: get() pulls a View from
 * viewProvider, calls the module's cancelClickObservable with it and null-checks what comes back.
 */
package com.qualarel.norlalin.payments;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class PaymentsBankAccountDialog_Subcomponent_Module_CancelClickObservableFactory implements Factory<Observable<Unit>> {
  private final PaymentsBankAccountDialog.Subcomponent.Module module;

  /**
   * Fetched per get() rather than at construction, so the factory can exist before the view does.
   */
  private final Provider<View> viewProvider;

  public PaymentsBankAccountDialog_Subcomponent_Module_CancelClickObservableFactory(PaymentsBankAccountDialog.Subcomponent.Module module, Provider<View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public Observable<Unit> get() {
    // Every call reaches the module again; a null result throws NullPointerException with this
    // message instead of being injected.
    return Preconditions.checkNotNull(module.cancelClickObservable(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(PaymentsBankAccountDialog.Subcomponent.Module module, Provider<View> viewProvider) {
    return new PaymentsBankAccountDialog_Subcomponent_Module_CancelClickObservableFactory(module, viewProvider);
  }
}
