/*
 * Provides a SettingsService from RetrofitModule.settingsService, fed with the Retrofit read from
 * retrofitProvider on each get(). The factory stores only the module and that provider.
 */
package com.qualarel.dagger;

import com.qualarel.retrofit.SettingsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_SettingsServiceFactory implements Factory<SettingsService> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_SettingsServiceFactory(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingsService get() {
    SettingsService provided = module.settingsService(retrofitProvider.get());
    // When the module returns null, this throws a NullPointerException with the given message
    // rather than handing null to the caller.
    return Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsService> create(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_SettingsServiceFactory(module, retrofitProvider);
  }
}
