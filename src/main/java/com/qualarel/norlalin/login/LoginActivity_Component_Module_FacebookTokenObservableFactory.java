/*
 * Supplies the stream of token results, each either a DefaultError or a String. It does this by
 * passing the current LoginManager and CallbackManager to the module's facebookTokenObservable.
 * The factory itself caches nothing, so every get() resolves both inputs and calls the module
 * again.
 */
package com.qualarel.norlalin.login;

import com.qualarel.errors.DefaultError;
import com.qualarel.norlalin.login.LoginActivity.Component.Module;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import org.funktionale.either.Either;

public final class LoginActivity_Component_Module_FacebookTokenObservableFactory implements Factory<Observable<Either<DefaultError, String>>> {
  private final Module module;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<CallbackManager> callbackManagerProvider;

  public LoginActivity_Component_Module_FacebookTokenObservableFactory(
      Module module,
      Provider<LoginManager> loginManagerProvider,
      Provider<CallbackManager> callbackManagerProvider) {
    this.module = module;
    this.loginManagerProvider = loginManagerProvider;
    this.callbackManagerProvider = callbackManagerProvider;
  }

  @Override
  public Observable<Either<DefaultError, String>> get() {
    // The LoginManager is resolved before the CallbackManager. When the CallbackManager provider
    // is memoized, as in the login component, every observable built here shares that one
    // instance. A null result throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.facebookTokenObservable(
            loginManagerProvider.get(), callbackManagerProvider.get()
        ),
        "Cannot return null from a non-@Nullable @Provides method"
    );
  }

  public static Factory<Observable<Either<DefaultError, String>>> create(
      Module module,
      Provider<LoginManager> loginManagerProvider,
      Provider<CallbackManager> callbackManagerProvider) {
    return new LoginActivity_Component_Module_FacebookTokenObservableFactory(
        module, loginManagerProvider, callbackManagerProvider);
  }
}
