/*
 * Builds EventSmallDetailsPresenter instances for Dagger from six stored providers, resolving none
 * of them until get() is called. Each get() creates a new presenter from the scheduler, DAO,
 * location source, event ID and two click streams, in the order the presenter's constructor
 * expects.
 */
package com.qualarel.events;

import com.qualarel.dao.EventsDao;
import com.qualarel.internals.LocationProvider;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventSmallDetailsPresenter_Factory implements Factory<EventSmallDetailsPresenter> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<EventsDao> eventsDaoProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<String> eventIdProvider;

  /**
   * The error-click and event-click streams are both Observable<Unit>, so only their position
   * separates them. Swapping them in the constructor, create or get() would still compile.
   */
  private final Provider<Observable<Unit>> errorClickObservableProvider;

  private final Provider<Observable<Unit>> eventClickObservableProvider;

  public EventSmallDetailsPresenter_Factory(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<EventsDao> eventsDaoProvider,
      Provider<LocationProvider> locationProvider,
      Provider<String> eventIdProvider,
      Provider<Observable<Unit>> errorClickObservableProvider,
      Provider<Observable<Unit>> eventClickObservableProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.eventsDaoProvider = eventsDaoProvider;
    this.locationProvider = locationProvider;
    this.eventIdProvider = eventIdProvider;
    this.errorClickObservableProvider = errorClickObservableProvider;
    this.eventClickObservableProvider = eventClickObservableProvider;
  }

  @Override
  public EventSmallDetailsPresenter get() {
    // Pulls one value from every provider per call, so each returned presenter gets whatever the
    // providers yield at that moment.
    return new EventSmallDetailsPresenter(
        uiSchedulerProvider.get(),
        eventsDaoProvider.get(),
        locationProvider.get(),
        eventIdProvider.get(),
        errorClickObservableProvider.get(),
        eventClickObservableProvider.get());
  }

  /**
   * Wraps the constructor, exposing only the Factory interface to callers.
   */
  public static Factory<EventSmallDetailsPresenter> create(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<EventsDao> eventsDaoProvider,
      Provider<LocationProvider> locationProvider,
      Provider<String> eventIdProvider,
      Provider<Observable<Unit>> errorClickObservableProvider,
      Provider<Observable<Unit>> eventClickObservableProvider) {
    return new EventSmallDetailsPresenter_Factory(uiSchedulerProvider, eventsDaoProvider, locationProvider, eventIdProvider, errorClickObservableProvider, eventClickObservableProvider);
  }
}
