/*
 * Supplies EventDetailsPresenter instances through Dagger's Factory interface from 18 providers:
 * DAOs, a location source, two card helper types, an event id string and several UI event streams.
 * The constructor and the static create method only store the providers. Each get() resolves all
 * of them in declaration order and hands the values to a new presenter, so argument positions must
 * line up with the presenter's constructor.
 */
package com.qualarel.events;

import com.qualarel.dao.EventsDao;
import com.qualarel.dao.PaymentsDao;
import com.qualarel.dao.TicketsDao;
import com.qualarel.internals.LocationProvider;
import com.qualarel.user.CurrentLoggedInUserDao;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventDetailsPresenter_Factory implements Factory<EventDetailsPresenter> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<EventsDao> eventsDaoProvider;

  private final Provider<TicketsDao> ticketsDaoProvider;

  private final Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<PaymentsDao> paymentsDaoProvider;

  /**
   * Both helper providers are typed by nested classes of EventDetailsPresenter, CardHelper and
   * EmptyCardHelper. Being distinct types, they cannot be swapped without a compile error.
   */
  private final Provider<EventDetailsPresenter.CardHelper> cardHelperProvider;

  private final Provider<EventDetailsPresenter.EmptyCardHelper> emptyCardHelperProvider;

  /**
   * The only String provider here. Its value is read again on every get(), so each presenter
   * receives whatever id the provider returns at that moment rather than one fixed when this
   * factory was built.
   */
  private final Provider<String> eventIdProvider;

  /**
   * Three Observable<Integer> providers (toolbar height, scroll, top header size) share one type,
   * so the compiler does not check their relative order in each argument list.
   */
  private final Provider<Observable<Integer>> toolbarHeightObservableProvider;

  private final Provider<Observable<Integer>> scrollObservableProvider;

  private final Provider<Observable<Integer>> topHeaderSizeObservableProvider;

  /**
   * Five Observable<Unit> click streams follow in positions 13 to 17. Because they share a type,
   * reordering them would still compile and would silently change which click reaches which
   * presenter parameter.
   */
  private final Provider<Observable<Unit>> navigationClickObservableProvider;

  private final Provider<Observable<Unit>> shareClickObservableProvider;

  private final Provider<Observable<Unit>> actionClickObservableProvider;

  private final Provider<Observable<Unit>> getCoHostCodeBottomSheetClickObservableProvider;

  private final Provider<Observable<Unit>> shareEventBottomSheetClickObservableProvider;

  /**
   * Sole Observable<Boolean> provider, and the last argument everywhere it is passed.
   */
  private final Provider<Observable<Boolean>> locationAvailableObservableProvider;

  /**
   * Only assigns the final fields; no provider is resolved and none is checked for null, so a null
   * argument shows up as a NullPointerException on the first get().
   */
  public EventDetailsPresenter_Factory(
      Provider<Scheduler> uiSchedulerProvider, 
      Provider<EventsDao> eventsDaoProvider, 
      Provider<TicketsDao> ticketsDaoProvider, 
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider, 
      Provider<LocationProvider> locationProvider, 
      Provider<PaymentsDao> paymentsDaoProvider, 
      Provider<EventDetailsPresenter.CardHelper> cardHelperProvider, 
      Provider<EventDetailsPresenter.EmptyCardHelper> emptyCardHelperProvider, 
      Provider<String> eventIdProvider, 
      Provider<Observable<Integer>> toolbarHeightObservableProvider, 
      Provider<Observable<Integer>> scrollObservableProvider, 
      Provider<Observable<Integer>> topHeaderSizeObservableProvider, 
      Provider<Observable<Unit>> navigationClickObservableProvider, 
      Provider<Observable<Unit>> shareClickObservableProvider, 
      Provider<Observable<Unit>> actionClickObservableProvider, 
      Provider<Observable<Unit>> getCoHostCodeBottomSheetClickObservableProvider, 
      Provider<Observable<Unit>> shareEventBottomSheetClickObservableProvider, 
      Provider<Observable<Boolean>> locationAvailableObservableProvider) {  
    this.uiSchedulerProvider = uiSchedulerProvider;  
    this.eventsDaoProvider = eventsDaoProvider;  
    this.ticketsDaoProvider = ticketsDaoProvider;  
    this.currentLoggedInUserDaoProvider = currentLoggedInUserDaoProvider;  
    this.locationProvider = locationProvider;  
    this.paymentsDaoProvider = paymentsDaoProvider;  
    this.cardHelperProvider = cardHelperProvider;  
    this.emptyCardHelperProvider = emptyCardHelperProvider;  
    this.eventIdProvider = eventIdProvider;  
    this.toolbarHeightObservableProvider = toolbarHeightObservableProvider;  
    this.scrollObservableProvider = scrollObservableProvider;  
    this.topHeaderSizeObservableProvider = topHeaderSizeObservableProvider;  
    this.navigationClickObservableProvider = navigationClickObservableProvider;  
    this.shareClickObservableProvider = shareClickObservableProvider;  
    this.actionClickObservableProvider = actionClickObservableProvider;  
    this.getCoHostCodeBottomSheetClickObservableProvider = getCoHostCodeBottomSheetClickObservableProvider;  
    this.shareEventBottomSheetClickObservableProvider = shareEventBottomSheetClickObservableProvider;  
    this.locationAvailableObservableProvider = locationAvailableObservableProvider;
  }

  @Override
  public EventDetailsPresenter get() {  
    // Builds a fresh presenter on every call, with arguments evaluated left to right: the
    // scheduler first, eventIdProvider ninth, locationAvailableObservableProvider eighteenth. This
    // class caches nothing, so any sharing between presenters comes from the providers themselves.
    return new EventDetailsPresenter(uiSchedulerProvider.get(), 
        eventsDaoProvider.get(), 
        ticketsDaoProvider.get(), 
        currentLoggedInUserDaoProvider.get(), 
        locationProvider.get(), 
        paymentsDaoProvider.get(), 
        cardHelperProvider.get(), 
        emptyCardHelperProvider.get(), 
        eventIdProvider.get(), 
        toolbarHeightObservableProvider.get(), 
        scrollObservableProvider.get(), 
        topHeaderSizeObservableProvider.get(), 
        navigationClickObservableProvider.get(), 
        shareClickObservableProvider.get(), 
        actionClickObservableProvider.get(), 
        getCoHostCodeBottomSheetClickObservableProvider.get(), 
        shareEventBottomSheetClickObservableProvider.get(), 
        locationAvailableObservableProvider.get());
  }

  /**
   * Static entry point that just calls the constructor and returns the result as the Factory
   * interface. Keep its parameter order identical to the constructor's.
   */
  public static Factory<EventDetailsPresenter> create(
      Provider<Scheduler> uiSchedulerProvider, 
      Provider<EventsDao> eventsDaoProvider, 
      Provider<TicketsDao> ticketsDaoProvider, 
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider, 
      Provider<LocationProvider> locationProvider, 
      Provider<PaymentsDao> paymentsDaoProvider, 
      Provider<EventDetailsPresenter.CardHelper> cardHelperProvider, 
      Provider<EventDetailsPresenter.EmptyCardHelper> emptyCardHelperProvider, 
      Provider<String> eventIdProvider, 
      Provider<Observable<Integer>> toolbarHeightObservableProvider, 
      Provider<Observable<Integer>> scrollObservableProvider, 
      Provider<Observable<Integer>> topHeaderSizeObservableProvider, 
      Provider<Observable<Unit>> navigationClickObservableProvider, 
      Provider<Observable<Unit>> shareClickObservableProvider, 
      Provider<Observable<Unit>> actionClickObservableProvider, 
      Provider<Observable<Unit>> getCoHostCodeBottomSheetClickObservableProvider, 
      Provider<Observable<Unit>> shareEventBottomSheetClickObservableProvider, 
      Provider<Observable<Boolean>> locationAvailableObservableProvider) {  
    // Forwards each provider to the same position. For example, cardHelperProvider, seventh here,
    // is also the seventh constructor parameter and the seventh presenter argument.
    return new EventDetailsPresenter_Factory(uiSchedulerProvider, 
        eventsDaoProvider, 
        ticketsDaoProvider, 
        currentLoggedInUserDaoProvider, 
        locationProvider, 
        paymentsDaoProvider, 
        cardHelperProvider, 
        emptyCardHelperProvider, 
        eventIdProvider, 
        toolbarHeightObservableProvider, 
        scrollObservableProvider, 
        topHeaderSizeObservableProvider, 
        navigationClickObservableProvider, 
        shareClickObservableProvider, 
        actionClickObservableProvider, 
        getCoHostCodeBottomSheetClickObservableProvider, 
        shareEventBottomSheetClickObservableProvider, 
        locationAvailableObservableProvider);
  }
}
