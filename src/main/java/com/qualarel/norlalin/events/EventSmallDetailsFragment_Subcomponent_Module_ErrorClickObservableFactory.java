/*
 * Supplies an Observable<Unit> for error clicks from a View rather than an activity. get() takes
 * the View from viewProvider and returns module.errorClickObservable of it, caching nothing.
 */
package com.qualarel.norlalin.events;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventSmallDetailsFragment_Subcomponent_Module_ErrorClickObservableFactory implements Factory<Observable<Unit>> {
  private final EventSmallDetailsFragment.Subcomponent.Module module;

  /**
   * The View is resolved only inside get(), so this provider must be able to supply it whenever
   * get() is called.
   */
  private final Provider<View> viewProvider;

  public EventSmallDetailsFragment_Subcomponent_Module_ErrorClickObservableFactory(EventSmallDetailsFragment.Subcomponent.Module module, Provider<View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public Observable<Unit> get() {
    // A null observable from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.errorClickObservable(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(EventSmallDetailsFragment.Subcomponent.Module module, Provider<View> viewProvider) {
    return new EventSmallDetailsFragment_Subcomponent_Module_ErrorClickObservableFactory(module, viewProvider);
  }
}
