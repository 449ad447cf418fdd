/*
 * Builds PaymentsPresenter instances for Dagger's Factory interface from eleven injected
 * providers: a UI Scheduler, three DAO dependencies, a PaymentsPresenter.AndroidProvider and six
 * Observable<Unit> streams. Either the constructor or the static create method stores the
 * providers. Each get call then pulls one value from every provider and passes them straight to a
 * new presenter. The only shared state is the final provider fields, and nothing is cached, so
 * every get call yields a distinct presenter.
 */
package com.qualarel.payments;

import com.qualarel.dao.PaymentsDao;
import com.qualarel.dao.UsersDao;
import com.qualarel.user.CurrentLoggedInUserDao;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.Unit;

public final class PaymentsPresenter_Factory implements Factory<PaymentsPresenter> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  private final Provider<UsersDao> usersDaoProvider;

  private final Provider<PaymentsPresenter.AndroidProvider> androidProvider;

  private final Provider<PaymentsDao> paymentsDaoProvider;

  /**
   * The six Observable<Unit> providers from here down share one type, so only their position tells
   * them apart. Swapping two of them in the constructor, in create or in the get call would still
   * compile but would feed one click stream into another's parameter.
   */
  private final Provider<Observable<Unit>> setEmailClickObservableProvider;

  private final Provider<Observable<Unit>> addPaymentMethodObservableProvider;

  private final Provider<Observable<Unit>> bankAccountActionClickObservableProvider;

  private final Provider<Observable<Unit>> navigationClickObservableProvider;

  private final Provider<Observable<Unit>> deletePaymentMethodObservableProvider;

  private final Provider<Observable<Unit>> deleteBankObservableProvider;

  /**
   * Keeps providers, not values, so nothing is resolved until get runs. No argument is checked, so
   * a null provider surfaces only later, as a NullPointerException from get.
   */
  public PaymentsPresenter_Factory(Provider<Scheduler> uiSchedulerProvider,
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider,
      Provider<UsersDao> usersDaoProvider,
      Provider<PaymentsPresenter.AndroidProvider> androidProvider,
      Provider<PaymentsDao> paymentsDaoProvider,
      Provider<Observable<Unit>> setEmailClickObservableProvider,
      Provider<Observable<Unit>> addPaymentMethodObservableProvider,
      Provider<Observable<Unit>> bankAccountActionClickObservableProvider,
      Provider<Observable<Unit>> navigationClickObservableProvider,
      Provider<Observable<Unit>> deletePaymentMethodObservableProvider,
      Provider<Observable<Unit>> deleteBankObservableProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.currentLoggedInUserDaoProvider = currentLoggedInUserDaoProvider;
    this.usersDaoProvider = usersDaoProvider;
    this.androidProvider = androidProvider;
    this.paymentsDaoProvider = paymentsDaoProvider;
    this.setEmailClickObservableProvider = setEmailClickObservableProvider;
    this.addPaymentMethodObservableProvider = addPaymentMethodObservableProvider;
    this.bankAccountActionClickObservableProvider = bankAccountActionClickObservableProvider;
    this.navigationClickObservableProvider = navigationClickObservableProvider;
    this.deletePaymentMethodObservableProvider = deletePaymentMethodObservableProvider;
    this.deleteBankObservableProvider = deleteBankObservableProvider;
  }

  @Override
  public PaymentsPresenter get() {
    // Java evaluates the arguments left to right, so the providers are asked in this order, from
    // the scheduler to the delete-bank stream. The order must match the PaymentsPresenter
    // constructor parameter for parameter.
    return new PaymentsPresenter(
        uiSchedulerProvider.get(), 
        currentLoggedInUserDaoProvider.get(), 
        usersDaoProvider.get(), 
        androidProvider.get(), 
        paymentsDaoProvider.get(), 
        setEmailClickObservableProvider.get(), 
        addPaymentMethodObservableProvider.get(), 
        bankAccountActionClickObservableProvider.get(), 
        navigationClickObservableProvider.get(), 
        deletePaymentMethodObservableProvider.get(), 
        deleteBankObservableProvider.get());
  }

  /**
   * Static route to the same object as the constructor, typed as Factory so callers depend only on
   * the interface. It takes the eleven providers in the same order as the constructor.
   */
  public static Factory<PaymentsPresenter> create(Provider<Scheduler> uiSchedulerProvider,
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider,
      Provider<UsersDao> usersDaoProvider,
      Provider<PaymentsPresenter.AndroidProvider> androidProvider,
      Provider<PaymentsDao> paymentsDaoProvider,
      Provider<Observable<Unit>> setEmailClickObservableProvider,
      Provider<Observable<Unit>> addPaymentMethodObservableProvider,
      Provider<Observable<Unit>> bankAccountActionClickObservableProvider,
      Provider<Observable<Unit>> navigationClickObservableProvider,
      Provider<Observable<Unit>> deletePaymentMethodObservableProvider,
      Provider<Observable<Unit>> deleteBankObservableProvider) {
    return new PaymentsPresenter_Factory(uiSchedulerProvider, currentLoggedInUserDaoProvider, usersDaoProvider, androidProvider, paymentsDaoProvider, setEmailClickObservableProvider, addPaymentMethodObservableProvider, bankAccountActionClickObservableProvider, navigationClickObservableProvider, deletePaymentMethodObservableProvider, deleteBankObservableProvider);
  }
}
