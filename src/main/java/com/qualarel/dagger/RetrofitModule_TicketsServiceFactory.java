/*
 * Supplies a TicketsService by calling RetrofitModule.ticketsService with the Retrofit from
 * retrofitProvider on each get(). It keeps no service between calls.
 */
package com.qualarel.dagger;

import com.qualarel.retrofit.TicketsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_TicketsServiceFactory implements Factory<TicketsService> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_TicketsServiceFactory(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TicketsService get() {
    TicketsService provided = module.ticketsService(retrofitProvider.get());
    // A null from the module becomes a NullPointerException carrying this message instead of a
    // null return.
    return Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TicketsService> create(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    // Same as calling the constructor; it adds no checks of its own.
    return new RetrofitModule_TicketsServiceFactory(module, retrofitProvider);
  }
}
