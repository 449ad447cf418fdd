/*
 * Supplies ErrorItemHolderManager objects through Dagger, building each one from Resources
 * obtained from the stored provider.
 */
package com.qualarel.norlalin.holders;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorItemHolderManager_Factory
    implements Factory<ErrorItemHolderManager> {
  private final Provider<Resources> resourcesProvider;

  public ErrorItemHolderManager_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ErrorItemHolderManager get() {
    // The provider is asked on every call, and nothing is kept between calls. Two managers
    // therefore share Resources only if the provider returns the same object.
    return new ErrorItemHolderManager(resourcesProvider.get());
  }

  public static Factory<ErrorItemHolderManager> create(
      Provider<Resources> resourcesProvider) {
    return new ErrorItemHolderManager_Factory(resourcesProvider);
  }
}
