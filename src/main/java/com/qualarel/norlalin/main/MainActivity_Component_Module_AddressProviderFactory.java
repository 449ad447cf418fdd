/*
 * Supplies an AddressProvider to Dagger by handing a Context and a network Scheduler, both fetched
 * from their providers, to the module's addressProvider method. Nothing is stored between calls,
 * so every get() runs the module method again.
 */
package com.qualarel.norlalin.main;

import android.content.Context;

import com.qualarel.internals.AddressProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MainActivity_Component_Module_AddressProviderFactory implements Factory<AddressProvider> {
  private final MainActivity.Component.Module module;

  private final Provider<Context> contextProvider;

  /**
   * Resolved only inside get(), not in the constructor, so the Scheduler binding is looked up on
   * each call.
   */
  private final Provider<Scheduler> networkSchedulerProvider;

  public MainActivity_Component_Module_AddressProviderFactory(MainActivity.Component.Module module, Provider<Context> contextProvider, Provider<Scheduler> networkSchedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
  }

  @Override
  public AddressProvider get() {
    // Both providers are queried before the module method runs; a null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.addressProvider(contextProvider.get(), networkSchedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressProvider> create(MainActivity.Component.Module module, Provider<Context> contextProvider, Provider<Scheduler> networkSchedulerProvider) {
    return new MainActivity_Component_Module_AddressProviderFactory(module, contextProvider, networkSchedulerProvider);
  }
}
