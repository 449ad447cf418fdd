/*
 * Builds a logout helper from a login manager and a payments database. Each get() first resolves
 * both providers, the login manager and then the database, and passes them to
 * AndroidImplModule.logoutHelper(). Nothing is cached here, so whether the helper or its inputs
 * are shared depends on the providers passed to create().
 */
package com.qualarel.norlalin.dagger;

import com.qualarel.dao.PaymentsDao;
import com.qualarel.user.CurrentLoggedInUserDao;
import com.facebook.login.LoginManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidImplModule_LogoutHelperFactory
    implements Factory<CurrentLoggedInUserDao.LogoutHelper> {
  private final AndroidImplModule module;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<PaymentsDao.PaymentsDatabase> paymentsDatabaseProvider;

  public AndroidImplModule_LogoutHelperFactory(
      AndroidImplModule module,
      Provider<LoginManager> loginManagerProvider,
      Provider<PaymentsDao.PaymentsDatabase> paymentsDatabaseProvider) {
    this.module = module;
    this.loginManagerProvider = loginManagerProvider;
    this.paymentsDatabaseProvider = paymentsDatabaseProvider;
  }

  @Override
  public CurrentLoggedInUserDao.LogoutHelper get() {
    // A null helper from the module fails here with this message, after both dependencies have
    // already been fetched.
    return Preconditions.checkNotNull(
        module.logoutHelper(loginManagerProvider.get(), paymentsDatabaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CurrentLoggedInUserDao.LogoutHelper> create(
      AndroidImplModule module,
      Provider<LoginManager> loginManagerProvider,
      Provider<PaymentsDao.PaymentsDatabase> paymentsDatabaseProvider) {
    return new AndroidImplModule_LogoutHelperFactory(
        module, loginManagerProvider, paymentsDatabaseProvider);
  }
}
