/*
 * Builds CoHostPresenter instances from six providers: the UI scheduler, a QR code creator, the
 * users DAO, an observable of QR image sizes, an observable of QR text clicks and a co-host event
 * id string. The providers are only stored when the factory is built. Each get() asks every
 * provider for a value and returns a brand-new presenter, so this class never reuses a presenter
 * between calls.
 */
package com.qualarel.co_host;

import com.qualarel.dao.UsersDao;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.Unit;

public final class CoHostPresenter_Factory implements Factory<CoHostPresenter> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<CoHostPresenter.QrCodeCreator> qrCodeCreatorProvider;

  private final Provider<UsersDao> usersDaoProvider;

  private final Provider<Observable<Integer>> qrCodeImageSizeObservableProvider;

  private final Provider<Observable<Unit>> qrTextClickObservableProvider;

  private final Provider<String> coHostEventIdProvider;

  public CoHostPresenter_Factory(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<CoHostPresenter.QrCodeCreator> qrCodeCreatorProvider,
      Provider<UsersDao> usersDaoProvider,
      Provider<Observable<Integer>> qrCodeImageSizeObservableProvider,
      Provider<Observable<Unit>> qrTextClickObservableProvider,
      Provider<String> coHostEventIdProvider) {
    // Providers are stored here but not called, so building the factory creates none of the
    // presenter's dependencies yet.
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.qrCodeCreatorProvider = qrCodeCreatorProvider;
    this.usersDaoProvider = usersDaoProvider;
    this.qrCodeImageSizeObservableProvider = qrCodeImageSizeObservableProvider;
    this.qrTextClickObservableProvider = qrTextClickObservableProvider;
    this.coHostEventIdProvider = coHostEventIdProvider;
  }

  @Override
  public CoHostPresenter get() {
    // Arguments go in the order of the presenter constructor. All six types differ,
    // Observable<Integer> from Observable<Unit> included, so a misordering fails to compile
    // instead of passing a wrong value.
    return new CoHostPresenter(
        uiSchedulerProvider.get(),
        qrCodeCreatorProvider.get(),
        usersDaoProvider.get(),
        qrCodeImageSizeObservableProvider.get(),
        qrTextClickObservableProvider.get(),
        coHostEventIdProvider.get());
  }

  /**
   * Static shortcut with the same six providers in the same order as the constructor. It keeps
   * nothing of its own, so it behaves exactly like calling new.
   */
  public static Factory<CoHostPresenter> create(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<CoHostPresenter.QrCodeCreator> qrCodeCreatorProvider,
      Provider<UsersDao> usersDaoProvider,
      Provider<Observable<Integer>> qrCodeImageSizeObservableProvider,
      Provider<Observable<Unit>> qrTextClickObservableProvider,
      Provider<String> coHostEventIdProvider) {
    return new CoHostPresenter_Factory(
        uiSchedulerProvider,
        qrCodeCreatorProvider,
        usersDaoProvider,
        qrCodeImageSizeObservableProvider,
        qrTextClickObservableProvider,
        coHostEventIdProvider);
  }
}
