/*
 * Supplies an Observable<Integer> for the QR code size by handing the provided AppCompatActivity
 * to the module's qrCodeSizeObservable method whenever get() is called. Each request reaches the
 * module again, since nothing is stored, and a null result is rejected with a
 * NullPointerException.
 */
package com.qualarel.norlalin.tickets;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class TicketDetailsActivity_Component_Module_QrCodeSizeObservableFactory implements Factory<Observable<Integer>> {
  private final TicketDetailsActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public TicketDetailsActivity_Component_Module_QrCodeSizeObservableFactory(
      TicketDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Integer> get() {  
    return Preconditions.checkNotNull(
        module.qrCodeSizeObservable(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wraps the constructor with the same module and activity provider.
   */
  public static Factory<Observable<Integer>> create(
      TicketDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {  
    return new TicketDetailsActivity_Component_Module_QrCodeSizeObservableFactory(module, activityProvider);
  }
}
