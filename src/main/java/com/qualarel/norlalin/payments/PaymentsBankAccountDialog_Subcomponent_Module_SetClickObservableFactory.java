/*
 * Provides the set-click Observable<Unit> for the bank account dialog; get() takes a View from
 * viewProvider, passes it to the module's setClickObservable and checks the result is non-null.
 */
package com.qualarel.norlalin.payments;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class PaymentsBankAccountDialog_Subcomponent_Module_SetClickObservableFactory implements Factory<Observable<Unit>> {
  private final PaymentsBankAccountDialog.Subcomponent.Module module;

  /**
   * Looked up on each get() call and never kept, so the factory holds no view reference of its
   * own.
   */
  private final Provider<View> viewProvider;

  public PaymentsBankAccountDialog_Subcomponent_Module_SetClickObservableFactory(PaymentsBankAccountDialog.Subcomponent.Module module, Provider<View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public Observable<Unit> get() {
    // Module is called again for each request; a null stream is turned into a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.setClickObservable(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(PaymentsBankAccountDialog.Subcomponent.Module module, Provider<View> viewProvider) {
    return new PaymentsBankAccountDialog_Subcomponent_Module_SetClickObservableFactory(module, viewProvider);
  }
}
