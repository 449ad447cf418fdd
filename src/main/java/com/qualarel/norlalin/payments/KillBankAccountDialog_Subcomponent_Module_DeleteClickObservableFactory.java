/*
 * Supplies the Observable of Unit that the module's deleteClickObservable method builds from a
 * View taken from its provider. Each get resolves the View and calls the module again, with no
 * caching. A null return raises a NullPointerException.
 */
package com.qualarel.norlalin.payments;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class KillBankAccountDialog_Subcomponent_Module_DeleteClickObservableFactory implements Factory<Observable<Unit>> {
  private final KillBankAccountDialog.Subcomponent.Module module;

  /**
   * The delete and cancel factories of this dialog take the same View provider type. Which View
   * each one receives depends on the binding behind it.
   */
  private final Provider<View> viewProvider;

  public KillBankAccountDialog_Subcomponent_Module_DeleteClickObservableFactory(
      KillBankAccountDialog.Subcomponent.Module module,
      Provider<View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public Observable<Unit> get() {
    // A null from the module stops here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.deleteClickObservable(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Works the same as the constructor. Argument problems only show up at the first get.
   */
  public static Factory<Observable<Unit>> create(
      KillBankAccountDialog.Subcomponent.Module module,
      Provider<View> viewProvider) {
    return new KillBankAccountDialog_Subcomponent_Module_DeleteClickObservableFactory(module, viewProvider);
  }
}
