/*
 * Builds FilesManager instances: the constructor stores three providers, and each get() call pulls
 * one FilesHelper, one MimeTypeGetter and one OkHttpClient from them and passes them to a new
 * FilesManager.
 */
package com.qualarel.intentHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class FilesManager_Factory implements Factory<FilesManager> {
  private final Provider<FilesHelper> filesHelperProvider;

  private final Provider<MimeTypeGetter> mimeTypeGetterProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public FilesManager_Factory(Provider<FilesHelper> filesHelperProvider,
      Provider<MimeTypeGetter> mimeTypeGetterProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.filesHelperProvider = filesHelperProvider;
    this.mimeTypeGetterProvider = mimeTypeGetterProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Returns a new FilesManager on every call. Whether the three dependencies are shared or fresh
   * is up to the providers, which are asked left to right in argument order.
   */
  @Override
  public FilesManager get() {
    return new FilesManager(filesHelperProvider.get(), mimeTypeGetterProvider.get(), okHttpClientProvider.get());
  }

  public static Factory<FilesManager> create(Provider<FilesHelper> filesHelperProvider, Provider<MimeTypeGetter> mimeTypeGetterProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new FilesManager_Factory(filesHelperProvider, mimeTypeGetterProvider, okHttpClientProvider);
  }

}
