/*
 * Supplies an Observable<Integer> built by the module's qrCodeImageSizeObservable method from the
 * View that viewProvider yields. Each get() fetches the View and has the module build a new
 * Observable. Subscribing to it is left to whoever receives it.
 */
package com.qualarel.norlalin.coHost;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CoHostDialog_Subcomponent_Module_QrCodeImageSizeObservableFactory implements Factory<Observable<Integer>> {
  private final CoHostDialog.Subcomponent.Module module;

  private final Provider<View> viewProvider;

  public CoHostDialog_Subcomponent_Module_QrCodeImageSizeObservableFactory(
      CoHostDialog.Subcomponent.Module module, Provider<View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public Observable<Integer> get() {
    // checkNotNull rejects a null Observable with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.qrCodeImageSizeObservable(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Integer>> create(
      CoHostDialog.Subcomponent.Module module, Provider<View> viewProvider) {
    return new CoHostDialog_Subcomponent_Module_QrCodeImageSizeObservableFactory(module, viewProvider);
  }
}
