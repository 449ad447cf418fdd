/*
 * Supplies DetailsItemHolderManager objects through Dagger. The manager takes no dependencies, so
 * one stateless factory instance is shared, and each get() still returns a new manager.
 */
package com.qualarel.norlalin.holders;

import dagger.internal.Factory;

public final class DetailsItemHolderManager_Factory implements Factory<DetailsItemHolderManager> {
  private static final DetailsItemHolderManager_Factory INSTANCE = new DetailsItemHolderManager_Factory();

  @Override
  public DetailsItemHolderManager get() {
    return new DetailsItemHolderManager();
  }

  public static Factory<DetailsItemHolderManager> create() {
    return INSTANCE;
  }
}
