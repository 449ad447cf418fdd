/*
 * Creates EuroBankAccountPresenter instances from eight stored providers. Nothing is resolved at
 * construction; each get() asks every provider once, in parameter order, and passes the results to
 * a new presenter. The inputs include a plain String for the selected country, two text streams
 * and two click streams.
 */
package com.qualarel.payments;

import com.qualarel.dao.UsersDao;
import com.qualarel.user.CurrentLoggedInUserDao;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.Unit;

public final class EuroBankAccountPresenter_Factory implements Factory<EuroBankAccountPresenter> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<UsersDao> usersDaoProvider;

  private final Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  /**
   * Provides a single String value rather than a stream, so each presenter gets the country as it
   * stands when get() runs. A later change is seen only by presenters built afterwards.
   */
  private final Provider<String> selectedCountryProvider;

  /**
   * This and the SWIFT stream share the type Observable<String>. Swapping them still compiles and
   * silently hands the account text to the SWIFT parameter, so keep the order.
   */
  private final Provider<Observable<String>> bankAccountContentObservableProvider;

  private final Provider<Observable<String>> bankSWIFTContentObservableProvider;

  /**
   * The set and cancel click streams are also the same type and depend on position alone.
   */
  private final Provider<Observable<Unit>> setClickObservableProvider;

  private final Provider<Observable<Unit>> cancelClickObservableProvider;

  public EuroBankAccountPresenter_Factory(Provider<Scheduler> uiSchedulerProvider,
      Provider<UsersDao> usersDaoProvider,
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider,
      Provider<String> selectedCountryProvider,
      Provider<Observable<String>> bankAccountContentObservableProvider,
      Provider<Observable<String>> bankSWIFTContentObservableProvider,
      Provider<Observable<Unit>> setClickObservableProvider,
      Provider<Observable<Unit>> cancelClickObservableProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.usersDaoProvider = usersDaoProvider;
    this.currentLoggedInUserDaoProvider = currentLoggedInUserDaoProvider;
    this.selectedCountryProvider = selectedCountryProvider;
    this.bankAccountContentObservableProvider = bankAccountContentObservableProvider;
    this.bankSWIFTContentObservableProvider = bankSWIFTContentObservableProvider;
    this.setClickObservableProvider = setClickObservableProvider;
    this.cancelClickObservableProvider = cancelClickObservableProvider;
  }

  /**
   * Returns a new presenter on every call. A provider that throws stops construction, and the
   * exception reaches the caller.
   */
  @Override
  public EuroBankAccountPresenter get() {
    return new EuroBankAccountPresenter(uiSchedulerProvider.get(), usersDaoProvider.get(), currentLoggedInUserDaoProvider.get(), selectedCountryProvider.get(), bankAccountContentObservableProvider.get(), bankSWIFTContentObservableProvider.get(), setClickObservableProvider.get(), cancelClickObservableProvider.get());
  }

  public static Factory<EuroBankAccountPresenter> create(Provider<Scheduler> uiSchedulerProvider, Provider<UsersDao> usersDaoProvider, Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider, Provider<String> selectedCountryProvider, Provider<Observable<String>> bankAccountContentObservableProvider, Provider<Observable<String>> bankSWIFTContentObservableProvider, Provider<Observable<Unit>> setClickObservableProvider, Provider<Observable<Unit>> cancelClickObservableProvider) {
    return new EuroBankAccountPresenter_Factory(uiSchedulerProvider, usersDaoProvider, currentLoggedInUserDaoProvider, selectedCountryProvider, bankAccountContentObservableProvider, bankSWIFTContentObservableProvider, setClickObservableProvider, cancelClickObservableProvider);
  }

}
