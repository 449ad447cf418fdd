package com.qualarel.norlalin.holders;

import android.content.res.Resources;

import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao;
import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies HeaderEventHolderManager objects through Dagger from three stored providers: a Glide
 * RequestManager, Resources and a UserFlagsStatusDao. None of them is asked until get() runs, and
 * each call builds a separate manager.
 */
public final class HeaderEventHolderManager_Factory
    implements Factory<HeaderEventHolderManager> {
  private final Provider<RequestManager> glideProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<UserFlagsStatusDao> userFlagsStatusDaoProvider;

  public HeaderEventHolderManager_Factory(Provider<RequestManager> glideProvider,
      Provider<Resources> resourcesProvider,
      Provider<UserFlagsStatusDao> userFlagsStatusDaoProvider) {
    this.glideProvider = glideProvider;
    this.resourcesProvider = resourcesProvider;
    this.userFlagsStatusDaoProvider = userFlagsStatusDaoProvider;
  }

  @Override
  public HeaderEventHolderManager get() {
    // The providers are asked in argument order on each call: Glide, then Resources, then the DAO.
    // If any provider throws, no manager is created and the exception reaches the caller.
    return new HeaderEventHolderManager(glideProvider.get(), resourcesProvider.get(), userFlagsStatusDaoProvider.get());
  }

  /**
   * Returns a new factory wrapping the three providers in the same order the constructor expects,
   * so the argument order must match.
   */
  public static Factory<HeaderEventHolderManager> create(
      Provider<RequestManager> glideProvider,
      Provider<Resources> resourcesProvider,
      Provider<UserFlagsStatusDao> userFlagsStatusDaoProvider) {
    return new HeaderEventHolderManager_Factory(glideProvider, resourcesProvider, userFlagsStatusDaoProvider);
  }
}
