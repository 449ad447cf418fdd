/*
 * Creates a new GoogleStorageDao on each get() call from a Scheduler and a GoogleStorageService.
 * Both are drawn from their providers at the moment of the call, not when the factory is built.
 */
package com.qualarel.dao;

import com.qualarel.retrofit.GoogleStorageService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GoogleStorageDao_Factory implements Factory<GoogleStorageDao> {
  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<GoogleStorageService> googleStorageServiceProvider;

  /**
   * Stores the providers without checking them, so a null provider only surfaces as a
   * NullPointerException inside get().
   */
  public GoogleStorageDao_Factory(Provider<Scheduler> networkSchedulerProvider, Provider<GoogleStorageService> googleStorageServiceProvider) {
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.googleStorageServiceProvider = googleStorageServiceProvider;
  }

  @Override
  public GoogleStorageDao get() {
    return new GoogleStorageDao(networkSchedulerProvider.get(), googleStorageServiceProvider.get());
  }

  public static Factory<GoogleStorageDao> create(Provider<Scheduler> networkSchedulerProvider, Provider<GoogleStorageService> googleStorageServiceProvider) {  
    return new GoogleStorageDao_Factory(networkSchedulerProvider, googleStorageServiceProvider);
  }
}
