/*
 * Builds TicketsPresenter objects from a UI Scheduler, a CurrentLoggedInUserDao and a single
 * navigation click stream. These are stored as providers and are only resolved when get() builds a
 * presenter.
 */
package com.qualarel.tickets;

import com.qualarel.user.CurrentLoggedInUserDao;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.Unit;

public final class TicketsPresenter_Factory implements Factory<TicketsPresenter> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  private final Provider<Observable<Unit>> navigationClickObservableProvider;

  public TicketsPresenter_Factory(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider,
      Provider<Observable<Unit>> navigationClickObservableProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.currentLoggedInUserDaoProvider = currentLoggedInUserDaoProvider;
    // With only one Observable<Unit> provider, this factory has no same-typed arguments that could
    // be swapped by mistake.
    this.navigationClickObservableProvider = navigationClickObservableProvider;
  }

  @Override
  public TicketsPresenter get() {
    // Returns a new presenter on each call, resolving the three providers in constructor order at
    // that moment. Any sharing of the DAO or scheduler between presenters comes from the bindings,
    // not from this method.
    return new TicketsPresenter(
        uiSchedulerProvider.get(),
        currentLoggedInUserDaoProvider.get(),
        navigationClickObservableProvider.get());
  }

  public static Factory<TicketsPresenter> create(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider,
      Provider<Observable<Unit>> navigationClickObservableProvider) {
    // Wraps the same three providers, in the same order, in a new factory returned as
    // Factory<TicketsPresenter>.
    return new TicketsPresenter_Factory(
        uiSchedulerProvider, currentLoggedInUserDaoProvider, navigationClickObservableProvider);
  }
}
