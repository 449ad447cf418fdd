/*
 * Supplies UserReportPresenter instances from six providers: the constructor or create stores them
 * unresolved, and each get() call resolves all six and passes them in order to a new presenter.
 */
package com.qualarel.user;

import com.qualarel.dao.UsersDao;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.Unit;

public final class UserReportPresenter_Factory implements Factory<UserReportPresenter> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<UsersDao> usersDaoProvider;

  private final Provider<String> userIdProvider;

  private final Provider<Observable<String>> reasonObservableProvider;

  /**
   * The send and navigation click streams share the type Observable<Unit>, so only their position
   * in the constructor, create and get() keeps them apart; reordering them still compiles but
   * crosses the two streams.
   */
  private final Provider<Observable<Unit>> sendClickObservableProvider;

  private final Provider<Observable<Unit>> navigationClickObservableProvider;

  public UserReportPresenter_Factory(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<UsersDao> usersDaoProvider,
      Provider<String> userIdProvider,
      Provider<Observable<String>> reasonObservableProvider,
      Provider<Observable<Unit>> sendClickObservableProvider,
      Provider<Observable<Unit>> navigationClickObservableProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.usersDaoProvider = usersDaoProvider;
    this.userIdProvider = userIdProvider;
    this.reasonObservableProvider = reasonObservableProvider;
    this.sendClickObservableProvider = sendClickObservableProvider;
    this.navigationClickObservableProvider = navigationClickObservableProvider;
  }

  @Override
  public UserReportPresenter get() {
    // Every provider is called on each get(), so a provider that builds fresh Observables gives
    // each presenter its own streams, while a provider returning one instance gives them all the
    // same stream.
    return new UserReportPresenter(
        uiSchedulerProvider.get(),
        usersDaoProvider.get(),
        userIdProvider.get(),
        reasonObservableProvider.get(),
        sendClickObservableProvider.get(),
        navigationClickObservableProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the returned Factory holds the six providers and does
   * nothing with them until get() is called.
   */
  public static Factory<UserReportPresenter> create(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<UsersDao> usersDaoProvider,
      Provider<String> userIdProvider,
      Provider<Observable<String>> reasonObservableProvider,
      Provider<Observable<Unit>> sendClickObservableProvider,
      Provider<Observable<Unit>> navigationClickObservableProvider) {
    return new UserReportPresenter_Factory(
        uiSchedulerProvider,
        usersDaoProvider,
        userIdProvider,
        reasonObservableProvider,
        sendClickObservableProvider,
        navigationClickObservableProvider);
  }
}
