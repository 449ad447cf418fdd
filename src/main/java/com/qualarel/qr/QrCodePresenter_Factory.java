/*
 * Builds QrCodePresenter instances for Dagger's Factory interface from four providers: an
 * Observer<String>, two Observable<Unit> click streams and an Observable<String> for the email
 * text. Each get call pulls one value from every provider and constructs a fresh presenter.
 */
package com.qualarel.qr;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.Observer;

import javax.inject.Provider;

import kotlin.Unit;

public final class QrCodePresenter_Factory implements Factory<QrCodePresenter> {
  /**
   * The only Observer among these dependencies, so the presenter receives a sink it can push
   * String values into. The other three providers supply sources it can subscribe to.
   */
  private final Provider<Observer<String>> codeObserverProvider;

  private final Provider<Observable<Unit>> okClickObservableProvider;

  private final Provider<Observable<Unit>> cancelClickObservableProvider;

  private final Provider<Observable<String>> emailContentObservableProvider;

  public QrCodePresenter_Factory(Provider<Observer<String>> codeObserverProvider,
      Provider<Observable<Unit>> okClickObservableProvider,
      Provider<Observable<Unit>> cancelClickObservableProvider,
      Provider<Observable<String>> emailContentObservableProvider) {
    this.codeObserverProvider = codeObserverProvider;
    this.okClickObservableProvider = okClickObservableProvider;
    this.cancelClickObservableProvider = cancelClickObservableProvider;
    this.emailContentObservableProvider = emailContentObservableProvider;
  }

  @Override
  public QrCodePresenter get() {
    // Same order as the constructor parameters. The ok and cancel providers share a type, so
    // swapping them would still compile.
    return new QrCodePresenter(
        codeObserverProvider.get(), 
        okClickObservableProvider.get(), 
        cancelClickObservableProvider.get(), 
        emailContentObservableProvider.get());
  }

  public static Factory<QrCodePresenter> create(Provider<Observer<String>> codeObserverProvider,
      Provider<Observable<Unit>> okClickObservableProvider,
      Provider<Observable<Unit>> cancelClickObservableProvider,
      Provider<Observable<String>> emailContentObservableProvider) {
    return new QrCodePresenter_Factory(codeObserverProvider, okClickObservableProvider, cancelClickObservableProvider, emailContentObservableProvider);
  }
}
