/*
 * Builds a new BitmapDownloaderImpl on each get() call from a Context and an OkHttpClient taken
 * from the given providers. Whether the client is shared between downloaders depends only on the
 * provider passed in, because this factory caches nothing.
 */
package com.qualarel.norlalin.internal;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BitmapDownloaderImpl_Factory implements Factory<BitmapDownloaderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public BitmapDownloaderImpl_Factory(
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public BitmapDownloaderImpl get() {
    return new BitmapDownloaderImpl(contextProvider.get(), okHttpClientProvider.get());
  }

  public static Factory<BitmapDownloaderImpl> create(
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new BitmapDownloaderImpl_Factory(contextProvider, okHttpClientProvider);
  }
}
