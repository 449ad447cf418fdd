/*
 * Builds QrCodeScannerPresenter instances through Dagger's Factory interface from nine providers:
 * a UI Scheduler, an EventsDao, two Observable<String> streams, an Observable<Boolean> stream and
 * four Observable<Unit> click streams. Either the constructor or create stores the providers.
 * Every get call asks each provider once, left to right, and passes the values to a new presenter.
 * Nothing is cached, so repeated get calls yield separate presenters.
 */
package com.qualarel.qr;

import com.qualarel.dao.EventsDao;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.Unit;

public final class QrCodeScannerPresenter_Factory implements Factory<QrCodeScannerPresenter> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<EventsDao> eventsDaoProvider;

  /**
   * This provider and the scanner-result provider are both Observable<String>, so only argument
   * position separates them.
   */
  private final Provider<Observable<String>> codeObservableProvider;

  /**
   * The one Boolean stream in the set, unlike the click providers that carry only Unit signals.
   */
  private final Provider<Observable<Boolean>> cameraPermissionObservableProvider;

  private final Provider<Observable<String>> scannerResultObservableProvider;

  /**
   * Four Observable<Unit> providers start here. Their order in the constructor, create and get
   * must stay identical, since the types cannot tell them apart.
   */
  private final Provider<Observable<Unit>> enterCodeClickObservableProvider;

  private final Provider<Observable<Unit>> navigationClickObservableProvider;

  private final Provider<Observable<Unit>> grantPermissionClickObservableProvider;

  private final Provider<Observable<Unit>> successPopupClickObservableProvider;

  public QrCodeScannerPresenter_Factory(Provider<Scheduler> uiSchedulerProvider,
      Provider<EventsDao> eventsDaoProvider,
      Provider<Observable<String>> codeObservableProvider,
      Provider<Observable<Boolean>> cameraPermissionObservableProvider,
      Provider<Observable<String>> scannerResultObservableProvider,
      Provider<Observable<Unit>> enterCodeClickObservableProvider,
      Provider<Observable<Unit>> navigationClickObservableProvider,
      Provider<Observable<Unit>> grantPermissionClickObservableProvider,
      Provider<Observable<Unit>> successPopupClickObservableProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.eventsDaoProvider = eventsDaoProvider;
    this.codeObservableProvider = codeObservableProvider;
    this.cameraPermissionObservableProvider = cameraPermissionObservableProvider;
    this.scannerResultObservableProvider = scannerResultObservableProvider;
    this.enterCodeClickObservableProvider = enterCodeClickObservableProvider;
    this.navigationClickObservableProvider = navigationClickObservableProvider;
    this.grantPermissionClickObservableProvider = grantPermissionClickObservableProvider;
    this.successPopupClickObservableProvider = successPopupClickObservableProvider;
  }

  @Override
  public QrCodeScannerPresenter get() {
    // One provider call per argument, in the presenter constructor's parameter order.
    return new QrCodeScannerPresenter(
        uiSchedulerProvider.get(), 
        eventsDaoProvider.get(), 
        codeObservableProvider.get(), 
        cameraPermissionObservableProvider.get(), 
        scannerResultObservableProvider.get(), 
        enterCodeClickObservableProvider.get(), 
        navigationClickObservableProvider.get(), 
        grantPermissionClickObservableProvider.get(), 
        successPopupClickObservableProvider.get());
  }

  /**
   * Static way to obtain the factory as the Factory interface. No provider is checked for null, so
   * a missing one fails only when get calls it.
   */
  public static Factory<QrCodeScannerPresenter> create(Provider<Scheduler> uiSchedulerProvider,
      Provider<EventsDao> eventsDaoProvider,
      Provider<Observable<String>> codeObservableProvider,
      Provider<Observable<Boolean>> cameraPermissionObservableProvider,
      Provider<Observable<String>> scannerResultObservableProvider,
      Provider<Observable<Unit>> enterCodeClickObservableProvider,
      Provider<Observable<Unit>> navigationClickObservableProvider,
      Provider<Observable<Unit>> grantPermissionClickObservableProvider,
      Provider<Observable<Unit>> successPopupClickObservableProvider) {
    return new QrCodeScannerPresenter_Factory(uiSchedulerProvider, eventsDaoProvider, codeObservableProvider, cameraPermissionObservableProvider, scannerResultObservableProvider, enterCodeClickObservableProvider, navigationClickObservableProvider, grantPermissionClickObservableProvider, successPopupClickObservableProvider);
  }
}
