/*
 * Returns the Observable of Unit that the module's addPaymentMethodObservable method builds from
 * the AppCompatActivity supplied by its provider. The activity lookup and the module call happen
 * again on each get, with nothing cached. A null return raises a NullPointerException.
 */
package com.qualarel.norlalin.payments;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class PaymentsActivity_Component_Module_AddPaymentMethodObservableFactory implements Factory<Observable<Unit>> {
  private final PaymentsActivity.Component.Module module;

  /**
   * This takes an AppCompatActivity rather than a View. The same provider type serves the other
   * PaymentsActivity factories in this package.
   */
  private final Provider<AppCompatActivity> activityProvider;

  public PaymentsActivity_Component_Module_AddPaymentMethodObservableFactory(
      PaymentsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    // Passes the module's Observable through, or throws a NullPointerException with this message
    // if it is null.
    return Preconditions.checkNotNull(
        module.addPaymentMethodObservable(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor.
   */
  public static Factory<Observable<Unit>> create(
      PaymentsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    return new PaymentsActivity_Component_Module_AddPaymentMethodObservableFactory(module, activityProvider);
  }
}
