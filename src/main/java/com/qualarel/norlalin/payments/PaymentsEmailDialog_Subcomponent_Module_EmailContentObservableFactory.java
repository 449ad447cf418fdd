/*
 * Provides the email text Observable<String>: get() obtains a View from viewProvider and returns
 * the module's emailContentObservable for it after a null check.
 */
package com.qualarel.norlalin.payments;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class PaymentsEmailDialog_Subcomponent_Module_EmailContentObservableFactory implements Factory<Observable<String>> {
  private final PaymentsEmailDialog.Subcomponent.Module module;

  /**
   * Fetched afresh per get() so the stream is always built from the view the provider currently
   * supplies.
   */
  private final Provider<View> viewProvider;

  public PaymentsEmailDialog_Subcomponent_Module_EmailContentObservableFactory(PaymentsEmailDialog.Subcomponent.Module module, Provider<View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public Observable<String> get() {
    // The module runs on every call with nothing stored; a null return fails with
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.emailContentObservable(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<String>> create(PaymentsEmailDialog.Subcomponent.Module module, Provider<View> viewProvider) {
    return new PaymentsEmailDialog_Subcomponent_Module_EmailContentObservableFactory(module, viewProvider);
  }
}
