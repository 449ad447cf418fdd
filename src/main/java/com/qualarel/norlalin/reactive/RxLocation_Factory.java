/*
 * Creates an RxLocation from a Context and an RxPermissions. Both providers are resolved again on
 * each get(), so every call builds a new RxLocation; any scoping has to come from the caller.
 */
package com.qualarel.norlalin.reactive;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class RxLocation_Factory implements Factory<RxLocation> {
  private final Provider<Context> contextProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public RxLocation_Factory(Provider<Context> contextProvider, Provider<RxPermissions> rxPermissionsProvider) {
    this.contextProvider = contextProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public RxLocation get() {
    // No null check is applied: the constructor receives whatever the two providers return.
    return new RxLocation(contextProvider.get(), rxPermissionsProvider.get());
  }

  public static Factory<RxLocation> create(Provider<Context> contextProvider, Provider<RxPermissions> rxPermissionsProvider) {
    return new RxLocation_Factory(contextProvider, rxPermissionsProvider);
  }
}
