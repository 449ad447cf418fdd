/*
 * Supplies a Context for EventInvitationActivity's module by passing the activity from
 * activityProvider to the module's context method on every get(). No result is cached here.
 */
package com.qualarel.norlalin.events;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventInvitationActivity_Component_Module_ContextFactory implements Factory<Context> {
  private final EventInvitationActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventInvitationActivity_Component_Module_ContextFactory(EventInvitationActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    // The module decides which Context comes back. If it returns null, checkNotNull throws
    // NullPointerException instead of injecting null.
    return Preconditions.checkNotNull(module.context(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equal to calling the constructor with the same two arguments.
   */
  public static Factory<Context> create(EventInvitationActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    return new EventInvitationActivity_Component_Module_ContextFactory(module, activityProvider);
  }
}
