/*
 * Provides the set-click Observable<Unit> for the email dialog: get() takes a View from
 * viewProvider, hands it to the module's setClickObservable, and null-checks the returned stream.
 */
package com.qualarel.norlalin.payments;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class PaymentsEmailDialog_Subcomponent_Module_SetClickObservableFactory implements Factory<Observable<Unit>> {
  private final PaymentsEmailDialog.Subcomponent.Module module;

  /**
   * Resolved lazily within get() and never retained, so each request can see a different view.
   */
  private final Provider<View> viewProvider;

  public PaymentsEmailDialog_Subcomponent_Module_SetClickObservableFactory(PaymentsEmailDialog.Subcomponent.Module module, Provider<View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public Observable<Unit> get() {
    // Each call goes straight to the module without caching; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.setClickObservable(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(PaymentsEmailDialog.Subcomponent.Module module, Provider<View> viewProvider) {
    return new PaymentsEmailDialog_Subcomponent_Module_SetClickObservableFactory(module, viewProvider);
  }
}
