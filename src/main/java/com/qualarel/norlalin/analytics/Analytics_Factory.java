/*
 * Builds a new Analytics around the FirebaseAnalytics that the provider yields. A fresh instance
 * is created on every get() call, and unlike the module-backed factories there is no null check.
 */
package com.qualarel.norlalin.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class Analytics_Factory implements Factory<Analytics> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public Analytics_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public Analytics get() {
    return new Analytics(firebaseAnalyticsProvider.get());
  }

  public static Factory<Analytics> create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new Analytics_Factory(firebaseAnalyticsProvider);
  }
}
