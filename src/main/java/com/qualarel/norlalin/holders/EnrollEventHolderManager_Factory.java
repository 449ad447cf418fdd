/*
 * Supplies EnrollEventHolderManager objects through Dagger, keeping a Context provider and
 * building one new manager per get() call.
 */
package com.qualarel.norlalin.holders;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnrollEventHolderManager_Factory implements Factory<EnrollEventHolderManager> {
  private final Provider<Context> contextProvider;

  public EnrollEventHolderManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EnrollEventHolderManager get() {
    return new EnrollEventHolderManager(contextProvider.get());
  }

  /**
   * Unlike the factories without dependencies, create() makes a new factory around the given
   * provider each time it is called.
   */
  public static Factory<EnrollEventHolderManager> create(Provider<Context> contextProvider) {
    return new EnrollEventHolderManager_Factory(contextProvider);
  }
}
