/*
 * Builds a new NetworkObservableProviderImpl from the provided Context on every get() call, with
 * create() as a static shortcut to the constructor.
 */
package com.qualarel.norlalin.internal;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkObservableProviderImpl_Factory implements Factory<NetworkObservableProviderImpl> {
  private final Provider<Context> contextProvider;

  public NetworkObservableProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkObservableProviderImpl get() {
    return new NetworkObservableProviderImpl(contextProvider.get());
  }

  public static Factory<NetworkObservableProviderImpl> create(Provider<Context> contextProvider) {
    return new NetworkObservableProviderImpl_Factory(contextProvider);
  }
}
