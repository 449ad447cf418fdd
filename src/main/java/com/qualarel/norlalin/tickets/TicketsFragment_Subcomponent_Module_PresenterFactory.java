/*
 * Supplies a TicketsFragmentPresenter through the TicketsFragment module's presenter method. The
 * fragment is resolved at once, while the archived and upcoming presenters are wrapped with
 * DoubleCheck.lazy. Neither of those is created unless the module calls get() on its Lazy. A null
 * presenter becomes a NullPointerException.
 */
package com.qualarel.norlalin.tickets;

import android.support.v4.app.Fragment;

import com.qualarel.tickets.ArchivedTicketsPresenter;
import com.qualarel.tickets.TicketsFragmentPresenter;
import com.qualarel.tickets.UpcomingTicketsPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketsFragment_Subcomponent_Module_PresenterFactory implements Factory<TicketsFragmentPresenter> {
  private final TicketsFragment.Subcomponent.Module module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ArchivedTicketsPresenter> archivedTicketsPresenterProvider;

  private final Provider<UpcomingTicketsPresenter> upcomingTicketsPresenterProvider;

  public TicketsFragment_Subcomponent_Module_PresenterFactory(
      TicketsFragment.Subcomponent.Module module,
      Provider<Fragment> fragmentProvider,
      Provider<ArchivedTicketsPresenter> archivedTicketsPresenterProvider,
      Provider<UpcomingTicketsPresenter> upcomingTicketsPresenterProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.archivedTicketsPresenterProvider = archivedTicketsPresenterProvider;
    this.upcomingTicketsPresenterProvider = upcomingTicketsPresenterProvider;
  }

  @Override
  public TicketsFragmentPresenter get() {  
    // New Lazy wrappers are made on each get(), so a Lazy caches its presenter only for that one
    // call of presenter, not across requests. If the module touches just one of the two, the other
    // provider is never invoked.
    return Preconditions.checkNotNull(
        module.presenter(fragmentProvider.get(), DoubleCheck.lazy(archivedTicketsPresenterProvider), DoubleCheck.lazy(upcomingTicketsPresenterProvider)), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static route to the constructor, forwarding the module and all three providers in the same
   * order.
   */
  public static Factory<TicketsFragmentPresenter> create(
      TicketsFragment.Subcomponent.Module module,
      Provider<Fragment> fragmentProvider,
      Provider<ArchivedTicketsPresenter> archivedTicketsPresenterProvider,
      Provider<UpcomingTicketsPresenter> upcomingTicketsPresenterProvider) {  
    return new TicketsFragment_Subcomponent_Module_PresenterFactory(module, fragmentProvider, archivedTicketsPresenterProvider, upcomingTicketsPresenterProvider);
  }
}
