/*
 * Wires up MapDao by holding three providers. On each get() it resolves them in order (scheduler,
 * logged-in user DAO, map service) into a new MapDao. Nothing is stored between calls, so repeated
 * calls build separate MapDao objects.
 */
package com.qualarel.dao;

import com.qualarel.retrofit.MapService;
import com.qualarel.user.CurrentLoggedInUserDao;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MapDao_Factory implements Factory<MapDao> {
  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  private final Provider<MapService> mapServiceProvider;

  /**
   * The providers are only stored here; none is called until get(), so building this factory does
   * not build any dependency.
   */
  public MapDao_Factory(Provider<Scheduler> networkSchedulerProvider,
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider,
      Provider<MapService> mapServiceProvider) {
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.currentLoggedInUserDaoProvider = currentLoggedInUserDaoProvider;
    this.mapServiceProvider = mapServiceProvider;
  }

  @Override
  public MapDao get() {
    return new MapDao(
        networkSchedulerProvider.get(),
        currentLoggedInUserDaoProvider.get(),
        mapServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the identical parameter order.
   */
  public static Factory<MapDao> create(
      Provider<Scheduler> networkSchedulerProvider,
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider,
      Provider<MapService> mapServiceProvider) {
    return new MapDao_Factory(networkSchedulerProvider, currentLoggedInUserDaoProvider, mapServiceProvider);
  }
}
