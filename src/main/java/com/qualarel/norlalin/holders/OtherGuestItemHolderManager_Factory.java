package com.qualarel.norlalin.holders;

import android.content.res.Resources;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies OtherGuestItemHolderManager objects through Dagger. It keeps a Glide RequestManager
 * provider and a Resources provider, and on each get() it asks both of them and hands the results
 * to a new manager.
 */
public final class OtherGuestItemHolderManager_Factory
    implements Factory<OtherGuestItemHolderManager> {
  private final Provider<RequestManager> glideProvider;

  private final Provider<Resources> resourcesProvider;

  public OtherGuestItemHolderManager_Factory(Provider<RequestManager> glideProvider,
      Provider<Resources> resourcesProvider) {
    this.glideProvider = glideProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public OtherGuestItemHolderManager get() {
    // Nothing is cached, so how often the underlying RequestManager or Resources is shared depends
    // entirely on how the two providers are bound.
    return new OtherGuestItemHolderManager(glideProvider.get(), resourcesProvider.get());
  }

  public static Factory<OtherGuestItemHolderManager> create(
      Provider<RequestManager> glideProvider,
      Provider<Resources> resourcesProvider) {
    return new OtherGuestItemHolderManager_Factory(glideProvider, resourcesProvider);
  }
}
