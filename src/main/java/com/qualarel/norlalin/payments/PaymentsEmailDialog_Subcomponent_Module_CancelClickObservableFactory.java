/*
 * Supplies the cancel-click Observable<Unit> for the email dialog: each get() gets a View from
 * viewProvider, passes it to the module's cancelClickObservable, and rejects a null result.
 */
package com.qualarel.norlalin.payments;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class PaymentsEmailDialog_Subcomponent_Module_CancelClickObservableFactory implements Factory<Observable<Unit>> {
  private final PaymentsEmailDialog.Subcomponent.Module module;

  /**
   * Resolved only inside get(), so the view need not exist when the factory is created.
   */
  private final Provider<View> viewProvider;

  public PaymentsEmailDialog_Subcomponent_Module_CancelClickObservableFactory(PaymentsEmailDialog.Subcomponent.Module module, Provider<View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public Observable<Unit> get() {
    // No caching: two calls mean two module calls, and null from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.cancelClickObservable(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(PaymentsEmailDialog.Subcomponent.Module module, Provider<View> viewProvider) {
    return new PaymentsEmailDialog_Subcomponent_Module_CancelClickObservableFactory(module, viewProvider);
  }
}
