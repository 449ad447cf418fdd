/*
 * Supplies an RxUniversalAdapter by taking a TicketHolderManager from its provider and passing it
 * to the TicketsFragment module's adapter method on each get() call. Nothing is cached, so each
 * request reaches the module again, and a null return becomes a NullPointerException instead of a
 * null adapter.
 */
package com.qualarel.norlalin.tickets;

import com.qualarel.norlalin.holders.TicketHolderManager;
import com.qualarel.norlalin.reactive.RxUniversalAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketsFragment_Subcomponent_Module_AdapterFactory implements Factory<RxUniversalAdapter> {
  private final TicketsFragment.Subcomponent.Module module;

  private final Provider<TicketHolderManager> ticketHolderManagerProvider;

  public TicketsFragment_Subcomponent_Module_AdapterFactory(
      TicketsFragment.Subcomponent.Module module,
      Provider<TicketHolderManager> ticketHolderManagerProvider) {
    this.module = module;
    this.ticketHolderManagerProvider = ticketHolderManagerProvider;
  }

  @Override
  public RxUniversalAdapter get() {  
    // The holder manager is resolved before the module call; its provider's scope decides whether
    // the same manager is shared.
    return Preconditions.checkNotNull(
        module.adapter(ticketHolderManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, offered as a static factory.
   */
  public static Factory<RxUniversalAdapter> create(
      TicketsFragment.Subcomponent.Module module,
      Provider<TicketHolderManager> ticketHolderManagerProvider) {  
    return new TicketsFragment_Subcomponent_Module_AdapterFactory(module, ticketHolderManagerProvider);
  }
}
