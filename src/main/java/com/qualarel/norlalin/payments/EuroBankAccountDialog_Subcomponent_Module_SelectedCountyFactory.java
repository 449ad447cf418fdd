/*
 * Gives the dependency graph the String that the module's selectedCounty method reads from a
 * Bundle supplied by its provider. Each get fetches the Bundle and calls the module again. A null
 * String ends in a NullPointerException instead of being injected.
 */
package com.qualarel.norlalin.payments;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EuroBankAccountDialog_Subcomponent_Module_SelectedCountyFactory implements Factory<String> {
  private final EuroBankAccountDialog.Subcomponent.Module module;

  /**
   * The Bundle is handed to the module as is. Any key lookup inside it happens in selectedCounty.
   */
  private final Provider<Bundle> argsProvider;

  public EuroBankAccountDialog_Subcomponent_Module_SelectedCountyFactory(
      EuroBankAccountDialog.Subcomponent.Module module,
      Provider<Bundle> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public String get() {
    // If the module finds nothing and returns null, this throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.selectedCounty(argsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor.
   */
  public static Factory<String> create(
      EuroBankAccountDialog.Subcomponent.Module module,
      Provider<Bundle> argsProvider) {
    return new EuroBankAccountDialog_Subcomponent_Module_SelectedCountyFactory(module, argsProvider);
  }
}
