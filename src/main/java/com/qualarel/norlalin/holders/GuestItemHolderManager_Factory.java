/*
 * Supplies GuestItemHolderManager objects through Dagger. The Glide RequestManager provider and
 * the Resources provider are fixed at construction, and each get() asks both of them and builds a
 * new manager.
 */
package com.qualarel.norlalin.holders;

import android.content.res.Resources;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestItemHolderManager_Factory implements Factory<GuestItemHolderManager> {
  private final Provider<RequestManager> glideProvider;

  private final Provider<Resources> resourcesProvider;

  public GuestItemHolderManager_Factory(Provider<RequestManager> glideProvider,
      Provider<Resources> resourcesProvider) {
    this.glideProvider = glideProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GuestItemHolderManager get() {
    // Arguments are evaluated left to right, so the Glide provider is asked before the Resources
    // provider. This order matters only if either provider has side effects.
    return new GuestItemHolderManager(glideProvider.get(), resourcesProvider.get());
  }

  public static Factory<GuestItemHolderManager> create(
      Provider<RequestManager> glideProvider,
      Provider<Resources> resourcesProvider) {
    return new GuestItemHolderManager_Factory(glideProvider, resourcesProvider);
  }
}
