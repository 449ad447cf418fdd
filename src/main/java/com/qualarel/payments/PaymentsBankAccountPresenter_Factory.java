/*
 * Supplies PaymentsBankAccountPresenter instances. Seven providers are stored at construction and
 * resolved only inside get(), which asks each once, left to right, and hands the results to a new
 * presenter. The inputs are a scheduler, two DAOs, a plain String for the current account, a text
 * stream and two click streams.
 */
package com.qualarel.payments;

import com.qualarel.dao.UsersDao;
import com.qualarel.user.CurrentLoggedInUserDao;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.Unit;

public final class PaymentsBankAccountPresenter_Factory implements Factory<PaymentsBankAccountPresenter> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<UsersDao> usersDaoProvider;

  private final Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  /**
   * A String value rather than a stream, so its content is fixed for each presenter at the moment
   * get() runs.
   */
  private final Provider<String> currentAccountProvider;

  private final Provider<Observable<String>> bankAccountContentObservableProvider;

  /**
   * Set and cancel share the type Observable<Unit>, so only their position keeps each stream on
   * its own constructor parameter.
   */
  private final Provider<Observable<Unit>> setClickObservableProvider;

  private final Provider<Observable<Unit>> cancelClickObservableProvider;

  public PaymentsBankAccountPresenter_Factory(Provider<Scheduler> uiSchedulerProvider,
      Provider<UsersDao> usersDaoProvider,
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider,
      Provider<String> currentAccountProvider,
      Provider<Observable<String>> bankAccountContentObservableProvider,
      Provider<Observable<Unit>> setClickObservableProvider,
      Provider<Observable<Unit>> cancelClickObservableProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.usersDaoProvider = usersDaoProvider;
    this.currentLoggedInUserDaoProvider = currentLoggedInUserDaoProvider;
    this.currentAccountProvider = currentAccountProvider;
    this.bankAccountContentObservableProvider = bankAccountContentObservableProvider;
    this.setClickObservableProvider = setClickObservableProvider;
    this.cancelClickObservableProvider = cancelClickObservableProvider;
  }

  /**
   * Builds a fresh presenter on every call. A null provider fails here with a
   * NullPointerException, because the constructor accepted it unchecked.
   */
  @Override
  public PaymentsBankAccountPresenter get() {
    return new PaymentsBankAccountPresenter(uiSchedulerProvider.get(), usersDaoProvider.get(), currentLoggedInUserDaoProvider.get(), currentAccountProvider.get(), bankAccountContentObservableProvider.get(), setClickObservableProvider.get(), cancelClickObservableProvider.get());
  }

  /**
   * Forwards its arguments unchanged and in the same order to the constructor.
   */
  public static Factory<PaymentsBankAccountPresenter> create(Provider<Scheduler> uiSchedulerProvider, Provider<UsersDao> usersDaoProvider, Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider, Provider<String> currentAccountProvider, Provider<Observable<String>> bankAccountContentObservableProvider, Provider<Observable<Unit>> setClickObservableProvider, Provider<Observable<Unit>> cancelClickObservableProvider) {
    return new PaymentsBankAccountPresenter_Factory(uiSchedulerProvider, usersDaoProvider, currentLoggedInUserDaoProvider, currentAccountProvider, bankAccountContentObservableProvider, setClickObservableProvider, cancelClickObservableProvider);
  }

}
