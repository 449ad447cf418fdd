/*
 * Supplies PaymentsDatabaseImpl objects for Dagger by pairing a Context provider with a Gson
 * provider. The static create method builds the factory, and each get call asks both providers
 * before it constructs the database object.
 */
package com.qualarel.norlalin.payments.database;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentsDatabaseImpl_Factory implements Factory<PaymentsDatabaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public PaymentsDatabaseImpl_Factory(
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Nothing is cached here, so every call constructs a new PaymentsDatabaseImpl; sharing one
   * instance needs a caching wrapper around this factory.
   */
  @Override
  public PaymentsDatabaseImpl get() {  
    return new PaymentsDatabaseImpl(
        contextProvider.get(), gsonProvider.get());
  }

  public static Factory<PaymentsDatabaseImpl> create(
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {  
    return new PaymentsDatabaseImpl_Factory(contextProvider, gsonProvider);
  }
}
