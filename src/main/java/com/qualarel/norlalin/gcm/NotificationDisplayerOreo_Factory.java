/*
 * Produces a new NotificationDisplayerOreo on each get() call, passing in the Context its provider
 * returns. create() merely stores the provider, so a null provider surfaces only once get() runs.
 */
package com.qualarel.norlalin.gcm;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationDisplayerOreo_Factory implements Factory<NotificationDisplayerOreo> {
  private final Provider<Context> contextProvider;

  public NotificationDisplayerOreo_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationDisplayerOreo get() {
    return new NotificationDisplayerOreo(contextProvider.get());
  }

  public static Factory<NotificationDisplayerOreo> create(Provider<Context> contextProvider) {
    return new NotificationDisplayerOreo_Factory(contextProvider);
  }
}
