/*
 * Supplies an Observable<Boolean> from the module's locationAvailableObservable method. Unlike
 * most of the factories beside it, this one depends on a Provider<Context> rather than on the
 * activity. Each get() call fetches a Context, passes it on and returns the result without storing
 * it.
 */
package com.qualarel.norlalin.events;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class EventDetailsActivity_Component_Module_LocationAvailableObservableFactory implements Factory<Observable<Boolean>> {
  private final EventDetailsActivity.Component.Module module;

  private final Provider<Context> contextProvider;

  public EventDetailsActivity_Component_Module_LocationAvailableObservableFactory(EventDetailsActivity.Component.Module module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Observable<Boolean> get() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of handing out a null stream.
    return Preconditions.checkNotNull(
        module.locationAvailableObservable(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Boolean>> create(EventDetailsActivity.Component.Module module,
      Provider<Context> contextProvider) {
    // Static entry point that forwards the module and the Context provider to the constructor.
    return new EventDetailsActivity_Component_Module_LocationAvailableObservableFactory(
        module, contextProvider);
  }
}
