/*
 * Builds a YourEventsAdapter by first calling its constructor with a FragmentManager and Resources
 * from two providers, then letting a MembersInjector fill any injectable members. Providers for
 * both constructor arguments exist in this package, taken from the activity. The adapter is
 * therefore fully built only after both steps.
 */
package com.qualarel.norlalin.events;

import android.content.res.Resources;
import android.support.v4.app.FragmentManager;

import com.qualarel.norlalin.events.EventsYoursActivity.YourEventsAdapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EventsYoursActivity_YourEventsAdapter_Factory implements Factory<YourEventsAdapter> {
  /**
   * Applied to each new adapter after construction; it covers members the constructor does not
   * take.
   */
  private final MembersInjector<YourEventsAdapter> yourEventsAdapterMembersInjector;

  private final Provider<FragmentManager> fmProvider;

  private final Provider<Resources> resourcesProvider;

  public EventsYoursActivity_YourEventsAdapter_Factory(
      MembersInjector<YourEventsAdapter> yourEventsAdapterMembersInjector,
      Provider<FragmentManager> fmProvider,
      Provider<Resources> resourcesProvider) {
    this.yourEventsAdapterMembersInjector = yourEventsAdapterMembersInjector;
    this.fmProvider = fmProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public YourEventsAdapter get() {
    // Order matters: the FragmentManager provider is read before the Resources provider, the
    // constructor runs with both, and only then are members injected on the new object. Injecting
    // members before construction is impossible here, and skipping the injector would leave those
    // members unset. The same instance that was injected is the one returned.
    return MembersInjectors.injectMembers(yourEventsAdapterMembersInjector, new YourEventsAdapter(fmProvider.get(), resourcesProvider.get()));
  }

  /**
   * Captures the injector and both providers; no adapter is made until get.
   */
  public static Factory<YourEventsAdapter> create(
      MembersInjector<YourEventsAdapter> yourEventsAdapterMembersInjector,
      Provider<FragmentManager> fmProvider,
      Provider<Resources> resourcesProvider) {
    return new EventsYoursActivity_YourEventsAdapter_Factory(yourEventsAdapterMembersInjector, fmProvider, resourcesProvider);
  }
}
