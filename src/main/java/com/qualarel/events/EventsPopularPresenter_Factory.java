/*
 * Builds EventsPopularPresenter instances for Dagger from eleven providers, resolving them only
 * when get() runs. The presenter receives the scheduler, events DAO, current-user DAO, location
 * source and seven streams. Four of those streams are clicks, and the others carry scroll values,
 * bottom sheet callbacks and SortData. The SortData type is nested in EventsPopularPresenter,
 * which is why it is imported from there. Every get() call constructs a new presenter in the
 * presenter's constructor-parameter order.
 */
package com.qualarel.events;

import com.qualarel.dao.EventsDao;
import com.qualarel.events.EventsPopularPresenter.SortData;
import com.qualarel.internals.LocationProvider;
import com.qualarel.user.CurrentLoggedInUserDao;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventsPopularPresenter_Factory implements Factory<EventsPopularPresenter> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<EventsDao> eventsDaoProvider;

  /**
   * The current-user DAO sits between the events DAO and the location provider, and it keeps that
   * third position in every parameter list.
   */
  private final Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<Observable<Integer>> scrollObservableProvider;

  private final Provider<Observable<Unit>> containerClickObservableProvider;

  private final Provider<Observable<Unit>> newEventClickObservableProvider;

  private final Provider<Observable<Unit>> sortClickObservableProvider;

  /**
   * Typed with BottomSheetCallback, unlike the Unit click streams, so a misplaced argument of this
   * kind would be a compile error.
   */
  private final Provider<Observable<BottomSheetCallback>> bottomSheetCallbacksObservableProvider;

  private final Provider<Observable<Unit>> navigationClickObservableProvider;

  /**
   * The SortData stream is the last argument everywhere; get() passes it as the presenter's final
   * parameter.
   */
  private final Provider<Observable<SortData>> sortDataObservableProvider;

  public EventsPopularPresenter_Factory(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<EventsDao> eventsDaoProvider,
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider,
      Provider<LocationProvider> locationProvider,
      Provider<Observable<Integer>> scrollObservableProvider,
      Provider<Observable<Unit>> containerClickObservableProvider,
      Provider<Observable<Unit>> newEventClickObservableProvider,
      Provider<Observable<Unit>> sortClickObservableProvider,
      Provider<Observable<BottomSheetCallback>> bottomSheetCallbacksObservableProvider,
      Provider<Observable<Unit>> navigationClickObservableProvider,
      Provider<Observable<SortData>> sortDataObservableProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.eventsDaoProvider = eventsDaoProvider;
    this.currentLoggedInUserDaoProvider = currentLoggedInUserDaoProvider;
    this.locationProvider = locationProvider;
    this.scrollObservableProvider = scrollObservableProvider;
    this.containerClickObservableProvider = containerClickObservableProvider;
    this.newEventClickObservableProvider = newEventClickObservableProvider;
    this.sortClickObservableProvider = sortClickObservableProvider;
    this.bottomSheetCallbacksObservableProvider = bottomSheetCallbacksObservableProvider;
    this.navigationClickObservableProvider = navigationClickObservableProvider;
    this.sortDataObservableProvider = sortDataObservableProvider;
  }

  @Override
  public EventsPopularPresenter get() {
    // Calls all eleven providers once, in declaration order. The container, new-event, sort and
    // navigation clicks are Observable<Unit> and rely only on that order to reach the right
    // parameters.
    return new EventsPopularPresenter(
        uiSchedulerProvider.get(),
        eventsDaoProvider.get(),
        currentLoggedInUserDaoProvider.get(),
        locationProvider.get(),
        scrollObservableProvider.get(),
        containerClickObservableProvider.get(),
        newEventClickObservableProvider.get(),
        sortClickObservableProvider.get(),
        bottomSheetCallbacksObservableProvider.get(),
        navigationClickObservableProvider.get(),
        sortDataObservableProvider.get());
  }

  /**
   * Equivalent to calling the constructor, but returns the Factory interface type.
   */
  public static Factory<EventsPopularPresenter> create(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<EventsDao> eventsDaoProvider,
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider,
      Provider<LocationProvider> locationProvider,
      Provider<Observable<Integer>> scrollObservableProvider,
      Provider<Observable<Unit>> containerClickObservableProvider,
      Provider<Observable<Unit>> newEventClickObservableProvider,
      Provider<Observable<Unit>> sortClickObservableProvider,
      Provider<Observable<BottomSheetCallback>> bottomSheetCallbacksObservableProvider,
      Provider<Observable<Unit>> navigationClickObservableProvider,
      Provider<Observable<SortData>> sortDataObservableProvider) {
    return new EventsPopularPresenter_Factory(uiSchedulerProvider, eventsDaoProvider, currentLoggedInUserDaoProvider, locationProvider, scrollObservableProvider, containerClickObservableProvider, newEventClickObservableProvider, sortClickObservableProvider, bottomSheetCallbacksObservableProvider, navigationClickObservableProvider, sortDataObservableProvider);
  }
}
