/*
 * Builds a new IntentHelper on each get() call from a Context, a FilesManager and two String
 * values, each pulled fresh from its provider. create() only forwards to the constructor, and no
 * instance is kept between calls.
 */
package com.qualarel.norlalin.intentHelper;

import android.content.Context;

import com.qualarel.intentHelper.FilesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntentHelper_Factory implements Factory<IntentHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<FilesManager> filesManagerProvider;

  private final Provider<String> fileProvider;

  private final Provider<String> subdirectoryNameProvider;

  public IntentHelper_Factory(
      Provider<Context> contextProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<String> fileProvider,
      Provider<String> subdirectoryNameProvider) {
    this.contextProvider = contextProvider;
    this.filesManagerProvider = filesManagerProvider;
    this.fileProvider = fileProvider;
    this.subdirectoryNameProvider = subdirectoryNameProvider;
  }

  @Override
  public IntentHelper get() {
    // The file name comes before the subdirectory name here, the reverse of
    // FilesHelperImpl_Factory's order; since both are String, a mix-up would compile without
    // complaint.
    return new IntentHelper(
        contextProvider.get(),
        filesManagerProvider.get(),
        fileProvider.get(),
        subdirectoryNameProvider.get());
  }

  public static Factory<IntentHelper> create(
      Provider<Context> contextProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<String> fileProvider,
      Provider<String> subdirectoryNameProvider) {
    return new IntentHelper_Factory(
        contextProvider, filesManagerProvider, fileProvider, subdirectoryNameProvider);
  }
}
