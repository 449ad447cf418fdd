/*
 * Supplies the ShareData.BitmapDownloader by taking a BitmapDownloaderImpl from
 * bitmapDownloaderImplProvider and passing it to the module's bitmapDownloader method, which
 * decides what object is returned. Each get() repeats both steps, and nothing is stored apart from
 * the module and the provider.
 */
package com.qualarel.norlalin.events;

import com.qualarel.events.ShareData;
import com.qualarel.norlalin.internal.BitmapDownloaderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventInvitationActivity_Component_Module_BitmapDownloaderFactory implements Factory<ShareData.BitmapDownloader> {
  private final EventInvitationActivity.Component.Module module;

  /**
   * Source of the concrete implementation, read only inside get() and not at construction.
   */
  private final Provider<BitmapDownloaderImpl> bitmapDownloaderImplProvider;

  public EventInvitationActivity_Component_Module_BitmapDownloaderFactory(EventInvitationActivity.Component.Module module, Provider<BitmapDownloaderImpl> bitmapDownloaderImplProvider) {
    this.module = module;
    this.bitmapDownloaderImplProvider = bitmapDownloaderImplProvider;
  }

  @Override
  public ShareData.BitmapDownloader get() {
    // A null from the module raises NullPointerException with the message below.
    return Preconditions.checkNotNull(module.bitmapDownloader(bitmapDownloaderImplProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShareData.BitmapDownloader> create(EventInvitationActivity.Component.Module module, Provider<BitmapDownloaderImpl> bitmapDownloaderImplProvider) {
    return new EventInvitationActivity_Component_Module_BitmapDownloaderFactory(module, bitmapDownloaderImplProvider);
  }
}
