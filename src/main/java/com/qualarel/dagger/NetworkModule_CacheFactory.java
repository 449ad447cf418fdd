/*
 * Supplies an OkHttp Cache by handing the directory from cacheDirProvider to NetworkModule.cache.
 * The module method is called again on every get().
 */
package com.qualarel.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_CacheFactory implements Factory<Cache> {
  private final NetworkModule module;
  private final Provider<File> cacheDirProvider;

  public NetworkModule_CacheFactory(NetworkModule module, Provider<File> cacheDirProvider) {
    this.module = module;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public Cache get() {
    Cache provided = module.cache(cacheDirProvider.get());
    // A null from the module method becomes a NullPointerException with this message, so get()
    // never returns a null Cache.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(NetworkModule module, Provider<File> cacheDirProvider) {
    return new NetworkModule_CacheFactory(module, cacheDirProvider);
  }
}
