/*
 * Supplies the Observable of Unit that the module's setClickObservable method builds from a View
 * taken from its provider. The View lookup and the module call repeat on each get, because nothing
 * is cached. A null return produces a NullPointerException.
 */
package com.qualarel.norlalin.payments;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class EuroBankAccountDialog_Subcomponent_Module_SetClickObservableFactory implements Factory<Observable<Unit>> {
  private final EuroBankAccountDialog.Subcomponent.Module module;

  /**
   * This is resolved again inside each get rather than once in the constructor, so the View comes
   * from that binding at call time.
   */
  private final Provider<View> viewProvider;

  public EuroBankAccountDialog_Subcomponent_Module_SetClickObservableFactory(
      EuroBankAccountDialog.Subcomponent.Module module,
      Provider<View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public Observable<Unit> get() {
    // The module's Observable is returned unchanged. A null one throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.setClickObservable(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, and stores both arguments unchecked.
   */
  public static Factory<Observable<Unit>> create(
      EuroBankAccountDialog.Subcomponent.Module module,
      Provider<View> viewProvider) {
    return new EuroBankAccountDialog_Subcomponent_Module_SetClickObservableFactory(module, viewProvider);
  }
}
