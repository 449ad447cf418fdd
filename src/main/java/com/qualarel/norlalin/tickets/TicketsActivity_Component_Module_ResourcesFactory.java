/*
 * Supplies Resources by passing the provided AppCompatActivity to the TicketsActivity module's
 * resources method each time get() is called. The result is not stored, and null becomes a
 * NullPointerException.
 */
package com.qualarel.norlalin.tickets;

import android.content.res.Resources;
import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketsActivity_Component_Module_ResourcesFactory implements Factory<Resources> {
  private final TicketsActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public TicketsActivity_Component_Module_ResourcesFactory(
      TicketsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Resources get() {  
    // checkNotNull returns the module's value unchanged when it is non-null; otherwise it throws
    // with the message shown.
    return Preconditions.checkNotNull(
        module.resources(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Resources> create(
      TicketsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {  
    return new TicketsActivity_Component_Module_ResourcesFactory(module, activityProvider);
  }
}
