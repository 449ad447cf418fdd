/*
 * Builds a Retrofit through RetrofitModule.googleRetrofit from a Server value and an OkHttpClient,
 * both read from providers at each get(). RetrofitModule_RetrofitFactory takes the same two inputs
 * but calls RetrofitModule.retrofit instead, so the two factories differ only in that method.
 */
package com.qualarel.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModule_GoogleRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;
  private final Provider<Server> serverProvider;
  private final Provider<OkHttpClient> clientProvider;

  public RetrofitModule_GoogleRetrofitFactory(RetrofitModule module,
      Provider<Server> serverProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The server provider is called before the client provider. A null Retrofit from the module
    // ends in a NullPointerException carrying the message below.
    Retrofit provided = module.googleRetrofit(serverProvider.get(), clientProvider.get());
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(RetrofitModule module, Provider<Server> serverProvider,
      Provider<OkHttpClient> clientProvider) {
    return new RetrofitModule_GoogleRetrofitFactory(module, serverProvider, clientProvider);
  }
}
