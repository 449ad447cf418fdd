package com.qualarel.norlalin.holders;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies ReviewItemHolderManager objects through Dagger, building each one from a Glide
 * RequestManager obtained from the stored provider.
 */
public final class ReviewItemHolderManager_Factory implements Factory<ReviewItemHolderManager> {
  private final Provider<RequestManager> glideProvider;

  public ReviewItemHolderManager_Factory(Provider<RequestManager> glideProvider) {
    this.glideProvider = glideProvider;
  }

  @Override
  public ReviewItemHolderManager get() {
    // The RequestManager provider is asked on every call, so the factory itself never holds a
    // RequestManager between calls.
    return new ReviewItemHolderManager(glideProvider.get());
  }

  public static Factory<ReviewItemHolderManager> create(
      Provider<RequestManager> glideProvider) {
    return new ReviewItemHolderManager_Factory(glideProvider);
  }
}
