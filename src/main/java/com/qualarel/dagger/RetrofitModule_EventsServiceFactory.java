/*
 * Supplies an EventsService by calling RetrofitModule.eventsService with the Retrofit from its
 * provider each time get() runs. The factory holds only the module and the provider, never a
 * service.
 */
package com.qualarel.dagger;

import com.qualarel.retrofit.EventsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_EventsServiceFactory implements Factory<EventsService> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_EventsServiceFactory(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventsService get() {
    EventsService provided = module.eventsService(retrofitProvider.get());
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of handing the null on.
    return Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventsService> create(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_EventsServiceFactory(module, retrofitProvider);
  }
}
