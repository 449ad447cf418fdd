/*
 * Builds ArchivedTicketsPresenter objects from two providers, a UI Scheduler and a TicketsDao,
 * which it resolves only when get() is called.
 */
package com.qualarel.tickets;

import com.qualarel.dao.TicketsDao;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ArchivedTicketsPresenter_Factory implements Factory<ArchivedTicketsPresenter> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<TicketsDao> ticketsDaoProvider;

  public ArchivedTicketsPresenter_Factory(
      Provider<Scheduler> uiSchedulerProvider, Provider<TicketsDao> ticketsDaoProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.ticketsDaoProvider = ticketsDaoProvider;
  }

  @Override
  public ArchivedTicketsPresenter get() {
    // Makes a new presenter on every call, fetching the scheduler first and the DAO second, in the
    // constructor's argument order.
    return new ArchivedTicketsPresenter(uiSchedulerProvider.get(), ticketsDaoProvider.get());
  }

  public static Factory<ArchivedTicketsPresenter> create(
      Provider<Scheduler> uiSchedulerProvider, Provider<TicketsDao> ticketsDaoProvider) {
    return new ArchivedTicketsPresenter_Factory(uiSchedulerProvider, ticketsDaoProvider);
  }
}
