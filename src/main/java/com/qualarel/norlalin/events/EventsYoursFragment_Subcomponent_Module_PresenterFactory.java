/*
 * Supplies an EventsYoursPresenter on each get() call by passing the module's presenter method the
 * current Fragment and three child presenter sources for the archive, upcoming and organized
 * lists. The fragment is fetched at once on every call, while the child presenters arrive wrapped
 * so they are resolved only on demand. A null result from the module becomes a
 * NullPointerException with the given message instead of being returned to the caller.
 */
package com.qualarel.norlalin.events;

import android.support.v4.app.Fragment;

import com.qualarel.events.ArchiveEventsYoursPresenter;
import com.qualarel.events.EventsYoursPresenter;
import com.qualarel.events.OrganizedEventsYoursPresenter;
import com.qualarel.events.UpcomingEventsYoursPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsYoursFragment_Subcomponent_Module_PresenterFactory implements Factory<EventsYoursPresenter> {
  private final EventsYoursFragment.Subcomponent.Module module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ArchiveEventsYoursPresenter> archiveEventsPresenterProvider;

  private final Provider<UpcomingEventsYoursPresenter> upcomingEventsPresenterProvider;

  private final Provider<OrganizedEventsYoursPresenter> organizedEventsPresenterProvider;

  public EventsYoursFragment_Subcomponent_Module_PresenterFactory(
      EventsYoursFragment.Subcomponent.Module module,
      Provider<Fragment> fragmentProvider,
      Provider<ArchiveEventsYoursPresenter> archiveEventsPresenterProvider,
      Provider<UpcomingEventsYoursPresenter> upcomingEventsPresenterProvider,
      Provider<OrganizedEventsYoursPresenter> organizedEventsPresenterProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.archiveEventsPresenterProvider = archiveEventsPresenterProvider;
    this.upcomingEventsPresenterProvider = upcomingEventsPresenterProvider;
    this.organizedEventsPresenterProvider = organizedEventsPresenterProvider;
  }

  @Override
  public EventsYoursPresenter get() {
    // DoubleCheck.lazy defers each child presenter until the returned presenter first asks for it,
    // then hands back that same instance on later requests through the same Lazy. A presenter that
    // never opens the organized tab, for example, never triggers
    // organizedEventsPresenterProvider.get().
    return Preconditions.checkNotNull(
        module.presenter(
            fragmentProvider.get(),
            DoubleCheck.lazy(archiveEventsPresenterProvider),
            DoubleCheck.lazy(upcomingEventsPresenterProvider),
            DoubleCheck.lazy(organizedEventsPresenterProvider)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor with the same five parameters in the same order. It only
   * stores the module and providers and calls none of them, so nothing is resolved until get()
   * runs.
   */
  public static Factory<EventsYoursPresenter> create(
      EventsYoursFragment.Subcomponent.Module module,
      Provider<Fragment> fragmentProvider,
      Provider<ArchiveEventsYoursPresenter> archiveEventsPresenterProvider,
      Provider<UpcomingEventsYoursPresenter> upcomingEventsPresenterProvider,
      Provider<OrganizedEventsYoursPresenter> organizedEventsPresenterProvider) {
    return new EventsYoursFragment_Subcomponent_Module_PresenterFactory(
        module,
        fragmentProvider,
        archiveEventsPresenterProvider,
        upcomingEventsPresenterProvider,
        organizedEventsPresenterProvider);
  }
}
