/*
 * Builds OrganizedEventsYoursPresenter instances for Dagger from a scheduler, events DAO and
 * location provider. Nothing is resolved until get(), and each call returns a new presenter.
 */
package com.qualarel.events;

import com.qualarel.dao.EventsDao;
import com.qualarel.internals.LocationProvider;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class OrganizedEventsYoursPresenter_Factory implements Factory<OrganizedEventsYoursPresenter> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<EventsDao> eventsDaoProvider;

  private final Provider<LocationProvider> locationProvider;

  public OrganizedEventsYoursPresenter_Factory(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<EventsDao> eventsDaoProvider,
      Provider<LocationProvider> locationProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.eventsDaoProvider = eventsDaoProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public OrganizedEventsYoursPresenter get() {
    // Reads each of the three providers once per call, in the order the presenter's constructor
    // declares them.
    return new OrganizedEventsYoursPresenter(
        uiSchedulerProvider.get(),
        eventsDaoProvider.get(),
        locationProvider.get());
  }

  public static Factory<OrganizedEventsYoursPresenter> create(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<EventsDao> eventsDaoProvider,
      Provider<LocationProvider> locationProvider) {
    return new OrganizedEventsYoursPresenter_Factory(uiSchedulerProvider, eventsDaoProvider, locationProvider);
  }
}
