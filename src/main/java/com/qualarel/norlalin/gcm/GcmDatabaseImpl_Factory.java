/*
 * Creates a new GcmDatabaseImpl on each get() call, using the Context its provider returns at that
 * moment. create() only stores the provider, so no Context is requested until get() runs.
 */
package com.qualarel.norlalin.gcm;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GcmDatabaseImpl_Factory implements Factory<GcmDatabaseImpl> {
  private final Provider<Context> contextProvider;

  public GcmDatabaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GcmDatabaseImpl get() {
    return new GcmDatabaseImpl(contextProvider.get());
  }

  public static Factory<GcmDatabaseImpl> create(Provider<Context> contextProvider) {
    return new GcmDatabaseImpl_Factory(contextProvider);
  }
}
