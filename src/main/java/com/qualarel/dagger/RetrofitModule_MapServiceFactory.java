/*
 * Creates a MapService by handing the Retrofit value from its provider to
 * RetrofitModule.mapService every time get() is called.
 */
package com.qualarel.dagger;

import com.qualarel.retrofit.MapService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_MapServiceFactory implements Factory<MapService> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_MapServiceFactory(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MapService get() {
    MapService provided = module.mapService(retrofitProvider.get());
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so get() never yields a null MapService.
    return Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MapService> create(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_MapServiceFactory(module, retrofitProvider);
  }
}
