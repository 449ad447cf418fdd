/*
 * Provides TicketsDao objects. On every get() call it resolves a scheduler, the logged-in user
 * DAO, the tickets service and a version-name source, then passes them to a new TicketsDao. The
 * fields, constructor, get() and create() all list these dependencies in the same order.
 */
package com.qualarel.dao;

import com.qualarel.dagger.NorlaLinVersionNameInterface;
import com.qualarel.retrofit.TicketsService;
import com.qualarel.user.CurrentLoggedInUserDao;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TicketsDao_Factory implements Factory<TicketsDao> {
  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  private final Provider<TicketsService> ticketsServiceProvider;

  private final Provider<NorlaLinVersionNameInterface> norlalinVersionNameProvider;

  /**
   * Only stores the providers. Resolution waits until get(), so creating this factory builds no
   * dependency.
   */
  public TicketsDao_Factory(Provider<Scheduler> networkSchedulerProvider,
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider,
      Provider<TicketsService> ticketsServiceProvider,
      Provider<NorlaLinVersionNameInterface> norlalinVersionNameProvider) {
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.currentLoggedInUserDaoProvider = currentLoggedInUserDaoProvider;
    this.ticketsServiceProvider = ticketsServiceProvider;
    this.norlalinVersionNameProvider = norlalinVersionNameProvider;
  }

  @Override
  public TicketsDao get() {
    // If any provider throws, the failure propagates out of get() and no TicketsDao is created.
    return new TicketsDao(
        networkSchedulerProvider.get(),
        currentLoggedInUserDaoProvider.get(),
        ticketsServiceProvider.get(),
        norlalinVersionNameProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same four-parameter order.
   */
  public static Factory<TicketsDao> create(
      Provider<Scheduler> networkSchedulerProvider,
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider,
      Provider<TicketsService> ticketsServiceProvider,
      Provider<NorlaLinVersionNameInterface> norlalinVersionNameProvider) {
    return new TicketsDao_Factory(
        networkSchedulerProvider,
        currentLoggedInUserDaoProvider,
        ticketsServiceProvider,
        norlalinVersionNameProvider);
  }
}
