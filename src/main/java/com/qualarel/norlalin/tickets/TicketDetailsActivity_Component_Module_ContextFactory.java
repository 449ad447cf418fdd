/*
 * Supplies a Context by taking the AppCompatActivity from its provider and passing it to the
 * module's context method on every get() call. The result is not kept, and a null return fails at
 * once with a NullPointerException that carries the message shown.
 */
package com.qualarel.norlalin.tickets;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDetailsActivity_Component_Module_ContextFactory implements Factory<Context> {
  private final TicketDetailsActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public TicketDetailsActivity_Component_Module_ContextFactory(
      TicketDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {  
    // The activity is fetched anew on each call, so the scope of activityProvider decides which
    // instance the module sees.
    return Preconditions.checkNotNull(
        module.context(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(
      TicketDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {  
    return new TicketDetailsActivity_Component_Module_ContextFactory(module, activityProvider);
  }
}
