package com.qualarel.norlalin.holders;

import dagger.internal.Factory;

/**
 * Supplies EditItemHolderManager objects through Dagger. create() always hands back the same
 * shared factory, while get() builds a new manager each time.
 */
public final class EditItemHolderManager_Factory implements Factory<EditItemHolderManager> {
  private static final EditItemHolderManager_Factory INSTANCE = new EditItemHolderManager_Factory();

  @Override
  public EditItemHolderManager get() {
    return new EditItemHolderManager();
  }

  public static Factory<EditItemHolderManager> create() {
    return INSTANCE;
  }
}
