/*
 * Provides the selectedCounty String for PolishBankAccountDialog by reading the argument Bundle
 * from argsProvider and passing it to the module's selectedCounty on each get(), rejecting null.
 */
package com.qualarel.norlalin.payments;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PolishBankAccountDialog_Subcomponent_Module_SelectedCountyFactory implements Factory<String> {
  private final PolishBankAccountDialog.Subcomponent.Module module;

  /**
   * Resolved per get(), so the module reads whatever arguments the provider returns at request
   * time.
   */
  private final Provider<Bundle> argsProvider;

  public PolishBankAccountDialog_Subcomponent_Module_SelectedCountyFactory(PolishBankAccountDialog.Subcomponent.Module module, Provider<Bundle> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public String get() {
    // If the module yields null, such as for a missing argument, this throws NullPointerException
    // instead of injecting null.
    return Preconditions.checkNotNull(module.selectedCounty(argsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(PolishBankAccountDialog.Subcomponent.Module module, Provider<Bundle> argsProvider) {
    return new PolishBankAccountDialog_Subcomponent_Module_SelectedCountyFactory(module, argsProvider);
  }
}
