/*
 * Supplies a ShareData.BitmapDownloader by passing a BitmapDownloaderImpl, taken from the held
 * provider, to the module's bitmapDownloader method. Nothing is cached, so each get() call pulls a
 * new provider value and calls the module again.
 */
package com.qualarel.norlalin.events;

import com.qualarel.events.ShareData;
import com.qualarel.norlalin.internal.BitmapDownloaderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventDetailsActivity_Component_Module_BitmapDownloaderFactory implements Factory<ShareData.BitmapDownloader> {
  private final EventDetailsActivity.Component.Module module;

  private final Provider<BitmapDownloaderImpl> bitmapDownloaderImplProvider;

  public EventDetailsActivity_Component_Module_BitmapDownloaderFactory(EventDetailsActivity.Component.Module module,
      Provider<BitmapDownloaderImpl> bitmapDownloaderImplProvider) {
    this.module = module;
    this.bitmapDownloaderImplProvider = bitmapDownloaderImplProvider;
  }

  @Override
  public ShareData.BitmapDownloader get() {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message, so callers never receive null.
    return Preconditions.checkNotNull(
        module.bitmapDownloader(bitmapDownloaderImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShareData.BitmapDownloader> create(EventDetailsActivity.Component.Module module,
      Provider<BitmapDownloaderImpl> bitmapDownloaderImplProvider) {
    // Does the same as calling the constructor, with the arguments in the same order.
    return new EventDetailsActivity_Component_Module_BitmapDownloaderFactory(
        module, bitmapDownloaderImplProvider);
  }
}
