/*
 * Supplies EnrolledGuestsHolderManagerNoScan objects through Dagger, building each one from
 * Resources taken from the stored provider.
 */
package com.qualarel.norlalin.holders;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnrolledGuestsHolderManagerNoScan_Factory
    implements Factory<EnrolledGuestsHolderManagerNoScan> {
  private final Provider<Resources> resourcesProvider;

  public EnrolledGuestsHolderManagerNoScan_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public EnrolledGuestsHolderManagerNoScan get() {
    // Resources are fetched at call time, not cached in the factory, so two get() calls share an
    // instance only if the provider itself returns the same one.
    return new EnrolledGuestsHolderManagerNoScan(resourcesProvider.get());
  }

  public static Factory<EnrolledGuestsHolderManagerNoScan> create(
      Provider<Resources> resourcesProvider) {
    return new EnrolledGuestsHolderManagerNoScan_Factory(resourcesProvider);
  }
}
