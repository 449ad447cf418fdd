/*
 * Supplies the set-click Observable<Unit> for PolishBankAccountDialog: get() takes a View from
 * viewProvider, calls the module's setClickObservable with it and checks the result is non-null.
 */
package com.qualarel.norlalin.payments;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class PolishBankAccountDialog_Subcomponent_Module_SetClickObservableFactory implements Factory<Observable<Unit>> {
  private final PolishBankAccountDialog.Subcomponent.Module module;

  /**
   * Fetched inside get() on every request and never stored on this object.
   */
  private final Provider<View> viewProvider;

  public PolishBankAccountDialog_Subcomponent_Module_SetClickObservableFactory(PolishBankAccountDialog.Subcomponent.Module module, Provider<View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public Observable<Unit> get() {
    // Nothing is cached, so each call reaches the module again; a null stream throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.setClickObservable(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(PolishBankAccountDialog.Subcomponent.Module module, Provider<View> viewProvider) {
    return new PolishBankAccountDialog_Subcomponent_Module_SetClickObservableFactory(module, viewProvider);
  }
}
