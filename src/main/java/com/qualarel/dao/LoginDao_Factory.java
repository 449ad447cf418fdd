/*
 * Supplies LoginDao objects: each get() asks the scheduler and UserService providers for their
 * current values and builds a new LoginDao from them.
 */
package com.qualarel.dao;

import com.qualarel.retrofit.UserService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LoginDao_Factory implements Factory<LoginDao> {
  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<UserService> userServiceProvider;

  public LoginDao_Factory(Provider<Scheduler> networkSchedulerProvider, Provider<UserService> userServiceProvider) {
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public LoginDao get() {
    return new LoginDao(networkSchedulerProvider.get(), userServiceProvider.get());
  }

  /**
   * Gives the same result as the constructor, exposed as a static method that returns the Factory
   * type.
   */
  public static Factory<LoginDao> create(Provider<Scheduler> networkSchedulerProvider, Provider<UserService> userServiceProvider) {  
    return new LoginDao_Factory(networkSchedulerProvider, userServiceProvider);
  }
}
