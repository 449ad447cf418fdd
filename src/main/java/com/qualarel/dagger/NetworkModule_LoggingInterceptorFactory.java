/*
 * Obtains an OkHttp Interceptor from NetworkModule.loggingInterceptor. It passes in the Boolean
 * read from inDebugProvider, and that flag is fetched again on every get().
 */
package com.qualarel.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_LoggingInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;
  private final Provider<Boolean> inDebugProvider;

  public NetworkModule_LoggingInterceptorFactory(NetworkModule module,
      Provider<Boolean> inDebugProvider) {
    this.module = module;
    this.inDebugProvider = inDebugProvider;
  }

  @Override
  public Interceptor get() {
    Interceptor provided = module.loggingInterceptor(inDebugProvider.get());
    // A null interceptor from the module is turned into a NullPointerException with this message
    // rather than being returned.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(NetworkModule module,
      Provider<Boolean> inDebugProvider) {
    return new NetworkModule_LoggingInterceptorFactory(module, inDebugProvider);
  }
}
