/*
 * Returns the Observable of Unit that the module's deletePaymentMethodObservable method builds
 * from the AppCompatActivity supplied by its provider. Each get resolves the activity and calls
 * the module again, with no caching. A null return is turned into a NullPointerException.
 */
package com.qualarel.norlalin.payments;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class PaymentsActivity_Component_Module_DeletePaymentMethodObservableFactory implements Factory<Observable<Unit>> {
  private final PaymentsActivity.Component.Module module;

  /**
   * The AppCompatActivity provider is resolved on every get, so two calls may hand the module
   * different activities if that binding changes.
   */
  private final Provider<AppCompatActivity> activityProvider;

  public PaymentsActivity_Component_Module_DeletePaymentMethodObservableFactory(
      PaymentsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    // Throws a NullPointerException with this message when the module returns null. Any other
    // value is returned unchanged.
    return Preconditions.checkNotNull(
        module.deletePaymentMethodObservable(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor. Neither argument is checked here.
   */
  public static Factory<Observable<Unit>> create(
      PaymentsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    return new PaymentsActivity_Component_Module_DeletePaymentMethodObservableFactory(module, activityProvider);
  }
}
