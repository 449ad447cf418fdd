/*
 * Supplies a Context produced by the module's context method from the AppCompatActivity given by
 * its provider. The other activity-based factories in this package follow the same shape.
 */
package com.qualarel.norlalin.events;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsYoursActivity_Component_Module_ContextFactory implements Factory<Context> {
  private final EventsYoursActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventsYoursActivity_Component_Module_ContextFactory(
      EventsYoursActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    // The activity is fetched on each get and handed to the module. A null Context is refused with
    // a NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.context(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Captures the module and activity provider; the activity is not requested here.
   */
  public static Factory<Context> create(
      EventsYoursActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    return new EventsYoursActivity_Component_Module_ContextFactory(module, activityProvider);
  }
}
