/*
 * Supplies the QR scanner screen's navigation click stream. Each get() takes the current activity
 * from activityProvider and passes it to the module's navigationClickObservable. Nothing is cached
 * here, so every call asks the module again.
 */
package com.qualarel.norlalin.qr;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

@SuppressWarnings("WeakerAccess")
public final class QrCodeScannerActivity_Component_Module_NavigationClickObservableFactory implements Factory<Observable<Unit>> {
  private final QrCodeScannerActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public QrCodeScannerActivity_Component_Module_NavigationClickObservableFactory(QrCodeScannerActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    // If the module returns null, this throws a NullPointerException with the message below, so
    // null never reaches the injection site.
    return Preconditions.checkNotNull(module.navigationClickObservable(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, used by component wiring to pair the module with the activity
   * provider.
   */
  public static Factory<Observable<Unit>> create(QrCodeScannerActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    return new QrCodeScannerActivity_Component_Module_NavigationClickObservableFactory(module, activityProvider);
  }
}
