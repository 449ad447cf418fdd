/*
 * Provides the Observable of Unit that the module's bankAccountActionClickObservable method
 * derives from the AppCompatActivity supplied by its provider. Every get resolves the activity and
 * calls the module again, with no caching. A null return is rejected with a NullPointerException.
 */
package com.qualarel.norlalin.payments;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class PaymentsActivity_Component_Module_BankAccountActionClickObservableFactory implements Factory<Observable<Unit>> {
  private final PaymentsActivity.Component.Module module;

  /**
   * The activity is looked up on each get, so the module receives whatever that binding yields at
   * call time.
   */
  private final Provider<AppCompatActivity> activityProvider;

  public PaymentsActivity_Component_Module_BankAccountActionClickObservableFactory(
      PaymentsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    // If the module returns null, this throws a NullPointerException with this message. Otherwise
    // the Observable is returned as is.
    return Preconditions.checkNotNull(
        module.bankAccountActionClickObservable(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor and leaves null checking to get.
   */
  public static Factory<Observable<Unit>> create(
      PaymentsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    return new PaymentsActivity_Component_Module_BankAccountActionClickObservableFactory(module, activityProvider);
  }
}
