/*
 * Supplies the ticket id String by passing the provided AppCompatActivity to the module's ticketId
 * method on each get() call. The id is read again for every request, and checkNotNull makes sure
 * callers never get null.
 */
package com.qualarel.norlalin.tickets;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDetailsActivity_Component_Module_TicketIdFactory implements Factory<String> {
  private final TicketDetailsActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public TicketDetailsActivity_Component_Module_TicketIdFactory(
      TicketDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {  
    // A null id stops here with a NullPointerException carrying the message shown, instead of
    // surfacing later in whatever uses it.
    return Preconditions.checkNotNull(
        module.ticketId(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(
      TicketDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {  
    return new TicketDetailsActivity_Component_Module_TicketIdFactory(module, activityProvider);
  }
}
