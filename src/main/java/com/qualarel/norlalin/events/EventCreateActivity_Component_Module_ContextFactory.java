/*
 * Supplies a Context by passing the activity from activityProvider to the module's context method
 * on each get().
 */
package com.qualarel.norlalin.events;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventCreateActivity_Component_Module_ContextFactory
    implements Factory<Context> {
  private final EventCreateActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventCreateActivity_Component_Module_ContextFactory(
      EventCreateActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    // The activity is read at call time, not at construction. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.context(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and the activity provider unchanged; no result is cached between get()
   * calls.
   */
  public static Factory<Context> create(
      EventCreateActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    return new EventCreateActivity_Component_Module_ContextFactory(module, activityProvider);
  }
}
