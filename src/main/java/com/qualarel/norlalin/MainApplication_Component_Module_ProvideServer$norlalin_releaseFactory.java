/*
 * Supplies the Server binding by calling the module's provideServer$norlalin_release method, which
 * takes no arguments.
 */
package com.qualarel.norlalin;

import com.qualarel.dagger.Server;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainApplication_Component_Module_ProvideServer$norlalin_releaseFactory implements Factory<Server> {
  private final MainApplication.Component.Module module;

  public MainApplication_Component_Module_ProvideServer$norlalin_releaseFactory(
      MainApplication.Component.Module module) {
    this.module = module;
  }

  @Override
  public Server get() {
    // Every get() calls the module again, and a null Server is rejected with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideServer$norlalin_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Server> create(MainApplication.Component.Module module) {
    return new MainApplication_Component_Module_ProvideServer$norlalin_releaseFactory(module);
  }
}
