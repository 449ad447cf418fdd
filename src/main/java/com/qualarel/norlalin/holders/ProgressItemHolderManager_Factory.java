package com.qualarel.norlalin.holders;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies ProgressItemHolderManager objects through Dagger, building each one from a Context
 * taken from the stored provider.
 */
public final class ProgressItemHolderManager_Factory
    implements Factory<ProgressItemHolderManager> {
  private final Provider<Context> contextProvider;

  public ProgressItemHolderManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProgressItemHolderManager get() {
    // The Context provider is asked on every call rather than once up front, so each manager
    // receives whatever Context the provider currently supplies.
    return new ProgressItemHolderManager(contextProvider.get());
  }

  public static Factory<ProgressItemHolderManager> create(
      Provider<Context> contextProvider) {
    return new ProgressItemHolderManager_Factory(contextProvider);
  }
}
