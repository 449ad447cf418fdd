/*
 * Yields the cancel-click Observable<Unit> for USABankAccountDialog by passing a View from
 * viewProvider to the module's cancelClickObservable on each get() and rejecting null.
 */
package com.qualarel.norlalin.payments;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class USABankAccountDialog_Subcomponent_Module_CancelClickObservableFactory implements Factory<Observable<Unit>> {
  private final USABankAccountDialog.Subcomponent.Module module;

  /**
   * Resolved only inside get(), so the factory can be created before any view is available.
   */
  private final Provider<View> viewProvider;

  public USABankAccountDialog_Subcomponent_Module_CancelClickObservableFactory(USABankAccountDialog.Subcomponent.Module module, Provider<View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public Observable<Unit> get() {
    // Every call delegates to the module again; a null stream becomes a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(module.cancelClickObservable(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(USABankAccountDialog.Subcomponent.Module module, Provider<View> viewProvider) {
    return new USABankAccountDialog_Subcomponent_Module_CancelClickObservableFactory(module, viewProvider);
  }
}
