/*
 * Builds CurrentLoggedInUserDao instances for the dependency-injection graph from eight stored
 * Provider objects. The constructor and the static create method only capture the providers and
 * call none of them. Each get() asks every provider for a value in field order and passes the
 * results by position to a new CurrentLoggedInUserDao. The DAO object is therefore new on every
 * call, while whether its dependencies are shared depends on how each provider is bound.
 */
package com.qualarel.user;

import com.qualarel.dagger.NorlaLinVersionNameInterface;
import com.qualarel.dao.UsersDao;
import com.qualarel.gcm.GcmDatabase;
import com.qualarel.retrofit.UserService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CurrentLoggedInUserDao_Factory implements Factory<CurrentLoggedInUserDao> {
  /**
   * Both scheduler providers have the same type, so swapping them here, in the constructor or in
   * create compiles silently and gives the DAO the wrong scheduler; only argument position tells
   * them apart.
   */
  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<CurrentLoggedInUserDao.LogoutHelper> logoutHelperProvider;

  private final Provider<CurrentLoggedInUserDao.SignedInUserDatabase> signedInUserDatabaseProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<UsersDao.ProfileDatabase> profileDatabaseProvider;

  private final Provider<GcmDatabase> gcmDatabaseProvider;

  private final Provider<NorlaLinVersionNameInterface> norlalinVersionNameProvider;

  /**
   * Stores the providers as given, with no null check, so a null provider fails with a
   * NullPointerException only when get() first calls it.
   */
  public CurrentLoggedInUserDao_Factory(
      Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<CurrentLoggedInUserDao.LogoutHelper> logoutHelperProvider,
      Provider<CurrentLoggedInUserDao.SignedInUserDatabase> signedInUserDatabaseProvider,
      Provider<UserService> userServiceProvider,
      Provider<UsersDao.ProfileDatabase> profileDatabaseProvider,
      Provider<GcmDatabase> gcmDatabaseProvider,
      Provider<NorlaLinVersionNameInterface> norlalinVersionNameProvider) {
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.signedInUserDatabaseProvider = signedInUserDatabaseProvider;
    this.userServiceProvider = userServiceProvider;
    this.profileDatabaseProvider = profileDatabaseProvider;
    this.gcmDatabaseProvider = gcmDatabaseProvider;
    this.norlalinVersionNameProvider = norlalinVersionNameProvider;
  }

  @Override
  public CurrentLoggedInUserDao get() {
    // Argument order must match the CurrentLoggedInUserDao constructor exactly; for example, the
    // first Scheduler becomes its network scheduler and the second its computation scheduler.
    return new CurrentLoggedInUserDao(
        networkSchedulerProvider.get(),
        computationSchedulerProvider.get(),
        logoutHelperProvider.get(),
        signedInUserDatabaseProvider.get(),
        userServiceProvider.get(),
        profileDatabaseProvider.get(),
        gcmDatabaseProvider.get(),
        norlalinVersionNameProvider.get());
  }

  /**
   * Static entry point that behaves like the constructor and returns the result as the Factory
   * interface; each call makes a separate factory with no shared state.
   */
  public static Factory<CurrentLoggedInUserDao> create(
      Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<CurrentLoggedInUserDao.LogoutHelper> logoutHelperProvider,
      Provider<CurrentLoggedInUserDao.SignedInUserDatabase> signedInUserDatabaseProvider,
      Provider<UserService> userServiceProvider,
      Provider<UsersDao.ProfileDatabase> profileDatabaseProvider,
      Provider<GcmDatabase> gcmDatabaseProvider,
      Provider<NorlaLinVersionNameInterface> norlalinVersionNameProvider) {
    return new CurrentLoggedInUserDao_Factory(
        networkSchedulerProvider,
        computationSchedulerProvider,
        logoutHelperProvider,
        signedInUserDatabaseProvider,
        userServiceProvider,
        profileDatabaseProvider,
        gcmDatabaseProvider,
        norlalinVersionNameProvider);
  }
}
