/*
 * Yields the set-click Observable<Unit> for USABankAccountDialog: each get() pulls a View from
 * viewProvider, passes it to the module's setClickObservable and null-checks the returned stream.
 */
package com.qualarel.norlalin.payments;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class USABankAccountDialog_Subcomponent_Module_SetClickObservableFactory implements Factory<Observable<Unit>> {
  private final USABankAccountDialog.Subcomponent.Module module;

  /**
   * Resolved inside get() for every request, so this factory holds no view between calls.
   */
  private final Provider<View> viewProvider;

  public USABankAccountDialog_Subcomponent_Module_SetClickObservableFactory(USABankAccountDialog.Subcomponent.Module module, Provider<View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public Observable<Unit> get() {
    // The module is called afresh on each get(); a null result raises NullPointerException with
    // this message instead of reaching the injection site.
    return Preconditions.checkNotNull(module.setClickObservable(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(USABankAccountDialog.Subcomponent.Module module, Provider<View> viewProvider) {
    return new USABankAccountDialog_Subcomponent_Module_SetClickObservableFactory(module, viewProvider);
  }
}
