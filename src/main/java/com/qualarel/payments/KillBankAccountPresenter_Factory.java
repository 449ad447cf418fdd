/*
 * Builds KillBankAccountPresenter instances from five providers stored at construction: a
 * scheduler, a users DAO, the current-user DAO and two click streams. Each is resolved once per
 * get() call and passed in that order to a new presenter.
 */
package com.qualarel.payments;

import com.qualarel.dao.UsersDao;
import com.qualarel.user.CurrentLoggedInUserDao;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.Unit;

public final class KillBankAccountPresenter_Factory implements Factory<KillBankAccountPresenter> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<UsersDao> usersDaoProvider;

  private final Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  /**
   * The cancel and delete streams are both Observable<Unit>, and the constructor takes cancel
   * before delete. Swapping the two here or in get() would still compile but would hand the delete
   * stream to the cancel parameter.
   */
  private final Provider<Observable<Unit>> cancelClickObservableProvider;

  private final Provider<Observable<Unit>> deleteClickObservableProvider;

  public KillBankAccountPresenter_Factory(Provider<Scheduler> uiSchedulerProvider,
      Provider<UsersDao> usersDaoProvider,
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider,
      Provider<Observable<Unit>> cancelClickObservableProvider,
      Provider<Observable<Unit>> deleteClickObservableProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.usersDaoProvider = usersDaoProvider;
    this.currentLoggedInUserDaoProvider = currentLoggedInUserDaoProvider;
    this.cancelClickObservableProvider = cancelClickObservableProvider;
    this.deleteClickObservableProvider = deleteClickObservableProvider;
  }

  /**
   * There are no null checks or caching: each call asks all five providers afresh and creates a
   * separate presenter.
   */
  @Override
  public KillBankAccountPresenter get() {
    return new KillBankAccountPresenter(uiSchedulerProvider.get(), usersDaoProvider.get(), currentLoggedInUserDaoProvider.get(), cancelClickObservableProvider.get(), deleteClickObservableProvider.get());
  }

  /**
   * Equivalent to calling the constructor, but typed as Factory.
   */
  public static Factory<KillBankAccountPresenter> create(Provider<Scheduler> uiSchedulerProvider, Provider<UsersDao> usersDaoProvider, Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider, Provider<Observable<Unit>> cancelClickObservableProvider, Provider<Observable<Unit>> deleteClickObservableProvider) {
    return new KillBankAccountPresenter_Factory(uiSchedulerProvider, usersDaoProvider, currentLoggedInUserDaoProvider, cancelClickObservableProvider, deleteClickObservableProvider);
  }

}
