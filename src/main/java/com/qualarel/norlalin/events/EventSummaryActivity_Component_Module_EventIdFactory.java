/*
 * Supplies the event id String for EventSummaryActivity's module. get() reads the activity from
 * activityProvider and returns module.eventId of it, repeating both steps on every call.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventSummaryActivity_Component_Module_EventIdFactory implements Factory<String> {
  /**
   * The module instance that computes the id; this class only forwards to it.
   */
  private final EventSummaryActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventSummaryActivity_Component_Module_EventIdFactory(EventSummaryActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    // A null id throws NullPointerException with this message rather than being injected.
    return Preconditions.checkNotNull(module.eventId(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(EventSummaryActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    return new EventSummaryActivity_Component_Module_EventIdFactory(module, activityProvider);
  }
}
