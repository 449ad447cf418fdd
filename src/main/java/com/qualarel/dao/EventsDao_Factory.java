/*
 * Produces EventsDao objects by resolving five providers and passing their values to the EventsDao
 * constructor on every get() call. Two of the providers share the Scheduler type, so only their
 * position tells the network scheduler from the UI scheduler. For that reason the constructor,
 * get() and create() must keep the same order. Each call creates a fresh EventsDao rather than
 * returning a cached one.
 */
package com.qualarel.dao;

import com.qualarel.dagger.NorlaLinVersionNameInterface;
import com.qualarel.retrofit.EventsService;
import com.qualarel.user.CurrentLoggedInUserDao;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class EventsDao_Factory implements Factory<EventsDao> {
  private final Provider<Scheduler> networkSchedulerProvider;

  /**
   * Has the same type as networkSchedulerProvider, so swapping the two in any call would still
   * compile but would hand the DAO the wrong scheduler.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  private final Provider<EventsService> eventsServiceProvider;

  private final Provider<NorlaLinVersionNameInterface> norlalinVersionNameProvider;

  public EventsDao_Factory(Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider,
      Provider<EventsService> eventsServiceProvider,
      Provider<NorlaLinVersionNameInterface> norlalinVersionNameProvider) {
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.currentLoggedInUserDaoProvider = currentLoggedInUserDaoProvider;
    this.eventsServiceProvider = eventsServiceProvider;
    this.norlalinVersionNameProvider = norlalinVersionNameProvider;
  }

  @Override
  public EventsDao get() {
    // The argument order mirrors the EventsDao constructor: network scheduler first, UI scheduler
    // second.
    return new EventsDao(
        networkSchedulerProvider.get(),
        uiSchedulerProvider.get(),
        currentLoggedInUserDaoProvider.get(),
        eventsServiceProvider.get(),
        norlalinVersionNameProvider.get());
  }

  /**
   * Static shortcut for the constructor, typed as Factory so callers depend only on the interface.
   */
  public static Factory<EventsDao> create(
      Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider,
      Provider<EventsService> eventsServiceProvider,
      Provider<NorlaLinVersionNameInterface> norlalinVersionNameProvider) {
    return new EventsDao_Factory(
        networkSchedulerProvider,
        uiSchedulerProvider,
        currentLoggedInUserDaoProvider,
        eventsServiceProvider,
        norlalinVersionNameProvider);
  }
}
