/*
 * Dagger factory for a File. It is produced by module.httpCacheDir$norlalin_release from the
 * Context that its provider supplies on each get().
 */
package com.qualarel.norlalin;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class MainApplication_Component_Module_HttpCacheDir$norlalin_releaseFactory implements Factory<File> {
  private final MainApplication.Component.Module module;

  /**
   * The Context comes from another binding, not from MainApplication directly.
   */
  private final Provider<Context> contextProvider;

  public MainApplication_Component_Module_HttpCacheDir$norlalin_releaseFactory(
      MainApplication.Component.Module module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    // A null File from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.httpCacheDir$norlalin_release(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<File> create(
      MainApplication.Component.Module module, Provider<Context> contextProvider) {
    return new MainApplication_Component_Module_HttpCacheDir$norlalin_releaseFactory(module, contextProvider);
  }
}
