/*
 * Supplies the dialog's email text stream by handing the View from viewProvider to the module's
 * emailContentObservable on every get, so each call may yield a new observable.
 */
package com.qualarel.norlalin.qr;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class QrCodeDialog_Subcomponent_Module_EmailContentObservableFactory implements Factory<Observable<String>> {
  private final QrCodeDialog.Subcomponent.Module module;

  private final Provider<View> viewProvider;

  public QrCodeDialog_Subcomponent_Module_EmailContentObservableFactory(QrCodeDialog.Subcomponent.Module module, Provider<View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public Observable<String> get() {
    // A null result throws NullPointerException carrying this message instead of reaching the
    // dialog presenter as null.
    return Preconditions.checkNotNull(
        module.emailContentObservable(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<String>> create(QrCodeDialog.Subcomponent.Module module, Provider<View> viewProvider) {
    return new QrCodeDialog_Subcomponent_Module_EmailContentObservableFactory(module, viewProvider);
  }
}
