/*
 * Supplies a String from the module's userAgent$norlalin_release method, which needs no injected
 * inputs.
 */
package com.qualarel.norlalin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainApplication_Component_Module_UserAgent$norlalin_releaseFactory implements Factory<String> {
  private final MainApplication.Component.Module module;

  public MainApplication_Component_Module_UserAgent$norlalin_releaseFactory(
      MainApplication.Component.Module module) {
    this.module = module;
  }

  @Override
  public String get() {
    // The module is asked again on each get(), and checkNotNull throws NullPointerException with
    // this message when it returns null.
    return Preconditions.checkNotNull(
        module.userAgent$norlalin_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(MainApplication.Component.Module module) {
    return new MainApplication_Component_Module_UserAgent$norlalin_releaseFactory(module);
  }
}
