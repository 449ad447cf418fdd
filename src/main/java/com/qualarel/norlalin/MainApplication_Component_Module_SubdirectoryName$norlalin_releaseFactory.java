/*
 * Supplies a String from the module's subdirectoryName$norlalin_release method, passing it the
 * MainApplication that applicationProvider yields when get() is called. It is built like the
 * FileProvider factory: the same module type and provider type feed a different module method.
 */
package com.qualarel.norlalin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MainApplication_Component_Module_SubdirectoryName$norlalin_releaseFactory implements Factory<String> {
  private final MainApplication.Component.Module module;

  private final Provider<MainApplication> applicationProvider;

  public MainApplication_Component_Module_SubdirectoryName$norlalin_releaseFactory(
      MainApplication.Component.Module module, Provider<MainApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    // A null from the module becomes a NullPointerException with this message; otherwise the
    // string is returned as it is.
    return Preconditions.checkNotNull(
        module.subdirectoryName$norlalin_release(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(
      MainApplication.Component.Module module, Provider<MainApplication> applicationProvider) {
    return new MainApplication_Component_Module_SubdirectoryName$norlalin_releaseFactory(
        module, applicationProvider);
  }
}
