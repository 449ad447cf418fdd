/*
 * Builds a new RxPermissions on every get() from the Context supplied by contextProvider. create
 * is the static form of the constructor for wiring code.
 */
package com.qualarel.norlalin.reactive;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class RxPermissions_Factory implements Factory<RxPermissions> {
  private final Provider<Context> contextProvider;

  public RxPermissions_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RxPermissions get() {
    // The Context is fetched on each call, not stored when the factory is constructed.
    return new RxPermissions(contextProvider.get());
  }

  public static Factory<RxPermissions> create(Provider<Context> contextProvider) {
    return new RxPermissions_Factory(contextProvider);
  }
}
