/*
 * Supplies an Observable of kotlin Unit, taken from the module's qrTextClickObservable method
 * applied to the View from viewProvider. Unit carries no data, so each emission only signals that
 * an event happened.
 */
package com.qualarel.norlalin.coHost;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoHostDialog_Subcomponent_Module_QrTextClickObservableFactory implements Factory<Observable<Unit>> {
  private final CoHostDialog.Subcomponent.Module module;

  private final Provider<View> viewProvider;

  public CoHostDialog_Subcomponent_Module_QrTextClickObservableFactory(
      CoHostDialog.Subcomponent.Module module, Provider<View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public Observable<Unit> get() {
    // The View is fetched and the module called on every get(), and a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.qrTextClickObservable(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(
      CoHostDialog.Subcomponent.Module module, Provider<View> viewProvider) {
    return new CoHostDialog_Subcomponent_Module_QrTextClickObservableFactory(module, viewProvider);
  }
}
