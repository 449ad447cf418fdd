package com.qualarel.norlalin.holders;

import android.content.res.Resources;

import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies TicketHolderManager objects through Dagger. The Resources and UserFlagsStatusDao
 * providers are stored at construction, and each get() call asks both of them and passes the
 * results to a new manager.
 */
public final class TicketHolderManager_Factory implements Factory<TicketHolderManager> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<UserFlagsStatusDao> userFlagsStatusDaoProvider;

  public TicketHolderManager_Factory(Provider<Resources> resourcesProvider,
      Provider<UserFlagsStatusDao> userFlagsStatusDaoProvider) {
    this.resourcesProvider = resourcesProvider;
    this.userFlagsStatusDaoProvider = userFlagsStatusDaoProvider;
  }

  @Override
  public TicketHolderManager get() {
    // Resources is asked before the DAO because Java evaluates arguments left to right. A failure
    // in either provider means no manager is returned.
    return new TicketHolderManager(resourcesProvider.get(), userFlagsStatusDaoProvider.get());
  }

  public static Factory<TicketHolderManager> create(
      Provider<Resources> resourcesProvider,
      Provider<UserFlagsStatusDao> userFlagsStatusDaoProvider) {
    return new TicketHolderManager_Factory(resourcesProvider, userFlagsStatusDaoProvider);
  }
}
