/*
 * Supplies a NotificationDisplayer chosen by the module from an Oreo and a pre-Oreo displayer.
 * get() hands the module a Lazy wrapper around each displayer provider, not a built displayer, so
 * the module can pick one and leave the other unbuilt.
 */
package com.qualarel.norlalin.dagger;

import com.qualarel.norlalin.gcm.NotificationDisplayer;
import com.qualarel.norlalin.gcm.NotificationDisplayerOreo;
import com.qualarel.norlalin.gcm.NotificationDisplayerPreOreo;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidImplModule_NotificationDisplayer$norlalin_releaseFactory implements Factory<NotificationDisplayer> {
  private final AndroidImplModule module;

  private final Provider<NotificationDisplayerOreo> oreoDisplayerProvider;

  private final Provider<NotificationDisplayerPreOreo> preOreoDisplayerProvider;

  public AndroidImplModule_NotificationDisplayer$norlalin_releaseFactory(AndroidImplModule module, Provider<NotificationDisplayerOreo> oreoDisplayerProvider, Provider<NotificationDisplayerPreOreo> preOreoDisplayerProvider) {
    this.module = module;
    this.oreoDisplayerProvider = oreoDisplayerProvider;
    this.preOreoDisplayerProvider = preOreoDisplayerProvider;
  }

  @Override
  public NotificationDisplayer get() {
    // DoubleCheck.lazy defers each provider until the module calls get() on that Lazy and then
    // caches the result, but new wrappers are created on every call here, so that cache lasts only
    // for one call.
    return Preconditions.checkNotNull(module.notificationDisplayer$norlalin_release(DoubleCheck.lazy(oreoDisplayerProvider), DoubleCheck.lazy(preOreoDisplayerProvider)), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationDisplayer> create(AndroidImplModule module, Provider<NotificationDisplayerOreo> oreoDisplayerProvider, Provider<NotificationDisplayerPreOreo> preOreoDisplayerProvider) {
    return new AndroidImplModule_NotificationDisplayer$norlalin_releaseFactory(module, oreoDisplayerProvider, preOreoDisplayerProvider);
  }
}
