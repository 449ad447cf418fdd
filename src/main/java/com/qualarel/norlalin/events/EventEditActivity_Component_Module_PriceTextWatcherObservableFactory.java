/*
 * Supplies an Observable<Unit> from the module's priceTextWatcherObservable method, using the
 * activity obtained from its provider. Construction stores the module and the provider, and the
 * activity is looked up only when get runs.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventEditActivity_Component_Module_PriceTextWatcherObservableFactory implements Factory<Observable<Unit>> {
  private final EventEditActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventEditActivity_Component_Module_PriceTextWatcherObservableFactory(EventEditActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {  
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {  
    // The stream is rebuilt through the module on every call rather than kept. A null return is
    // replaced by a NullPointerException with this message, so a missing stream is caught at
    // injection time.
    return Preconditions.checkNotNull(
        module.priceTextWatcherObservable(activityProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(EventEditActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {  
    return new EventEditActivity_Component_Module_PriceTextWatcherObservableFactory(module, activityProvider);
  }
}
