/*
 * Supplies the event id String for EventInvitationActivity's module. Each get() takes the current
 * activity from activityProvider and returns module.eventId of it, keeping no stored copy.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventInvitationActivity_Component_Module_EventIdFactory implements Factory<String> {
  private final EventInvitationActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventInvitationActivity_Component_Module_EventIdFactory(EventInvitationActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    // A null from the module throws NullPointerException carrying this message, so injection sites
    // never see a null id.
    return Preconditions.checkNotNull(module.eventId(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(EventInvitationActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    return new EventInvitationActivity_Component_Module_EventIdFactory(module, activityProvider);
  }
}
