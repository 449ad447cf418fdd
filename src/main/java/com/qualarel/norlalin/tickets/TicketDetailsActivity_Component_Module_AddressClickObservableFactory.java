/*
 * Supplies the address-click stream for the ticket-details screen. Each get() pulls the activity
 * from its provider and asks the module's addressClickObservable for the stream, holding no
 * Observable of its own.
 */
package com.qualarel.norlalin.tickets;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class TicketDetailsActivity_Component_Module_AddressClickObservableFactory implements Factory<Observable<Unit>> {
  private final TicketDetailsActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public TicketDetailsActivity_Component_Module_AddressClickObservableFactory(TicketDetailsActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {  
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {  
    // A null from the module surfaces here as a NullPointerException with this message, instead of
    // reaching the presenter that consumes the stream.
    return Preconditions.checkNotNull(
        module.addressClickObservable(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only pairs the module with the activity provider; nothing is resolved until get().
   */
  public static Factory<Observable<Unit>> create(TicketDetailsActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {  
    return new TicketDetailsActivity_Component_Module_AddressClickObservableFactory(module, activityProvider);
  }
}
