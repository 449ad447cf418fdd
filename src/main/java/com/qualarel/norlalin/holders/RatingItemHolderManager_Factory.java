package com.qualarel.norlalin.holders;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies RatingItemHolderManager objects through Dagger, keeping a Resources provider and
 * constructing a fresh manager on each get() call.
 */
public final class RatingItemHolderManager_Factory implements Factory<RatingItemHolderManager> {
  private final Provider<Resources> resourcesProvider;

  public RatingItemHolderManager_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public RatingItemHolderManager get() {
    // Resources are fetched per call and not stored by the factory, so any sharing between
    // managers comes only from the provider's own binding.
    return new RatingItemHolderManager(resourcesProvider.get());
  }

  public static Factory<RatingItemHolderManager> create(
      Provider<Resources> resourcesProvider) {
    return new RatingItemHolderManager_Factory(resourcesProvider);
  }
}
