/*
 * Supplies the ShareData.BitmapDownloader for EventSummaryActivity's module. get() takes a
 * BitmapDownloaderImpl from bitmapDownloaderImplProvider and hands it to module.bitmapDownloader,
 * whose return value becomes the result. Neither step is cached, so both repeat on each get().
 */
package com.qualarel.norlalin.events;

import com.qualarel.events.ShareData;
import com.qualarel.norlalin.internal.BitmapDownloaderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventSummaryActivity_Component_Module_BitmapDownloaderFactory implements Factory<ShareData.BitmapDownloader> {
  private final EventSummaryActivity.Component.Module module;

  private final Provider<BitmapDownloaderImpl> bitmapDownloaderImplProvider;

  public EventSummaryActivity_Component_Module_BitmapDownloaderFactory(EventSummaryActivity.Component.Module module, Provider<BitmapDownloaderImpl> bitmapDownloaderImplProvider) {
    this.module = module;
    this.bitmapDownloaderImplProvider = bitmapDownloaderImplProvider;
  }

  @Override
  public ShareData.BitmapDownloader get() {
    // The module may return the given implementation or something else. Only a null is
    // intercepted, as a NullPointerException with this message.
    return Preconditions.checkNotNull(module.bitmapDownloader(bitmapDownloaderImplProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShareData.BitmapDownloader> create(EventSummaryActivity.Component.Module module, Provider<BitmapDownloaderImpl> bitmapDownloaderImplProvider) {
    return new EventSummaryActivity_Component_Module_BitmapDownloaderFactory(module, bitmapDownloaderImplProvider);
  }
}
