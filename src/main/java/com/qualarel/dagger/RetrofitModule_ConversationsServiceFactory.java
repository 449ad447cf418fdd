/*
 * Obtains a ConversationsService by passing the Retrofit instance from retrofitProvider to
 * RetrofitModule.conversationsService. The provider is asked again on every get(). Which Retrofit
 * arrives here depends on how that provider is bound, not on this class.
 */
package com.qualarel.dagger;

import com.qualarel.retrofit.ConversationsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ConversationsServiceFactory
    implements Factory<ConversationsService> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ConversationsServiceFactory(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConversationsService get() {
    ConversationsService provided = module.conversationsService(retrofitProvider.get());
    // A null service from the module is rejected with a NullPointerException carrying this
    // message, so get() never returns null.
    return Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConversationsService> create(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ConversationsServiceFactory(module, retrofitProvider);
  }
}
