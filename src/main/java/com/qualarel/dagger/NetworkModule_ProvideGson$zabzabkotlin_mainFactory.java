package com.qualarel.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Gson built by module.provideGson. The component wraps it in DoubleCheck, so one
 * Gson is shared.
 */
public final class NetworkModule_ProvideGson$zabzabkotlin_mainFactory implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_ProvideGson$zabzabkotlin_mainFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    Gson provided = module.provideGson$zabzabkotlin_main();
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(NetworkModule module) {
    return new NetworkModule_ProvideGson$zabzabkotlin_mainFactory(module);
  }
}
