/*
 * Produces PolishBankAccountPresenter instances through Dagger's Factory interface from seven
 * providers: a UI Scheduler, the users and current-user DAOs, a selected-country String, a
 * bank-account String stream and two Observable<Unit> click streams. Either create or the
 * constructor stores the providers. Every get call asks each provider for a value and hands the
 * results to a new presenter, with no caching between calls.
 */
package com.qualarel.payments;

import com.qualarel.dao.UsersDao;
import com.qualarel.user.CurrentLoggedInUserDao;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.Unit;

public final class PolishBankAccountPresenter_Factory implements Factory<PolishBankAccountPresenter> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<UsersDao> usersDaoProvider;

  private final Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  /**
   * The selected country comes through a String provider, so it is queried again on each get call,
   * and the presenter receives whatever that provider returns at that moment.
   */
  private final Provider<String> selectedCountryProvider;

  private final Provider<Observable<String>> bankAccountContentObservableProvider;

  /**
   * The set and cancel click providers share the type Observable<Unit>, so the compiler cannot
   * catch them being swapped in any of the three argument lists.
   */
  private final Provider<Observable<Unit>> setClickObservableProvider;

  private final Provider<Observable<Unit>> cancelClickObservableProvider;

  public PolishBankAccountPresenter_Factory(Provider<Scheduler> uiSchedulerProvider,
      Provider<UsersDao> usersDaoProvider,
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider,
      Provider<String> selectedCountryProvider,
      Provider<Observable<String>> bankAccountContentObservableProvider,
      Provider<Observable<Unit>> setClickObservableProvider,
      Provider<Observable<Unit>> cancelClickObservableProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.usersDaoProvider = usersDaoProvider;
    this.currentLoggedInUserDaoProvider = currentLoggedInUserDaoProvider;
    this.selectedCountryProvider = selectedCountryProvider;
    this.bankAccountContentObservableProvider = bankAccountContentObservableProvider;
    this.setClickObservableProvider = setClickObservableProvider;
    this.cancelClickObservableProvider = cancelClickObservableProvider;
  }

  @Override
  public PolishBankAccountPresenter get() {
    // Arguments go in the presenter constructor's parameter order and are evaluated left to right,
    // with one provider call each.
    return new PolishBankAccountPresenter(
        uiSchedulerProvider.get(), 
        usersDaoProvider.get(), 
        currentLoggedInUserDaoProvider.get(), 
        selectedCountryProvider.get(), 
        bankAccountContentObservableProvider.get(), 
        setClickObservableProvider.get(), 
        cancelClickObservableProvider.get());
  }

  public static Factory<PolishBankAccountPresenter> create(Provider<Scheduler> uiSchedulerProvider,
      Provider<UsersDao> usersDaoProvider,
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider,
      Provider<String> selectedCountryProvider,
      Provider<Observable<String>> bankAccountContentObservableProvider,
      Provider<Observable<Unit>> setClickObservableProvider,
      Provider<Observable<Unit>> cancelClickObservableProvider) {
    return new PolishBankAccountPresenter_Factory(uiSchedulerProvider, usersDaoProvider, currentLoggedInUserDaoProvider, selectedCountryProvider, bankAccountContentObservableProvider, setClickObservableProvider, cancelClickObservableProvider);
  }
}
