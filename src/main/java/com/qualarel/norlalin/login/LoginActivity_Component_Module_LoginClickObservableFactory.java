/*
 * Supplies the stream of login-click events as an Observable of Unit, obtained from the module
 * with the current activity. A new request to the module is made on every get().
 */
package com.qualarel.norlalin.login;

import com.qualarel.norlalin.login.LoginActivity.Component.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class LoginActivity_Component_Module_LoginClickObservableFactory implements Factory<Observable<Unit>> {
  private final Module module;

  private final Provider<LoginActivity> activityProvider;

  public LoginActivity_Component_Module_LoginClickObservableFactory(
      Module module, Provider<LoginActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    // The activity provider is read on each call, and a null observable from the module throws a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.loginClickObservable(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(
      Module module, Provider<LoginActivity> activityProvider) {
    return new LoginActivity_Component_Module_LoginClickObservableFactory(module, activityProvider);
  }
}
