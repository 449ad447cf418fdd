/*
 * Builds a new ProfileDatabaseImpl on each get from the Context the provider returns at that
 * moment, and the factory never reuses an instance.
 */
package com.qualarel.norlalin.user.database;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileDatabaseImpl_Factory implements Factory<ProfileDatabaseImpl> {
  /**
   * This provider is asked once per get, so the Context passed in is whatever it returns on that
   * call.
   */
  private final Provider<Context> contextProvider;

  public ProfileDatabaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileDatabaseImpl get() {
    return new ProfileDatabaseImpl(contextProvider.get());
  }

  public static Factory<ProfileDatabaseImpl> create(Provider<Context> contextProvider) {
    return new ProfileDatabaseImpl_Factory(contextProvider);
  }
}
