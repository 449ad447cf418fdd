/*
 * Supplies the PaymentsPresenter.AndroidProvider that the module's androidProvider method builds
 * from the AppCompatActivity given by its provider. Each get resolves the activity and calls the
 * module again, so each call may yield a new instance. A null return raises a
 * NullPointerException.
 */
package com.qualarel.norlalin.payments;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.payments.PaymentsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentsActivity_Component_Module_AndroidProviderFactory implements Factory<PaymentsPresenter.AndroidProvider> {
  private final PaymentsActivity.Component.Module module;

  /**
   * The activity is the only input the module receives for building the AndroidProvider.
   */
  private final Provider<AppCompatActivity> activityProvider;

  public PaymentsActivity_Component_Module_AndroidProviderFactory(
      PaymentsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PaymentsPresenter.AndroidProvider get() {
    // checkNotNull returns the module's AndroidProvider unchanged, or throws a
    // NullPointerException with this message when it is null.
    return Preconditions.checkNotNull(
        module.androidProvider(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, with no argument checks.
   */
  public static Factory<PaymentsPresenter.AndroidProvider> create(
      PaymentsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    return new PaymentsActivity_Component_Module_AndroidProviderFactory(module, activityProvider);
  }
}
