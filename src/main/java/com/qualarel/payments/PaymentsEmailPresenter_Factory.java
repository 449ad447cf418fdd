/*
 * Creates PaymentsEmailPresenter instances from seven providers held until get() runs. Each call
 * resolves, in parameter order, a scheduler, a users DAO, an EmailValidator, the current-user DAO,
 * an email text stream, and set and cancel click streams. It then builds a new presenter from
 * them.
 */
package com.qualarel.payments;

import com.qualarel.dao.UsersDao;
import com.qualarel.user.CurrentLoggedInUserDao;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.Unit;

public final class PaymentsEmailPresenter_Factory implements Factory<PaymentsEmailPresenter> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<UsersDao> usersDaoProvider;

  /**
   * The validator type is nested in PaymentsEmailPresenter, so the factory depends on that class
   * for both its output and this input.
   */
  private final Provider<PaymentsEmailPresenter.EmailValidator> emailValidatorProvider;

  private final Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  /**
   * The email text stream is passed through unopened; the factory never subscribes to it or checks
   * its content.
   */
  private final Provider<Observable<String>> emailContentObservableProvider;

  /**
   * Set and cancel are both Observable<Unit>, so swapping them still compiles; keep their order
   * matched to the constructor.
   */
  private final Provider<Observable<Unit>> setClickObservableProvider;

  private final Provider<Observable<Unit>> cancelClickObservableProvider;

  public PaymentsEmailPresenter_Factory(Provider<Scheduler> uiSchedulerProvider,
      Provider<UsersDao> usersDaoProvider,
      Provider<PaymentsEmailPresenter.EmailValidator> emailValidatorProvider,
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider,
      Provider<Observable<String>> emailContentObservableProvider,
      Provider<Observable<Unit>> setClickObservableProvider,
      Provider<Observable<Unit>> cancelClickObservableProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.usersDaoProvider = usersDaoProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.currentLoggedInUserDaoProvider = currentLoggedInUserDaoProvider;
    this.emailContentObservableProvider = emailContentObservableProvider;
    this.setClickObservableProvider = setClickObservableProvider;
    this.cancelClickObservableProvider = cancelClickObservableProvider;
  }

  /**
   * Returns a separate presenter on every call. If a provider throws, the providers before it have
   * already been resolved and nothing is built.
   */
  @Override
  public PaymentsEmailPresenter get() {
    return new PaymentsEmailPresenter(uiSchedulerProvider.get(), usersDaoProvider.get(), emailValidatorProvider.get(), currentLoggedInUserDaoProvider.get(), emailContentObservableProvider.get(), setClickObservableProvider.get(), cancelClickObservableProvider.get());
  }

  public static Factory<PaymentsEmailPresenter> create(Provider<Scheduler> uiSchedulerProvider, Provider<UsersDao> usersDaoProvider, Provider<PaymentsEmailPresenter.EmailValidator> emailValidatorProvider, Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider, Provider<Observable<String>> emailContentObservableProvider, Provider<Observable<Unit>> setClickObservableProvider, Provider<Observable<Unit>> cancelClickObservableProvider) {
    return new PaymentsEmailPresenter_Factory(uiSchedulerProvider, usersDaoProvider, emailValidatorProvider, currentLoggedInUserDaoProvider, emailContentObservableProvider, setClickObservableProvider, cancelClickObservableProvider);
  }

}
