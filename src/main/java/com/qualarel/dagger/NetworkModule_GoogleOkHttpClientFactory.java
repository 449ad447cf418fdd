/*
 * Produces an OkHttpClient through NetworkModule.googleOkHttpClient. It feeds that method the
 * logging interceptor, the HTTP cache and the user agent string from three providers. Its inputs
 * are exactly those of NetworkModule_OkHttpClientFactory, and only the module method called
 * differs. Any change to those shared inputs therefore reaches both clients.
 */
package com.qualarel.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_GoogleOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;
  private final Provider<Interceptor> loggingInterceptorProvider;
  private final Provider<Cache> cacheProvider;
  private final Provider<String> userAgentProvider;

  public NetworkModule_GoogleOkHttpClientFactory(NetworkModule module,
      Provider<Interceptor> loggingInterceptorProvider, Provider<Cache> cacheProvider,
      Provider<String> userAgentProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.cacheProvider = cacheProvider;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each get() asks all three providers again, in the order interceptor, cache, user agent, and
    // calls the module once. A null result ends in a NullPointerException carrying the message
    // below.
    OkHttpClient provided = module.googleOkHttpClient(loggingInterceptorProvider.get(), cacheProvider.get(), userAgentProvider.get());
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(NetworkModule module,
      Provider<Interceptor> loggingInterceptorProvider, Provider<Cache> cacheProvider,
      Provider<String> userAgentProvider) {
    return new NetworkModule_GoogleOkHttpClientFactory(module, loggingInterceptorProvider, cacheProvider, userAgentProvider);
  }
}
