/*
 * Supplies a GoogleStorageService by passing the Retrofit from retrofitProvider to
 * RetrofitModule.googleStorageService. Nothing is kept between calls, so each get() asks both the
 * provider and the module again.
 */
package com.qualarel.dagger;

import com.qualarel.retrofit.GoogleStorageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_GoogleStorageServiceFactory
    implements Factory<GoogleStorageService> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_GoogleStorageServiceFactory(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GoogleStorageService get() {
    GoogleStorageService provided = module.googleStorageService(retrofitProvider.get());
    // A null service from the module is replaced by a NullPointerException with this message, so
    // callers never see null here.
    return Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleStorageService> create(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_GoogleStorageServiceFactory(module, retrofitProvider);
  }
}
