/*
 * Provides the selectedCounty String for USABankAccountDialog by passing the argument Bundle from
 * argsProvider to the module's selectedCounty on every get(), refusing a null result.
 */
package com.qualarel.norlalin.payments;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class USABankAccountDialog_Subcomponent_Module_SelectedCountyFactory implements Factory<String> {
  private final USABankAccountDialog.Subcomponent.Module module;

  /**
   * The Bundle is looked up per get(), so the module reads whichever arguments the provider
   * returns at that moment.
   */
  private final Provider<Bundle> argsProvider;

  public USABankAccountDialog_Subcomponent_Module_SelectedCountyFactory(USABankAccountDialog.Subcomponent.Module module, Provider<Bundle> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public String get() {
    // A null from the module, such as for an absent argument, throws NullPointerException rather
    // than being injected.
    return Preconditions.checkNotNull(module.selectedCounty(argsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(USABankAccountDialog.Subcomponent.Module module, Provider<Bundle> argsProvider) {
    return new USABankAccountDialog_Subcomponent_Module_SelectedCountyFactory(module, argsProvider);
  }
}
