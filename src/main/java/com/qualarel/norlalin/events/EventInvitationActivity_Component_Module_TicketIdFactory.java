/*
 * Supplies the ticket id String by handing the activity from activityProvider to module.ticketId.
 * Each get() repeats the call, with no caching.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventInvitationActivity_Component_Module_TicketIdFactory implements Factory<String> {
  private final EventInvitationActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Stores both arguments as given, and no call is made until get().
   */
  public EventInvitationActivity_Component_Module_TicketIdFactory(EventInvitationActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    // A null id throws NullPointerException with this message, so consumers receive only non-null
    // Strings.
    return Preconditions.checkNotNull(module.ticketId(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(EventInvitationActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    return new EventInvitationActivity_Component_Module_TicketIdFactory(module, activityProvider);
  }
}
