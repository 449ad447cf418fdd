/*
 * Provides a GcmService by handing the Retrofit from retrofitProvider to RetrofitModule.gcmService
 * on every get(). It returns whatever the module builds, with no caching in this class.
 */
package com.qualarel.dagger;

import com.qualarel.retrofit.GcmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_GcmServiceFactory implements Factory<GcmService> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_GcmServiceFactory(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GcmService get() {
    GcmService provided = module.gcmService(retrofitProvider.get());
    // A null from the module is not passed on; checkNotNull throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GcmService> create(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_GcmServiceFactory(module, retrofitProvider);
  }
}
