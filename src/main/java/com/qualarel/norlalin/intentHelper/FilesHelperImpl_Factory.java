/*
 * Builds a new FilesHelperImpl on each get() call from a Context and two String values pulled from
 * the given providers. create() is a static shortcut to the constructor, and nothing is cached
 * here.
 */
package com.qualarel.norlalin.intentHelper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilesHelperImpl_Factory implements Factory<FilesHelperImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<String> subdirectoryNameProvider;

  private final Provider<String> fileProvider;

  public FilesHelperImpl_Factory(
      Provider<Context> contextProvider,
      Provider<String> subdirectoryNameProvider,
      Provider<String> fileProvider) {
    this.contextProvider = contextProvider;
    this.subdirectoryNameProvider = subdirectoryNameProvider;
    this.fileProvider = fileProvider;
  }

  @Override
  public FilesHelperImpl get() {
    // Both strings have type String, so swapping the subdirectory and file providers would still
    // compile but hand each value to the wrong parameter.
    return new FilesHelperImpl(
        contextProvider.get(), subdirectoryNameProvider.get(), fileProvider.get());
  }

  public static Factory<FilesHelperImpl> create(
      Provider<Context> contextProvider,
      Provider<String> subdirectoryNameProvider,
      Provider<String> fileProvider) {
    return new FilesHelperImpl_Factory(contextProvider, subdirectoryNameProvider, fileProvider);
  }
}
