package com.qualarel.norlalin.holders;

import android.content.res.Resources;

import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao;
import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies PopularEventViewHolderManager objects through Dagger from three stored providers: a
 * Glide RequestManager, Resources and a UserFlagsStatusDao. The factory only holds these
 * providers, and each get() call fetches all three and builds a new manager.
 */
public final class PopularEventViewHolderManager_Factory
    implements Factory<PopularEventViewHolderManager> {
  private final Provider<RequestManager> glideProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<UserFlagsStatusDao> userFlagsStatusDaoProvider;

  public PopularEventViewHolderManager_Factory(Provider<RequestManager> glideProvider,
      Provider<Resources> resourcesProvider,
      Provider<UserFlagsStatusDao> userFlagsStatusDaoProvider) {
    this.glideProvider = glideProvider;
    this.resourcesProvider = resourcesProvider;
    this.userFlagsStatusDaoProvider = userFlagsStatusDaoProvider;
  }

  @Override
  public PopularEventViewHolderManager get() {
    // Arguments are evaluated left to right, so the Glide provider is asked first, then Resources,
    // then the DAO. An exception from any of them stops construction and propagates to the caller.
    return new PopularEventViewHolderManager(glideProvider.get(), resourcesProvider.get(), userFlagsStatusDaoProvider.get());
  }

  /**
   * Builds a new factory each time. The three providers must be given in the same order as the
   * constructor parameters.
   */
  public static Factory<PopularEventViewHolderManager> create(
      Provider<RequestManager> glideProvider,
      Provider<Resources> resourcesProvider,
      Provider<UserFlagsStatusDao> userFlagsStatusDaoProvider) {
    return new PopularEventViewHolderManager_Factory(glideProvider, resourcesProvider, userFlagsStatusDaoProvider);
  }
}
