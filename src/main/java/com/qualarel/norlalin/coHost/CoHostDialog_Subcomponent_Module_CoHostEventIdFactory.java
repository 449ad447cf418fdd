/*
 * Supplies a String that the module's coHostEventId method reads from the Bundle argsProvider
 * yields, fetching the Bundle again on each get().
 */
package com.qualarel.norlalin.coHost;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoHostDialog_Subcomponent_Module_CoHostEventIdFactory implements Factory<String> {
  private final CoHostDialog.Subcomponent.Module module;

  private final Provider<Bundle> argsProvider;

  public CoHostDialog_Subcomponent_Module_CoHostEventIdFactory(
      CoHostDialog.Subcomponent.Module module, Provider<Bundle> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public String get() {
    // If the module returns null for the given Bundle, checkNotNull throws NullPointerException
    // with this message instead of passing null on.
    return Preconditions.checkNotNull(
        module.coHostEventId(argsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(
      CoHostDialog.Subcomponent.Module module, Provider<Bundle> argsProvider) {
    return new CoHostDialog_Subcomponent_Module_CoHostEventIdFactory(module, argsProvider);
  }
}
