/*
 * Supplies an Observable of Unit built by the sort dialog module's sortClickObservable method from
 * the View its provider returns.
 */
package com.qualarel.norlalin.events;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventsPopularSortDialog_Subcomponent_Module_SortClickObservableFactory implements Factory<Observable<Unit>> {
  private final EventsPopularSortDialog.Subcomponent.Module module;

  private final Provider<View> viewProvider;

  public EventsPopularSortDialog_Subcomponent_Module_SortClickObservableFactory(
      EventsPopularSortDialog.Subcomponent.Module module, Provider<View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public Observable<Unit> get() {
    // Each get asks the provider for the View and the module for a new observable, unless their
    // own scoping says otherwise. A null result is rejected with a NullPointerException and this
    // message.
    return Preconditions.checkNotNull(
        module.sortClickObservable(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holds the module and View provider until get is called.
   */
  public static Factory<Observable<Unit>> create(
      EventsPopularSortDialog.Subcomponent.Module module, Provider<View> viewProvider) {
    return new EventsPopularSortDialog_Subcomponent_Module_SortClickObservableFactory(module, viewProvider);
  }
}
