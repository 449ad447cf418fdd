/*
 * Builds UpcomingEventsYoursPresenter instances for Dagger from a scheduler, events DAO and
 * location provider, which are stored and read lazily. Each get() call constructs a new presenter.
 */
package com.qualarel.events;

import com.qualarel.dao.EventsDao;
import com.qualarel.internals.LocationProvider;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class UpcomingEventsYoursPresenter_Factory implements Factory<UpcomingEventsYoursPresenter> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<EventsDao> eventsDaoProvider;

  private final Provider<LocationProvider> locationProvider;

  public UpcomingEventsYoursPresenter_Factory(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<EventsDao> eventsDaoProvider,
      Provider<LocationProvider> locationProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.eventsDaoProvider = eventsDaoProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public UpcomingEventsYoursPresenter get() {
    // Each provider is read once per call, so every presenter receives the providers' current
    // values.
    return new UpcomingEventsYoursPresenter(
        uiSchedulerProvider.get(),
        eventsDaoProvider.get(),
        locationProvider.get());
  }

  public static Factory<UpcomingEventsYoursPresenter> create(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<EventsDao> eventsDaoProvider,
      Provider<LocationProvider> locationProvider) {
    return new UpcomingEventsYoursPresenter_Factory(uiSchedulerProvider, eventsDaoProvider, locationProvider);
  }
}
