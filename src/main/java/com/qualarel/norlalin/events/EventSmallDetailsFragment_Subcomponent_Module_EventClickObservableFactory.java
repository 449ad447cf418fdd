/*
 * Supplies an Observable<Unit> for event clicks. Each get() fetches the View from viewProvider,
 * passes it to module.eventClickObservable and returns the result, with no stored copy.
 */
package com.qualarel.norlalin.events;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventSmallDetailsFragment_Subcomponent_Module_EventClickObservableFactory implements Factory<Observable<Unit>> {
  private final EventSmallDetailsFragment.Subcomponent.Module module;

  private final Provider<View> viewProvider;

  public EventSmallDetailsFragment_Subcomponent_Module_EventClickObservableFactory(EventSmallDetailsFragment.Subcomponent.Module module, Provider<View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public Observable<Unit> get() {
    // A null from the module is rejected with NullPointerException and this message, so
    // subscribers always get an Observable.
    return Preconditions.checkNotNull(module.eventClickObservable(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart to the constructor, with identical arguments.
   */
  public static Factory<Observable<Unit>> create(EventSmallDetailsFragment.Subcomponent.Module module, Provider<View> viewProvider) {
    return new EventSmallDetailsFragment_Subcomponent_Module_EventClickObservableFactory(module, viewProvider);
  }
}
