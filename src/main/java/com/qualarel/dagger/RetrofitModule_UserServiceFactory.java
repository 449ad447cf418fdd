/*
 * Binds UserService for the component. get() asks the Retrofit provider on every call and caches
 * nothing itself.
 */
package com.qualarel.dagger;

import com.qualarel.retrofit.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies UserService by passing a Retrofit to module.userService.
 */
public final class RetrofitModule_UserServiceFactory implements Factory<UserService> {
  private final RetrofitModule module;

  /**
   * This provider is read on each get(), so whatever scoping the component gives Retrofit decides
   * which instance is used.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_UserServiceFactory(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    UserService provided = module.userService(retrofitProvider.get());
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static constructor the component uses to wire this factory.
   */
  public static Factory<UserService> create(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_UserServiceFactory(module, retrofitProvider);
  }
}
