/*
 * Supplies a String for injection, which the module's eventId method derives from the activity
 * pulled from the provider. The value is not stored, so each get() asks the module again.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventDetailsActivity_Component_Module_EventIdFactory implements Factory<String> {
  private final EventDetailsActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventDetailsActivity_Component_Module_EventIdFactory(EventDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    // If eventId returns null, a NullPointerException with this message is thrown instead of a
    // null String being returned.
    return Preconditions.checkNotNull(
        module.eventId(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(EventDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    // Static entry point that forwards its arguments to the constructor.
    return new EventDetailsActivity_Component_Module_EventIdFactory(module, activityProvider);
  }
}
