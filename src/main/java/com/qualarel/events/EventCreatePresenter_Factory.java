/*
 * Supplies EventCreatePresenter instances through Dagger's Factory interface by holding 24
 * providers and resolving them only when a presenter is requested. The constructor and the static
 * create method take the same providers in the same order and keep them in final fields; nothing
 * is resolved at that point. Each get() asks every provider for one value, in declaration order,
 * and passes the results to a new presenter. The argument positions here must match the presenter
 * constructor's parameter list, since that is the only link between a provider and the parameter
 * it feeds.
 */
package com.qualarel.events;

import com.qualarel.dao.EventsDao;
import com.qualarel.dao.GoogleStorageDao;
import com.qualarel.dao.MapDao;
import com.qualarel.internals.LocationProvider;
import com.qualarel.user.CurrentLoggedInUserDao;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventCreatePresenter_Factory implements Factory<EventCreatePresenter> {
  /**
   * Scheduler handed to the presenter as its first argument. Like every field here, it is set once
   * in the constructor and never reassigned.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<EventsDao> eventsDaoProvider;

  private final Provider<GoogleStorageDao> googleStorageDaoProvider;

  /**
   * Provider of the nested AndroidProvider type declared in EventCreatePresenter.
   * EventEditPresenter_Factory takes the same type, but as its third argument rather than the
   * fourth.
   */
  private final Provider<EventCreatePresenter.AndroidProvider> androidProvider;

  private final Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  private final Provider<MapDao> mapDaoProvider;

  private final Provider<LocationProvider> locationProvider;

  /**
   * First of six Observable<String> providers (name, phone, description, guest count, ticket
   * price, ticket count). Because they share one type, swapping two of them in any argument list
   * still compiles but feeds the wrong text stream to the presenter.
   */
  private final Provider<Observable<String>> nameObservableProvider;

  private final Provider<Observable<String>> phoneObservableProvider;

  private final Provider<Observable<String>> descriptionObservableProvider;

  private final Provider<Observable<String>> guestCountObservableProvider;

  private final Provider<Observable<String>> ticketPriceObservableProvider;

  private final Provider<Observable<String>> ticketCountObservableProvider;

  /**
   * Start of the Observable<Unit> click streams. With the two at the end of the list, there are
   * seven providers of this type, so the same care over positions applies.
   */
  private final Provider<Observable<Unit>> privateEventClickObservableProvider;

  private final Provider<Observable<Unit>> addClickObservableProvider;

  private final Provider<Observable<Unit>> navigationClickObservableProvider;

  private final Provider<Observable<Unit>> dateClickObservableProvider;

  private final Provider<Observable<Unit>> endDateClickObservableProvider;

  /**
   * Four Observable<Boolean> providers for the cover and three image slots, always passed in the
   * order cover, first, second, third.
   */
  private final Provider<Observable<Boolean>> coverClickObservableProvider;

  private final Provider<Observable<Boolean>> firstImageClickObservableProvider;

  private final Provider<Observable<Boolean>> secondImageClickObservableProvider;

  private final Provider<Observable<Boolean>> thirdImageClickObservableProvider;

  /**
   * locationClickObservableProvider and priceTextWatcherObservableProvider close the list as the
   * 23rd and 24th arguments. They come after the Boolean group, not next to the other Unit
   * streams.
   */
  private final Provider<Observable<Unit>> locationClickObservableProvider;

  private final Provider<Observable<Unit>> priceTextWatcherObservableProvider;

  /**
   * Only stores the providers; no provider's get() is called here, so dependencies are not created
   * until a presenter is requested. No argument is checked for null, so a null provider surfaces
   * as a NullPointerException on the first get() call instead.
   */
  public EventCreatePresenter_Factory(
      Provider<Scheduler> uiSchedulerProvider, 
      Provider<EventsDao> eventsDaoProvider, 
      Provider<GoogleStorageDao> googleStorageDaoProvider, 
      Provider<EventCreatePresenter.AndroidProvider> androidProvider, 
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider, 
      Provider<MapDao> mapDaoProvider, 
      Provider<LocationProvider> locationProvider, 
      Provider<Observable<String>> nameObservableProvider, 
      Provider<Observable<String>> phoneObservableProvider, 
      Provider<Observable<String>> descriptionObservableProvider, 
      Provider<Observable<String>> guestCountObservableProvider, 
      Provider<Observable<String>> ticketPriceObservableProvider, 
      Provider<Observable<String>> ticketCountObservableProvider, 
      Provider<Observable<Unit>> privateEventClickObservableProvider, 
      Provider<Observable<Unit>> addClickObservableProvider, 
      Provider<Observable<Unit>> navigationClickObservableProvider, 
      Provider<Observable<Unit>> dateClickObservableProvider, 
      Provider<Observable<Unit>> endDateClickObservableProvider, 
      Provider<Observable<Boolean>> coverClickObservableProvider, 
      Provider<Observable<Boolean>> firstImageClickObservableProvider, 
      Provider<Observable<Boolean>> secondImageClickObservableProvider, 
      Provider<Observable<Boolean>> thirdImageClickObservableProvider, 
      Provider<Observable<Unit>> locationClickObservableProvider, 
      Provider<Observable<Unit>> priceTextWatcherObservableProvider) {  
    this.uiSchedulerProvider = uiSchedulerProvider;  
    this.eventsDaoProvider = eventsDaoProvider;  
    this.googleStorageDaoProvider = googleStorageDaoProvider;  
    this.androidProvider = androidProvider;  
    this.currentLoggedInUserDaoProvider = currentLoggedInUserDaoProvider;  
    this.mapDaoProvider = mapDaoProvider;  
    this.locationProvider = locationProvider;  
    this.nameObservableProvider = nameObservableProvider;  
    this.phoneObservableProvider = phoneObservableProvider;  
    this.descriptionObservableProvider = descriptionObservableProvider;  
    this.guestCountObservableProvider = guestCountObservableProvider;  
    this.ticketPriceObservableProvider = ticketPriceObservableProvider;  
    this.ticketCountObservableProvider = ticketCountObservableProvider;  
    this.privateEventClickObservableProvider = privateEventClickObservableProvider;  
    this.addClickObservableProvider = addClickObservableProvider;  
    this.navigationClickObservableProvider = navigationClickObservableProvider;  
    this.dateClickObservableProvider = dateClickObservableProvider;  
    this.endDateClickObservableProvider = endDateClickObservableProvider;  
    this.coverClickObservableProvider = coverClickObservableProvider;  
    this.firstImageClickObservableProvider = firstImageClickObservableProvider;  
    this.secondImageClickObservableProvider = secondImageClickObservableProvider;  
    this.thirdImageClickObservableProvider = thirdImageClickObservableProvider;  
    this.locationClickObservableProvider = locationClickObservableProvider;  
    this.priceTextWatcherObservableProvider = priceTextWatcherObservableProvider;
  }

  @Override
  public EventCreatePresenter get() {  
    // Each call resolves all 24 providers and constructs a fresh presenter. This class keeps no
    // instance between calls, so whether two presenters share a scheduler or DAO depends only on
    // what the individual providers return. Java evaluates the arguments left to right, so
    // provider side effects happen in listed order, from the scheduler first to
    // priceTextWatcherObservableProvider 24th.
    return new EventCreatePresenter(uiSchedulerProvider.get(), 
        eventsDaoProvider.get(), 
        googleStorageDaoProvider.get(), 
        androidProvider.get(), 
        currentLoggedInUserDaoProvider.get(), 
        mapDaoProvider.get(), 
        locationProvider.get(), 
        nameObservableProvider.get(), 
        phoneObservableProvider.get(), 
        descriptionObservableProvider.get(), 
        guestCountObservableProvider.get(), 
        ticketPriceObservableProvider.get(), 
        ticketCountObservableProvider.get(), 
        privateEventClickObservableProvider.get(), 
        addClickObservableProvider.get(), 
        navigationClickObservableProvider.get(), 
        dateClickObservableProvider.get(), 
        endDateClickObservableProvider.get(), 
        coverClickObservableProvider.get(), 
        firstImageClickObservableProvider.get(), 
        secondImageClickObservableProvider.get(), 
        thirdImageClickObservableProvider.get(), 
        locationClickObservableProvider.get(), 
        priceTextWatcherObservableProvider.get());
  }

  /**
   * Static entry point returning the Factory interface type. It does nothing beyond calling the
   * constructor, so the two must keep the same parameter order.
   */
  public static Factory<EventCreatePresenter> create(
      Provider<Scheduler> uiSchedulerProvider, 
      Provider<EventsDao> eventsDaoProvider, 
      Provider<GoogleStorageDao> googleStorageDaoProvider, 
      Provider<EventCreatePresenter.AndroidProvider> androidProvider, 
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider, 
      Provider<MapDao> mapDaoProvider, 
      Provider<LocationProvider> locationProvider, 
      Provider<Observable<String>> nameObservableProvider, 
      Provider<Observable<String>> phoneObservableProvider, 
      Provider<Observable<String>> descriptionObservableProvider, 
      Provider<Observable<String>> guestCountObservableProvider, 
      Provider<Observable<String>> ticketPriceObservableProvider, 
      Provider<Observable<String>> ticketCountObservableProvider, 
      Provider<Observable<Unit>> privateEventClickObservableProvider, 
      Provider<Observable<Unit>> addClickObservableProvider, 
      Provider<Observable<Unit>> navigationClickObservableProvider, 
      Provider<Observable<Unit>> dateClickObservableProvider, 
      Provider<Observable<Unit>> endDateClickObservableProvider, 
      Provider<Observable<Boolean>> coverClickObservableProvider, 
      Provider<Observable<Boolean>> firstImageClickObservableProvider, 
      Provider<Observable<Boolean>> secondImageClickObservableProvider, 
      Provider<Observable<Boolean>> thirdImageClickObservableProvider, 
      Provider<Observable<Unit>> locationClickObservableProvider, 
      Provider<Observable<Unit>> priceTextWatcherObservableProvider) {  
    // Arguments are forwarded position for position. For example, locationProvider, the seventh
    // parameter, lands in the seventh constructor slot and then becomes the seventh argument of
    // the presenter in get().
    return new EventCreatePresenter_Factory(uiSchedulerProvider, 
        eventsDaoProvider, 
        googleStorageDaoProvider, 
        androidProvider, 
        currentLoggedInUserDaoProvider, 
        mapDaoProvider, 
        locationProvider, 
        nameObservableProvider, 
        phoneObservableProvider, 
        descriptionObservableProvider, 
        guestCountObservableProvider, 
        ticketPriceObservableProvider, 
        ticketCountObservableProvider, 
        privateEventClickObservableProvider, 
        addClickObservableProvider, 
        navigationClickObservableProvider, 
        dateClickObservableProvider, 
        endDateClickObservableProvider, 
        coverClickObservableProvider, 
        firstImageClickObservableProvider, 
        secondImageClickObservableProvider, 
        thirdImageClickObservableProvider, 
        locationClickObservableProvider, 
        priceTextWatcherObservableProvider);
  }
}
