/*
 * Produces a new NotificationDisplayerPreOreo on every get() call from the Context the provider
 * currently yields. Nothing is cached; create() and the constructor only keep the provider for
 * later calls.
 */
package com.qualarel.norlalin.gcm;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationDisplayerPreOreo_Factory
    implements Factory<NotificationDisplayerPreOreo> {
  private final Provider<Context> contextProvider;

  public NotificationDisplayerPreOreo_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationDisplayerPreOreo get() {
    return new NotificationDisplayerPreOreo(contextProvider.get());
  }

  public static Factory<NotificationDisplayerPreOreo> create(Provider<Context> contextProvider) {
    return new NotificationDisplayerPreOreo_Factory(contextProvider);
  }
}
