/*
 * Turns a scanner view into a stream of scan results as strings. get() pulls a ZXingScannerView
 * from scannerProvider and hands it to the module's scannerResultObservable.
 */
package com.qualarel.norlalin.qr;

import com.qualarel.zxing_library.ZXingScannerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class QrCodeScannerActivity_Component_Module_ScannerResultObservableFactory implements Factory<Observable<String>> {
  private final QrCodeScannerActivity.Component.Module module;

  /**
   * This is queried on every get(), so each returned stream is built from whatever view the
   * provider gives out at that moment.
   */
  private final Provider<ZXingScannerView> scannerProvider;

  public QrCodeScannerActivity_Component_Module_ScannerResultObservableFactory(QrCodeScannerActivity.Component.Module module, Provider<ZXingScannerView> scannerProvider) {
    this.module = module;
    this.scannerProvider = scannerProvider;
  }

  @Override
  public Observable<String> get() {
    // A null stream from the module throws NullPointerException here rather than being returned.
    return Preconditions.checkNotNull(module.scannerResultObservable(scannerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<String>> create(QrCodeScannerActivity.Component.Module module, Provider<ZXingScannerView> scannerProvider) {
    return new QrCodeScannerActivity_Component_Module_ScannerResultObservableFactory(module, scannerProvider);
  }
}
