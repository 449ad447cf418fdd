/*
 * Yields the cancel-click Observable<Unit> for PolishBankAccountDialog by passing a View from
 * viewProvider into the module's cancelClickObservable on every get(), with a null check.
 */
package com.qualarel.norlalin.payments;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class PolishBankAccountDialog_Subcomponent_Module_CancelClickObservableFactory implements Factory<Observable<Unit>> {
  private final PolishBankAccountDialog.Subcomponent.Module module;

  /**
   * Obtained only when get() runs, so this factory holds no view reference of its own.
   */
  private final Provider<View> viewProvider;

  public PolishBankAccountDialog_Subcomponent_Module_CancelClickObservableFactory(PolishBankAccountDialog.Subcomponent.Module module, Provider<View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public Observable<Unit> get() {
    // The module is invoked fresh on each call; null from it becomes a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(module.cancelClickObservable(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(PolishBankAccountDialog.Subcomponent.Module module, Provider<View> viewProvider) {
    return new PolishBankAccountDialog_Subcomponent_Module_CancelClickObservableFactory(module, viewProvider);
  }
}
