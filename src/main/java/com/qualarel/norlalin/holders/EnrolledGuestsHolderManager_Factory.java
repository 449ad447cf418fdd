/*
 * Supplies EnrolledGuestsHolderManager objects through Dagger, holding a Resources provider and
 * building one new manager per get() call.
 */
package com.qualarel.norlalin.holders;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnrolledGuestsHolderManager_Factory
    implements Factory<EnrolledGuestsHolderManager> {
  private final Provider<Resources> resourcesProvider;

  public EnrolledGuestsHolderManager_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public EnrolledGuestsHolderManager get() {
    return new EnrolledGuestsHolderManager(resourcesProvider.get());
  }

  /**
   * Each call wraps the given provider in its own factory, so factories made from different
   * providers stay independent.
   */
  public static Factory<EnrolledGuestsHolderManager> create(
      Provider<Resources> resourcesProvider) {
    return new EnrolledGuestsHolderManager_Factory(resourcesProvider);
  }
}
