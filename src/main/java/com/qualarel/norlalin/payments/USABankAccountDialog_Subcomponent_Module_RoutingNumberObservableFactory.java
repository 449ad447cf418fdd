/*
 * Supplies the routing number Observable<String> for USABankAccountDialog: get() takes a View from
 * viewProvider and returns the module's routingNumberObservable for that view after a null check.
 */
package com.qualarel.norlalin.payments;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class USABankAccountDialog_Subcomponent_Module_RoutingNumberObservableFactory implements Factory<Observable<String>> {
  private final USABankAccountDialog.Subcomponent.Module module;

  /**
   * Fetched on each get() and never retained, so each request works from the view the provider
   * currently supplies.
   */
  private final Provider<View> viewProvider;

  public USABankAccountDialog_Subcomponent_Module_RoutingNumberObservableFactory(USABankAccountDialog.Subcomponent.Module module, Provider<View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public Observable<String> get() {
    // No caching: two calls mean two module calls, and a null return throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.routingNumberObservable(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<String>> create(USABankAccountDialog.Subcomponent.Module module, Provider<View> viewProvider) {
    return new USABankAccountDialog_Subcomponent_Module_RoutingNumberObservableFactory(module, viewProvider);
  }
}
