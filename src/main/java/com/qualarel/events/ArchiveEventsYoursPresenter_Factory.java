/*
 * Builds ArchiveEventsYoursPresenter instances through Dagger's Factory interface from three
 * providers. The constructor or the static create method stores the providers. Each get() call
 * then pulls one value from each provider and passes the values to a new presenter.
 */
package com.qualarel.events;

import com.qualarel.dao.EventsDao;
import com.qualarel.internals.LocationProvider;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ArchiveEventsYoursPresenter_Factory implements Factory<ArchiveEventsYoursPresenter> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<EventsDao> eventsDaoProvider;

  private final Provider<LocationProvider> locationProvider;

  public ArchiveEventsYoursPresenter_Factory(Provider<Scheduler> uiSchedulerProvider,
                                 Provider<EventsDao> eventsDaoProvider,
                                 Provider<LocationProvider> locationProvider) {

    this.uiSchedulerProvider = uiSchedulerProvider;
    this.eventsDaoProvider = eventsDaoProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public ArchiveEventsYoursPresenter get() {
    // A new presenter is built on every call. The three providers are asked in argument order,
    // left to right, so any side effects of their get() happen in that order.
    return new ArchiveEventsYoursPresenter(uiSchedulerProvider.get(), eventsDaoProvider.get(), locationProvider.get()
    );
  }

  public static Factory<ArchiveEventsYoursPresenter> create(Provider<Scheduler> uiSchedulerProvider,
                                                Provider<EventsDao> eventsDaoProvider,
                                                Provider<LocationProvider> locationProvider) {
    return new ArchiveEventsYoursPresenter_Factory(uiSchedulerProvider, eventsDaoProvider, locationProvider);
  }
}
