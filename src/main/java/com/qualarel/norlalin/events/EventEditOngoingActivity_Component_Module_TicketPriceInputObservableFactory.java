/*
 * Supplies an Observable<String> for a ticket price input by handing the activity from
 * activityProvider to the module's ticketPriceInputObservable method and returning the result. No
 * value is cached here, so each get() asks the provider and the module again.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class EventEditOngoingActivity_Component_Module_TicketPriceInputObservableFactory implements Factory<Observable<String>> {
  private final EventEditOngoingActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventEditOngoingActivity_Component_Module_TicketPriceInputObservableFactory(EventEditOngoingActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<String> get() {
    // If the module returns null, the null is not passed on to whoever injects the observable; it
    // becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.ticketPriceInputObservable(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<String>> create(EventEditOngoingActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    return new EventEditOngoingActivity_Component_Module_TicketPriceInputObservableFactory(module, activityProvider);
  }
}
