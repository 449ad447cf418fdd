/*
 * Provides the Observable of Unit that KillBankAccountDialog's module builds in its
 * cancelClickObservable method from a View supplied by its provider. Every get resolves the View
 * and calls the module again. A null result becomes a NullPointerException.
 */
package com.qualarel.norlalin.payments;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class KillBankAccountDialog_Subcomponent_Module_CancelClickObservableFactory implements Factory<Observable<Unit>> {
  private final KillBankAccountDialog.Subcomponent.Module module;

  /**
   * The View provider is resolved on every get, so the View passed to the module comes from that
   * binding at call time.
   */
  private final Provider<View> viewProvider;

  public KillBankAccountDialog_Subcomponent_Module_CancelClickObservableFactory(
      KillBankAccountDialog.Subcomponent.Module module,
      Provider<View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public Observable<Unit> get() {
    // Throws a NullPointerException with this message when the module returns null. Otherwise the
    // value passes through.
    return Preconditions.checkNotNull(
        module.cancelClickObservable(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor.
   */
  public static Factory<Observable<Unit>> create(
      KillBankAccountDialog.Subcomponent.Module module,
      Provider<View> viewProvider) {
    return new KillBankAccountDialog_Subcomponent_Module_CancelClickObservableFactory(module, viewProvider);
  }
}
