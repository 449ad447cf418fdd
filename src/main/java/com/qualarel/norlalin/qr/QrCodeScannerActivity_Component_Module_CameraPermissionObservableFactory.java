/*
 * Produces the camera permission stream by passing the permissions helper from
 * rxPermissionsProvider to the module on each get. In the scanner component that helper comes from
 * the parent component, which is asked again on every call.
 */
package com.qualarel.norlalin.qr;

import com.qualarel.norlalin.reactive.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class QrCodeScannerActivity_Component_Module_CameraPermissionObservableFactory implements Factory<Observable<Boolean>> {
  private final QrCodeScannerActivity.Component.Module module;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public QrCodeScannerActivity_Component_Module_CameraPermissionObservableFactory(QrCodeScannerActivity.Component.Module module, Provider<RxPermissions> rxPermissionsProvider) {
    this.module = module;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public Observable<Boolean> get() {
    // Nothing is cached, so each get builds a new observable; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.cameraPermissionObservable(rxPermissionsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Boolean>> create(QrCodeScannerActivity.Component.Module module, Provider<RxPermissions> rxPermissionsProvider) {
    return new QrCodeScannerActivity_Component_Module_CameraPermissionObservableFactory(module, rxPermissionsProvider);
  }
}
