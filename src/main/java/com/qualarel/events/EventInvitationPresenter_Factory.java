/*
 * Builds EventInvitationPresenter instances for Dagger by holding eleven providers and pulling one
 * value from each only when get() is called. The constructor and the static create method just
 * store the providers, so no dependency is resolved until get(). The factory can therefore be
 * built before the scheduler, DAO, IDs or click streams are available. Each get() call constructs
 * a new presenter, passing the provided values in the exact order of the presenter's constructor
 * parameters.
 */
package com.qualarel.events;

import com.qualarel.dao.EventsDao;
import com.qualarel.internals.LocationProvider;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventInvitationPresenter_Factory implements Factory<EventInvitationPresenter> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<EventsDao> eventsDaoProvider;

  private final Provider<LocationProvider> locationProvider;

  /**
   * The event, ticket and conversation ID providers all have the type Provider<String>, so the
   * compiler cannot catch two of them being swapped. Their positions in the constructor, in create
   * and in get() must stay aligned.
   */
  private final Provider<String> eventIdProvider;

  private final Provider<String> ticketIdProvider;

  private final Provider<String> conversationIdProvider;

  /**
   * The five Observable<Unit> click streams also share one type and carry only the fact of a
   * click. Their order alone decides which presenter argument each one feeds.
   */
  private final Provider<Observable<Unit>> navigationClickObservableProvider;

  private final Provider<Observable<Unit>> avatarClickObservableProvider;

  private final Provider<Observable<Unit>> shareClickObservableProvider;

  private final Provider<Observable<Unit>> ticketClickObservableProvider;

  private final Provider<Observable<Unit>> messageClickObservableProvider;

  public EventInvitationPresenter_Factory(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<EventsDao> eventsDaoProvider,
      Provider<LocationProvider> locationProvider,
      Provider<String> eventIdProvider,
      Provider<String> ticketIdProvider,
      Provider<String> conversationIdProvider,
      Provider<Observable<Unit>> navigationClickObservableProvider,
      Provider<Observable<Unit>> avatarClickObservableProvider,
      Provider<Observable<Unit>> shareClickObservableProvider,
      Provider<Observable<Unit>> ticketClickObservableProvider,
      Provider<Observable<Unit>> messageClickObservableProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.eventsDaoProvider = eventsDaoProvider;
    this.locationProvider = locationProvider;
    this.eventIdProvider = eventIdProvider;
    this.ticketIdProvider = ticketIdProvider;
    this.conversationIdProvider = conversationIdProvider;
    this.navigationClickObservableProvider = navigationClickObservableProvider;
    this.avatarClickObservableProvider = avatarClickObservableProvider;
    this.shareClickObservableProvider = shareClickObservableProvider;
    this.ticketClickObservableProvider = ticketClickObservableProvider;
    this.messageClickObservableProvider = messageClickObservableProvider;
  }

  @Override
  public EventInvitationPresenter get() {
    // Calls each provider's get() once, left to right. A provider that throws stops construction
    // before any presenter exists, and a null provider field fails here with NullPointerException
    // rather than when the factory is built.
    return new EventInvitationPresenter(
        uiSchedulerProvider.get(),
        eventsDaoProvider.get(),
        locationProvider.get(),
        eventIdProvider.get(),
        ticketIdProvider.get(),
        conversationIdProvider.get(),
        navigationClickObservableProvider.get(),
        avatarClickObservableProvider.get(),
        shareClickObservableProvider.get(),
        ticketClickObservableProvider.get(),
        messageClickObservableProvider.get());
  }

  /**
   * Returns the same object the public constructor would, typed as the Factory interface so
   * callers depend only on get().
   */
  public static Factory<EventInvitationPresenter> create(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<EventsDao> eventsDaoProvider,
      Provider<LocationProvider> locationProvider,
      Provider<String> eventIdProvider,
      Provider<String> ticketIdProvider,
      Provider<String> conversationIdProvider,
      Provider<Observable<Unit>> navigationClickObservableProvider,
      Provider<Observable<Unit>> avatarClickObservableProvider,
      Provider<Observable<Unit>> shareClickObservableProvider,
      Provider<Observable<Unit>> ticketClickObservableProvider,
      Provider<Observable<Unit>> messageClickObservableProvider) {
    return new EventInvitationPresenter_Factory(
        uiSchedulerProvider,
        eventsDaoProvider,
        locationProvider,
        eventIdProvider,
        ticketIdProvider,
        conversationIdProvider,
        navigationClickObservableProvider,
        avatarClickObservableProvider,
        shareClickObservableProvider,
        ticketClickObservableProvider,
        messageClickObservableProvider);
  }
}
