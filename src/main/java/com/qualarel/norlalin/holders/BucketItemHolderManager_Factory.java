/*
 * Builds BucketItemHolderManager objects for Dagger. The Resources and UserFlagsStatusDao
 * providers are stored when the factory is made, and each get() call asks both of them again and
 * passes the results to a fresh manager.
 */
package com.qualarel.norlalin.holders;

import android.content.res.Resources;

import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BucketItemHolderManager_Factory implements Factory<BucketItemHolderManager> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<UserFlagsStatusDao> userFlagsStatusDaoProvider;

  public BucketItemHolderManager_Factory(Provider<Resources> resourcesProvider,
      Provider<UserFlagsStatusDao> userFlagsStatusDaoProvider) {
    this.resourcesProvider = resourcesProvider;
    this.userFlagsStatusDaoProvider = userFlagsStatusDaoProvider;
  }

  @Override
  public BucketItemHolderManager get() {
    // Java evaluates arguments left to right, so on every call the Resources provider is asked
    // before the DAO provider.
    return new BucketItemHolderManager(resourcesProvider.get(), userFlagsStatusDaoProvider.get());
  }

  public static Factory<BucketItemHolderManager> create(
      Provider<Resources> resourcesProvider,
      Provider<UserFlagsStatusDao> userFlagsStatusDaoProvider) {
    return new BucketItemHolderManager_Factory(resourcesProvider, userFlagsStatusDaoProvider);
  }
}
