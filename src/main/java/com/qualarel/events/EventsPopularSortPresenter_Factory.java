/*
 * Builds EventsPopularSortPresenter instances for Dagger from six providers read only inside
 * get(). Unlike the other presenters here, it receives a single SortData value rather than a
 * stream of it, a stream of SortType selections and three click streams. It also receives an
 * Observer<SortData>, an output the presenter can push SortData into. Each get() call creates a
 * new presenter from one fresh read of every provider.
 */
package com.qualarel.events;

import com.qualarel.events.EventsPopularPresenter.SortData;
import com.qualarel.events.EventsPopularPresenter.SortType;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.Observer;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventsPopularSortPresenter_Factory implements Factory<EventsPopularSortPresenter> {
  /**
   * Supplies one SortData value, taken at the moment get() runs, not an observable stream.
   */
  private final Provider<SortData> sortDataProvider;

  private final Provider<Observable<SortType>> selectedTypeObservableProvider;

  private final Provider<Observable<Unit>> cancelClickObservableProvider;

  private final Provider<Observable<Unit>> orderClickObservableProvider;

  private final Provider<Observable<Unit>> sortEventsClickObservableProvider;

  /**
   * Supplies an Observer rather than an Observable, so the presenter is given a place to send
   * SortData instead of a source to read.
   */
  private final Provider<Observer<SortData>> sortDataObserverProvider;

  public EventsPopularSortPresenter_Factory(
      Provider<SortData> sortDataProvider,
      Provider<Observable<SortType>> selectedTypeObservableProvider,
      Provider<Observable<Unit>> cancelClickObservableProvider,
      Provider<Observable<Unit>> orderClickObservableProvider,
      Provider<Observable<Unit>> sortEventsClickObservableProvider,
      Provider<Observer<SortData>> sortDataObserverProvider) {
    this.sortDataProvider = sortDataProvider;
    this.selectedTypeObservableProvider = selectedTypeObservableProvider;
    this.cancelClickObservableProvider = cancelClickObservableProvider;
    this.orderClickObservableProvider = orderClickObservableProvider;
    this.sortEventsClickObservableProvider = sortEventsClickObservableProvider;
    this.sortDataObserverProvider = sortDataObserverProvider;
  }

  @Override
  public EventsPopularSortPresenter get() {
    // Reads the providers in constructor-parameter order. The cancel, order and sort-events clicks
    // share the type Observable<Unit> and depend on that order to land correctly.
    return new EventsPopularSortPresenter(
        sortDataProvider.get(),
        selectedTypeObservableProvider.get(),
        cancelClickObservableProvider.get(),
        orderClickObservableProvider.get(),
        sortEventsClickObservableProvider.get(),
        sortDataObserverProvider.get());
  }

  /**
   * Same result as the constructor, exposed through the Factory interface.
   */
  public static Factory<EventsPopularSortPresenter> create(
      Provider<SortData> sortDataProvider,
      Provider<Observable<SortType>> selectedTypeObservableProvider,
      Provider<Observable<Unit>> cancelClickObservableProvider,
      Provider<Observable<Unit>> orderClickObservableProvider,
      Provider<Observable<Unit>> sortEventsClickObservableProvider,
      Provider<Observer<SortData>> sortDataObserverProvider) {
    return new EventsPopularSortPresenter_Factory(sortDataProvider, selectedTypeObservableProvider, cancelClickObservableProvider, orderClickObservableProvider, sortEventsClickObservableProvider, sortDataObserverProvider);
  }
}
