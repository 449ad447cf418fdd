/*
 * Builds EventSummaryPresenter instances for Dagger from nine providers that are stored at
 * construction and read only inside get(). Besides the scheduler, DAO, location source and event
 * ID, the presenter receives three integer streams and two click streams. Each get() call produces
 * a new presenter wired in constructor-parameter order, so all parameter lists here must match
 * that order.
 */
package com.qualarel.events;

import com.qualarel.dao.EventsDao;
import com.qualarel.internals.LocationProvider;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventSummaryPresenter_Factory implements Factory<EventSummaryPresenter> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<EventsDao> eventsDaoProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<String> eventIdProvider;

  /**
   * The toolbar height, top header size and scroll streams are all Observable<Integer>. Their
   * order is the only thing keeping each stream on the right presenter parameter.
   */
  private final Provider<Observable<Integer>> toolbarHeightObservableProvider;

  private final Provider<Observable<Integer>> topHeaderSizeObservableProvider;

  private final Provider<Observable<Integer>> scrollObservableProvider;

  /**
   * The navigation and share clicks are both Observable<Unit> and are ordered, like the integer
   * streams above, to match the presenter's constructor.
   */
  private final Provider<Observable<Unit>> navigationClickObservableProvider;

  private final Provider<Observable<Unit>> shareClickObservableProvider;

  public EventSummaryPresenter_Factory(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<EventsDao> eventsDaoProvider,
      Provider<LocationProvider> locationProvider,
      Provider<String> eventIdProvider,
      Provider<Observable<Integer>> toolbarHeightObservableProvider,
      Provider<Observable<Integer>> topHeaderSizeObservableProvider,
      Provider<Observable<Integer>> scrollObservableProvider,
      Provider<Observable<Unit>> navigationClickObservableProvider,
      Provider<Observable<Unit>> shareClickObservableProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.eventsDaoProvider = eventsDaoProvider;
    this.locationProvider = locationProvider;
    this.eventIdProvider = eventIdProvider;
    this.toolbarHeightObservableProvider = toolbarHeightObservableProvider;
    this.topHeaderSizeObservableProvider = topHeaderSizeObservableProvider;
    this.scrollObservableProvider = scrollObservableProvider;
    this.navigationClickObservableProvider = navigationClickObservableProvider;
    this.shareClickObservableProvider = shareClickObservableProvider;
  }

  @Override
  public EventSummaryPresenter get() {
    // Invokes each provider exactly once per call; a failure in any provider aborts creation of
    // the presenter.
    return new EventSummaryPresenter(
        uiSchedulerProvider.get(),
        eventsDaoProvider.get(),
        locationProvider.get(),
        eventIdProvider.get(),
        toolbarHeightObservableProvider.get(),
        topHeaderSizeObservableProvider.get(),
        scrollObservableProvider.get(),
        navigationClickObservableProvider.get(),
        shareClickObservableProvider.get());
  }

  /**
   * Static counterpart of the constructor that hands back the factory as the Factory interface.
   */
  public static Factory<EventSummaryPresenter> create(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<EventsDao> eventsDaoProvider,
      Provider<LocationProvider> locationProvider,
      Provider<String> eventIdProvider,
      Provider<Observable<Integer>> toolbarHeightObservableProvider,
      Provider<Observable<Integer>> topHeaderSizeObservableProvider,
      Provider<Observable<Integer>> scrollObservableProvider,
      Provider<Observable<Unit>> navigationClickObservableProvider,
      Provider<Observable<Unit>> shareClickObservableProvider) {
    return new EventSummaryPresenter_Factory(uiSchedulerProvider, eventsDaoProvider, locationProvider, eventIdProvider, toolbarHeightObservableProvider, topHeaderSizeObservableProvider, scrollObservableProvider, navigationClickObservableProvider, shareClickObservableProvider);
  }
}
