/*
 * Supplies the Observable of Unit that the module's deleteBankObservable method builds from the
 * AppCompatActivity taken from its provider. The activity lookup and module call repeat on each
 * get, with nothing cached. A null result raises a NullPointerException.
 */
package com.qualarel.norlalin.payments;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class PaymentsActivity_Component_Module_DeleteBankObservableFactory implements Factory<Observable<Unit>> {
  private final PaymentsActivity.Component.Module module;

  /**
   * This is resolved inside get, not in the constructor.
   */
  private final Provider<AppCompatActivity> activityProvider;

  public PaymentsActivity_Component_Module_DeleteBankObservableFactory(
      PaymentsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    // The module's Observable passes through unchanged, and a null one throws a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.deleteBankObservable(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Works the same as the constructor.
   */
  public static Factory<Observable<Unit>> create(
      PaymentsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    return new PaymentsActivity_Component_Module_DeleteBankObservableFactory(module, activityProvider);
  }
}
