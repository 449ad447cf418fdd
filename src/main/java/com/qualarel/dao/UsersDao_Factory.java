/*
 * Supplies UsersDao with six dependencies: two schedulers, the logged-in user DAO, the user
 * service, the nested UsersDao.ProfileDatabase and a version-name source. Each get() pulls one
 * value from every provider, left to right, and constructs a new UsersDao. The two scheduler
 * providers share one type, so only their position separates the network scheduler from the
 * computation one.
 */
package com.qualarel.dao;

import com.qualarel.dagger.NorlaLinVersionNameInterface;
import com.qualarel.retrofit.UserService;
import com.qualarel.user.CurrentLoggedInUserDao;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class UsersDao_Factory implements Factory<UsersDao> {
  private final Provider<Scheduler> networkSchedulerProvider;

  /**
   * Has the same Provider<Scheduler> type as the field above, so swapping the two in the
   * constructor, get() or create() would compile yet send work to the wrong scheduler.
   */
  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<UsersDao.ProfileDatabase> profileDatabaseProvider;

  private final Provider<NorlaLinVersionNameInterface> norlalinVersionNameProvider;

  public UsersDao_Factory(Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider,
      Provider<UserService> userServiceProvider,
      Provider<UsersDao.ProfileDatabase> profileDatabaseProvider,
      Provider<NorlaLinVersionNameInterface> norlalinVersionNameProvider) {
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.currentLoggedInUserDaoProvider = currentLoggedInUserDaoProvider;
    this.userServiceProvider = userServiceProvider;
    this.profileDatabaseProvider = profileDatabaseProvider;
    this.norlalinVersionNameProvider = norlalinVersionNameProvider;
  }

  @Override
  public UsersDao get() {
    // The network scheduler is the first argument and the computation scheduler the second,
    // matching UsersDao's constructor.
    return new UsersDao(
        networkSchedulerProvider.get(),
        computationSchedulerProvider.get(),
        currentLoggedInUserDaoProvider.get(),
        userServiceProvider.get(),
        profileDatabaseProvider.get(),
        norlalinVersionNameProvider.get());
  }

  /**
   * Static form of the constructor, keeping the same six-parameter order, including the two
   * schedulers.
   */
  public static Factory<UsersDao> create(
      Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider,
      Provider<UserService> userServiceProvider,
      Provider<UsersDao.ProfileDatabase> profileDatabaseProvider,
      Provider<NorlaLinVersionNameInterface> norlalinVersionNameProvider) {
    return new UsersDao_Factory(
        networkSchedulerProvider,
        computationSchedulerProvider,
        currentLoggedInUserDaoProvider,
        userServiceProvider,
        profileDatabaseProvider,
        norlalinVersionNameProvider);
  }
}
