/*
 * Supplies the grant-permission click stream by handing the activity from activityProvider to the
 * module on every get. In the scanner component the result becomes one input of the cached
 * QrCodeScannerPresenter, alongside the camera permission stream.
 */
package com.qualarel.norlalin.qr;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class QrCodeScannerActivity_Component_Module_GrantPermissionClickObservableFactory implements Factory<Observable<Unit>> {
  private final QrCodeScannerActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public QrCodeScannerActivity_Component_Module_GrantPermissionClickObservableFactory(QrCodeScannerActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    // The module is asked again on every call, and a null stream throws NullPointerException with
    // this message before it reaches the presenter.
    return Preconditions.checkNotNull(
        module.grantPermissionClickObservable(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(QrCodeScannerActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    return new QrCodeScannerActivity_Component_Module_GrantPermissionClickObservableFactory(module, activityProvider);
  }
}
