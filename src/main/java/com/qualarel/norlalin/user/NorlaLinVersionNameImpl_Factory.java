package com.qualarel.norlalin.user;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new NorlaLinVersionNameImpl on every get. Nothing is cached, and the Context is fetched
 * per call.
 */
public final class NorlaLinVersionNameImpl_Factory implements Factory<NorlaLinVersionNameImpl> {
  private final Provider<Context> contextProvider;

  public NorlaLinVersionNameImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NorlaLinVersionNameImpl get() {
    return new NorlaLinVersionNameImpl(contextProvider.get());
  }

  public static Factory<NorlaLinVersionNameImpl> create(Provider<Context> contextProvider) {
    return new NorlaLinVersionNameImpl_Factory(contextProvider);
  }
}
