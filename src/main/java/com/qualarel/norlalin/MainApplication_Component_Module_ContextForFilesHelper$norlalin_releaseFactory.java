/*
 * Dagger factory for a second Context binding. It is produced by
 * module.contextForFilesHelper$norlalin_release from the MainApplication that its provider
 * supplies on each get().
 */
package com.qualarel.norlalin;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainApplication_Component_Module_ContextForFilesHelper$norlalin_releaseFactory implements Factory<Context> {
  private final MainApplication.Component.Module module;

  private final Provider<MainApplication> applicationProvider;

  public MainApplication_Component_Module_ContextForFilesHelper$norlalin_releaseFactory(
      MainApplication.Component.Module module, Provider<MainApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // Nothing is cached here. A null result throws NullPointerException with the message below
    // instead of being returned.
    return Preconditions.checkNotNull(
        module.contextForFilesHelper$norlalin_release(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(
      MainApplication.Component.Module module, Provider<MainApplication> applicationProvider) {
    return new MainApplication_Component_Module_ContextForFilesHelper$norlalin_releaseFactory(module, applicationProvider);
  }
}
