/*
 * Builds a new LocationProviderImpl on each get() call from an RxLocation source, a
 * DistanceChecker and the current-user store, all taken from providers. create() forwards to the
 * constructor, and nothing is cached, so sharing any of the three inputs is up to the providers
 * passed in.
 */
package com.qualarel.norlalin.internal;

import com.qualarel.user.CurrentLoggedInUserDao;
import com.qualarel.norlalin.internal.LocationProviderImpl.DistanceChecker;
import com.qualarel.norlalin.reactive.RxLocation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationProviderImpl_Factory implements Factory<LocationProviderImpl> {
  private final Provider<RxLocation> rxLocationProvider;

  private final Provider<DistanceChecker> distanceCheckerProvider;

  private final Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  public LocationProviderImpl_Factory(
      Provider<RxLocation> rxLocationProvider,
      Provider<DistanceChecker> distanceCheckerProvider,
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider) {
    this.rxLocationProvider = rxLocationProvider;
    this.distanceCheckerProvider = distanceCheckerProvider;
    this.currentLoggedInUserDaoProvider = currentLoggedInUserDaoProvider;
  }

  @Override
  public LocationProviderImpl get() {
    // Each provider is called once per get(), in the order location source, distance checker, user
    // store; a provider with side effects sees exactly that order.
    return new LocationProviderImpl(
        rxLocationProvider.get(),
        distanceCheckerProvider.get(),
        currentLoggedInUserDaoProvider.get());
  }

  public static Factory<LocationProviderImpl> create(
      Provider<RxLocation> rxLocationProvider,
      Provider<DistanceChecker> distanceCheckerProvider,
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider) {
    return new LocationProviderImpl_Factory(
        rxLocationProvider, distanceCheckerProvider, currentLoggedInUserDaoProvider);
  }
}
