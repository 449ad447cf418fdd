/*
 * Builds a TicketsActivity.TicketsAdapter from a FragmentManager and Resources, then hands the new
 * object to the members injector before returning it. Constructor arguments come from their
 * providers on each get() call, so every request creates a separate adapter. Unlike the
 * module-backed factories in this package, this one does no null check on its result.
 */
package com.qualarel.norlalin.tickets;

import android.content.res.Resources;
import android.support.v4.app.FragmentManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TicketsActivity_TicketsAdapter_Factory implements Factory<TicketsActivity.TicketsAdapter> {
  private final MembersInjector<TicketsActivity.TicketsAdapter> ticketsAdapterMembersInjector;

  private final Provider<FragmentManager> fmProvider;

  private final Provider<Resources> resourcesProvider;

  public TicketsActivity_TicketsAdapter_Factory(
      MembersInjector<TicketsActivity.TicketsAdapter> ticketsAdapterMembersInjector,
      Provider<FragmentManager> fmProvider,
      Provider<Resources> resourcesProvider) {
    this.ticketsAdapterMembersInjector = ticketsAdapterMembersInjector;
    this.fmProvider = fmProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public TicketsActivity.TicketsAdapter get() {  
    // Construction comes first and member injection second, so injected members are not yet set
    // while the TicketsAdapter constructor runs.
    return MembersInjectors.injectMembers(ticketsAdapterMembersInjector, new TicketsActivity.TicketsAdapter(fmProvider.get(), resourcesProvider.get()));
  }

  /**
   * Static route to the constructor, wiring the injector and both providers.
   */
  public static Factory<TicketsActivity.TicketsAdapter> create(
      MembersInjector<TicketsActivity.TicketsAdapter> ticketsAdapterMembersInjector,
      Provider<FragmentManager> fmProvider,
      Provider<Resources> resourcesProvider) {  
    return new TicketsActivity_TicketsAdapter_Factory(ticketsAdapterMembersInjector, fmProvider, resourcesProvider);
  }
}
