/*
 * Supplies an Observable of SortType, which the sort dialog module's selectedTypeObservable method
 * derives from the View its provider returns. It is the only one of the dialog's View-based
 * factories here that emits SortType values rather than Unit.
 */
package com.qualarel.norlalin.events;

import android.view.View;

import com.qualarel.events.EventsPopularPresenter.SortType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class EventsPopularSortDialog_Subcomponent_Module_SelectedTypeObservableFactory implements Factory<Observable<SortType>> {
  private final EventsPopularSortDialog.Subcomponent.Module module;

  private final Provider<View> viewProvider;

  public EventsPopularSortDialog_Subcomponent_Module_SelectedTypeObservableFactory(
      EventsPopularSortDialog.Subcomponent.Module module, Provider<View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public Observable<SortType> get() {
    // Fetches the View anew on each get and passes it straight to the module. A null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.selectedTypeObservable(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Pairs the module with the View provider; nothing is built until get.
   */
  public static Factory<Observable<SortType>> create(
      EventsPopularSortDialog.Subcomponent.Module module, Provider<View> viewProvider) {
    return new EventsPopularSortDialog_Subcomponent_Module_SelectedTypeObservableFactory(module, viewProvider);
  }
}
