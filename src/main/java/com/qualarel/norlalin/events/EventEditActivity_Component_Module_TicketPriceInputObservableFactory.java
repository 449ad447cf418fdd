/*
 * Supplies an Observable<String> from the module's ticketPriceInputObservable method, given the
 * activity obtained from its provider. The module and the provider are kept from construction, and
 * the activity is fetched only when get runs.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class EventEditActivity_Component_Module_TicketPriceInputObservableFactory implements Factory<Observable<String>> {
  private final EventEditActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventEditActivity_Component_Module_TicketPriceInputObservableFactory(EventEditActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {  
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<String> get() {  
    // No result is stored, so each get builds a fresh call through the module. A null stream fails
    // with NullPointerException and the message below instead of being injected.
    return Preconditions.checkNotNull(
        module.ticketPriceInputObservable(activityProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<String>> create(EventEditActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {  
    return new EventEditActivity_Component_Module_TicketPriceInputObservableFactory(module, activityProvider);
  }
}
