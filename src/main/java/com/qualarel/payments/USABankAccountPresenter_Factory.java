/*
 * Produces USABankAccountPresenter instances through Dagger's Factory interface from eight
 * providers: the same seven the Polish bank account factory in this package takes, plus a
 * routing-number String stream. Each get call asks every provider once and passes the values, in
 * constructor order, to a new presenter. Nothing is cached between calls.
 */
package com.qualarel.payments;

import com.qualarel.dao.UsersDao;
import com.qualarel.user.CurrentLoggedInUserDao;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.Unit;

public final class USABankAccountPresenter_Factory implements Factory<USABankAccountPresenter> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<UsersDao> usersDaoProvider;

  private final Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  private final Provider<String> selectedCountryProvider;

  /**
   * This provider and the routing-number provider at the end are both Observable<String>, as the
   * two click streams below share Observable<Unit>. Positional mix-ups between either pair compile
   * silently.
   */
  private final Provider<Observable<String>> bankAccountContentObservableProvider;

  private final Provider<Observable<Unit>> setClickObservableProvider;

  private final Provider<Observable<Unit>> cancelClickObservableProvider;

  /**
   * Comes last in every argument list, after the cancel stream, so the first seven positions match
   * the Polish bank account factory's order exactly.
   */
  private final Provider<Observable<String>> routingNumberObservableProvider;

  public USABankAccountPresenter_Factory(Provider<Scheduler> uiSchedulerProvider,
      Provider<UsersDao> usersDaoProvider,
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider,
      Provider<String> selectedCountryProvider,
      Provider<Observable<String>> bankAccountContentObservableProvider,
      Provider<Observable<Unit>> setClickObservableProvider,
      Provider<Observable<Unit>> cancelClickObservableProvider,
      Provider<Observable<String>> routingNumberObservableProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.usersDaoProvider = usersDaoProvider;
    this.currentLoggedInUserDaoProvider = currentLoggedInUserDaoProvider;
    this.selectedCountryProvider = selectedCountryProvider;
    this.bankAccountContentObservableProvider = bankAccountContentObservableProvider;
    this.setClickObservableProvider = setClickObservableProvider;
    this.cancelClickObservableProvider = cancelClickObservableProvider;
    this.routingNumberObservableProvider = routingNumberObservableProvider;
  }

  @Override
  public USABankAccountPresenter get() {
    // Evaluated left to right, so the routing-number provider is queried last. The argument order
    // must track the USABankAccountPresenter constructor.
    return new USABankAccountPresenter(
        uiSchedulerProvider.get(), 
        usersDaoProvider.get(), 
        currentLoggedInUserDaoProvider.get(), 
        selectedCountryProvider.get(), 
        bankAccountContentObservableProvider.get(), 
        setClickObservableProvider.get(), 
        cancelClickObservableProvider.get(), 
        routingNumberObservableProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning the Factory interface type. A null provider is
   * accepted here and fails only when get dereferences it.
   */
  public static Factory<USABankAccountPresenter> create(Provider<Scheduler> uiSchedulerProvider,
      Provider<UsersDao> usersDaoProvider,
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider,
      Provider<String> selectedCountryProvider,
      Provider<Observable<String>> bankAccountContentObservableProvider,
      Provider<Observable<Unit>> setClickObservableProvider,
      Provider<Observable<Unit>> cancelClickObservableProvider,
      Provider<Observable<String>> routingNumberObservableProvider) {
    return new USABankAccountPresenter_Factory(uiSchedulerProvider, usersDaoProvider, currentLoggedInUserDaoProvider, selectedCountryProvider, bankAccountContentObservableProvider, setClickObservableProvider, cancelClickObservableProvider, routingNumberObservableProvider);
  }
}
