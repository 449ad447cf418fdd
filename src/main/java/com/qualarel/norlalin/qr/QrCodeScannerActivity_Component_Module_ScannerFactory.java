/*
 * Builds the ZXingScannerView for the QR scanner screen by passing the provided activity to the
 * module's scanner method. Every get() calls that method again, so whether one view is shared
 * depends on whatever wraps this factory.
 */
package com.qualarel.norlalin.qr;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.zxing_library.ZXingScannerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class QrCodeScannerActivity_Component_Module_ScannerFactory implements Factory<ZXingScannerView> {
  private final QrCodeScannerActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public QrCodeScannerActivity_Component_Module_ScannerFactory(QrCodeScannerActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ZXingScannerView get() {
    // A null view from the module throws NullPointerException with the message below instead of
    // being injected.
    return Preconditions.checkNotNull(module.scanner(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ZXingScannerView> create(QrCodeScannerActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    return new QrCodeScannerActivity_Component_Module_ScannerFactory(module, activityProvider);
  }
}
