/*
 * Supplies a Boolean taken from the module's inDebug$norlalin_release method, with no other
 * dependencies, so the module alone decides the value.
 */
package com.qualarel.norlalin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class MainApplication_Component_Module_InDebug$norlalin_releaseFactory implements Factory<Boolean> {
  private final MainApplication.Component.Module module;

  public MainApplication_Component_Module_InDebug$norlalin_releaseFactory(
      MainApplication.Component.Module module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // The module method is called on every get(), and a null result throws NullPointerException
    // with the given message.
    return Preconditions.checkNotNull(
        module.inDebug$norlalin_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boolean> create(MainApplication.Component.Module module) {
    return new MainApplication_Component_Module_InDebug$norlalin_releaseFactory(module);
  }
}
