/*
 * Supplies a DistanceChecker by asking AndroidImplModule.distanceChecker() on every get(), with no
 * caching, and rejects a null result with a descriptive error.
 */
package com.qualarel.norlalin.dagger;

import com.qualarel.norlalin.internal.LocationProviderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidImplModule_DistanceCheckerFactory
    implements Factory<LocationProviderImpl.DistanceChecker> {
  private final AndroidImplModule module;

  public AndroidImplModule_DistanceCheckerFactory(AndroidImplModule module) {
    this.module = module;
  }

  @Override
  public LocationProviderImpl.DistanceChecker get() {
    return Preconditions.checkNotNull(
        module.distanceChecker(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationProviderImpl.DistanceChecker> create(AndroidImplModule module) {
    return new AndroidImplModule_DistanceCheckerFactory(module);
  }
}
