/*
 * Builds UpcomingTicketsPresenter objects from a UI Scheduler provider and a TicketsDao provider,
 * which it resolves only inside get().
 */
package com.qualarel.tickets;

import com.qualarel.dao.TicketsDao;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class UpcomingTicketsPresenter_Factory implements Factory<UpcomingTicketsPresenter> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<TicketsDao> ticketsDaoProvider;

  public UpcomingTicketsPresenter_Factory(
      Provider<Scheduler> uiSchedulerProvider, Provider<TicketsDao> ticketsDaoProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.ticketsDaoProvider = ticketsDaoProvider;
  }

  @Override
  public UpcomingTicketsPresenter get() {
    // Each call makes a new presenter. The scheduler is passed first and the DAO second, each
    // fetched from its provider at that point.
    return new UpcomingTicketsPresenter(uiSchedulerProvider.get(), ticketsDaoProvider.get());
  }

  public static Factory<UpcomingTicketsPresenter> create(
      Provider<Scheduler> uiSchedulerProvider, Provider<TicketsDao> ticketsDaoProvider) {
    return new UpcomingTicketsPresenter_Factory(uiSchedulerProvider, ticketsDaoProvider);
  }
}
