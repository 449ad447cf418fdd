/*
 * Supplies LoginPresenter instances. Four providers are stored at construction and read only when
 * get() runs, so the scheduler, the current-user DAO, the Facebook token stream and the login
 * click stream are resolved lazily and handed to a fresh presenter each time.
 */
package com.qualarel.login;

import com.qualarel.errors.DefaultError;
import com.qualarel.user.CurrentLoggedInUserDao;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.Unit;

import org.funktionale.either.Either;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  /**
   * Each token item is an Either holding either a DefaultError on the left or the token String on
   * the right. The factory passes the stream through without subscribing to it or looking inside.
   */
  private final Provider<Observable<Either<DefaultError, String>>> facebookTokenObservableProvider;

  private final Provider<Observable<Unit>> loginClickObservableProvider;

  public LoginPresenter_Factory(Provider<Scheduler> uiSchedulerProvider,
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider,
      Provider<Observable<Either<DefaultError, String>>> facebookTokenObservableProvider,
      Provider<Observable<Unit>> loginClickObservableProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.currentLoggedInUserDaoProvider = currentLoggedInUserDaoProvider;
    this.facebookTokenObservableProvider = facebookTokenObservableProvider;
    this.loginClickObservableProvider = loginClickObservableProvider;
  }

  /**
   * Argument order must match the LoginPresenter constructor. None of the providers is
   * null-checked, so a null one fails here with a NullPointerException, not at construction.
   */
  @Override
  public LoginPresenter get() {
    return new LoginPresenter(uiSchedulerProvider.get(), currentLoggedInUserDaoProvider.get(), facebookTokenObservableProvider.get(), loginClickObservableProvider.get());
  }

  public static Factory<LoginPresenter> create(Provider<Scheduler> uiSchedulerProvider, Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider, Provider<Observable<Either<DefaultError, String>>> facebookTokenObservableProvider, Provider<Observable<Unit>> loginClickObservableProvider) {
    return new LoginPresenter_Factory(uiSchedulerProvider, currentLoggedInUserDaoProvider, facebookTokenObservableProvider, loginClickObservableProvider);
  }

}
