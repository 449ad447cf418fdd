package com.qualarel.norlalin.holders;

import android.content.res.Resources;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies MessageItemHolderManager objects through Dagger, combining a Glide RequestManager and
 * Resources taken from the stored providers for each new manager.
 */
public final class MessageItemHolderManager_Factory implements Factory<MessageItemHolderManager> {
  private final Provider<RequestManager> glideProvider;

  private final Provider<Resources> resourcesProvider;

  public MessageItemHolderManager_Factory(Provider<RequestManager> glideProvider,
      Provider<Resources> resourcesProvider) {
    this.glideProvider = glideProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MessageItemHolderManager get() {
    // Both providers are asked again on every call, so the factory holds no instances of its own.
    // Glide is asked before Resources, following Java's left-to-right argument evaluation.
    return new MessageItemHolderManager(glideProvider.get(), resourcesProvider.get());
  }

  public static Factory<MessageItemHolderManager> create(
      Provider<RequestManager> glideProvider,
      Provider<Resources> resourcesProvider) {
    return new MessageItemHolderManager_Factory(glideProvider, resourcesProvider);
  }
}
