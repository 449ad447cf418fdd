/*
 * Supplies EndEventItemHolderManager objects through Dagger, building each one from a Context
 * taken from the stored provider.
 */
package com.qualarel.norlalin.holders;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EndEventItemHolderManager_Factory
    implements Factory<EndEventItemHolderManager> {
  private final Provider<Context> contextProvider;

  public EndEventItemHolderManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EndEventItemHolderManager get() {
    // The provider is queried on every call rather than once at construction, so each manager
    // receives whatever Context the provider yields at that moment.
    return new EndEventItemHolderManager(contextProvider.get());
  }

  public static Factory<EndEventItemHolderManager> create(
      Provider<Context> contextProvider) {
    return new EndEventItemHolderManager_Factory(contextProvider);
  }
}
