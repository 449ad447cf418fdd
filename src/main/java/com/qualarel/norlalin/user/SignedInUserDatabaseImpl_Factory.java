/*
 * Creates a new SignedInUserDatabaseImpl on every get, passing it the Context from the given
 * provider; create is a static shorthand for the constructor.
 */
package com.qualarel.norlalin.user;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignedInUserDatabaseImpl_Factory implements Factory<SignedInUserDatabaseImpl> {
  private final Provider<Context> contextProvider;

  public SignedInUserDatabaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SignedInUserDatabaseImpl get() {
    // No caching: two gets make two instances, each built with whatever Context the provider
    // returns at that moment.
    return new SignedInUserDatabaseImpl(contextProvider.get());
  }

  public static Factory<SignedInUserDatabaseImpl> create(Provider<Context> contextProvider) {
    return new SignedInUserDatabaseImpl_Factory(contextProvider);
  }
}
