/*
 * Builds an OkHttpClient by passing the logging interceptor, HTTP cache and user agent from its
 * providers into NetworkModule.okHttpClient. Its inputs match
 * NetworkModule_GoogleOkHttpClientFactory exactly, and only the module method differs. A change to
 * the interceptor, cache or user agent binding therefore affects both clients.
 */
package com.qualarel.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;
  private final Provider<Interceptor> loggingInterceptorProvider;
  private final Provider<Cache> cacheProvider;
  private final Provider<String> userAgentProvider;

  public NetworkModule_OkHttpClientFactory(NetworkModule module,
      Provider<Interceptor> loggingInterceptorProvider, Provider<Cache> cacheProvider,
      Provider<String> userAgentProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.cacheProvider = cacheProvider;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are read left to right: interceptor, then cache, then user agent. If the module
    // returns null, the check below throws a NullPointerException instead of returning it.
    OkHttpClient provided = module.okHttpClient(loggingInterceptorProvider.get(), cacheProvider.get(), userAgentProvider.get());
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(NetworkModule module,
      Provider<Interceptor> loggingInterceptorProvider, Provider<Cache> cacheProvider,
      Provider<String> userAgentProvider) {
    return new NetworkModule_OkHttpClientFactory(module, loggingInterceptorProvider, cacheProvider, userAgentProvider);
  }
}
