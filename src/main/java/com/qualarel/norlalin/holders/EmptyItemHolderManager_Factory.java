package com.qualarel.norlalin.holders;

import dagger.internal.Factory;

/**
 * Supplies EmptyItemHolderManager objects through Dagger. There are no inputs, so a single static
 * factory serves every caller, and each get() constructs a separate manager.
 */
public final class EmptyItemHolderManager_Factory implements Factory<EmptyItemHolderManager> {
  private static final EmptyItemHolderManager_Factory INSTANCE = new EmptyItemHolderManager_Factory();

  @Override
  public EmptyItemHolderManager get() {
    return new EmptyItemHolderManager();
  }

  public static Factory<EmptyItemHolderManager> create() {
    return INSTANCE;
  }
}
