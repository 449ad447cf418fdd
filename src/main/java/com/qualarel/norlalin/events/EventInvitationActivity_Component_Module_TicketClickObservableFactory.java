/*
 * Supplies an Observable<Unit> for ticket clicks. Each get() gives the activity from
 * activityProvider to module.ticketClickObservable and returns that observable, keeping no copy
 * between calls.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventInvitationActivity_Component_Module_TicketClickObservableFactory implements Factory<Observable<Unit>> {
  private final EventInvitationActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventInvitationActivity_Component_Module_TicketClickObservableFactory(EventInvitationActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    // A null from the module stops here as a NullPointerException with this message instead of
    // reaching a subscriber.
    return Preconditions.checkNotNull(module.ticketClickObservable(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor, taking the same module and provider.
   */
  public static Factory<Observable<Unit>> create(EventInvitationActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    return new EventInvitationActivity_Component_Module_TicketClickObservableFactory(module, activityProvider);
  }
}
