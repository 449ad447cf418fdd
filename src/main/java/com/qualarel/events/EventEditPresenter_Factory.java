/*
 * Supplies EventEditPresenter instances through Dagger's Factory interface from 23 providers: a
 * scheduler, DAOs, the AndroidProvider helper nested in EventCreatePresenter, a location source,
 * an event id string and the form's input and click streams. The constructor and the static create
 * method only keep the providers in final fields. Each get() resolves them all in declaration
 * order and passes the values to a new presenter. Every argument list here must therefore keep the
 * presenter constructor's parameter order.
 */
package com.qualarel.events;

import com.qualarel.dao.EventsDao;
import com.qualarel.dao.GoogleStorageDao;
import com.qualarel.internals.LocationProvider;
import com.qualarel.user.CurrentLoggedInUserDao;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventEditPresenter_Factory implements Factory<EventEditPresenter> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<EventsDao> eventsDaoProvider;

  /**
   * Same nested type, EventCreatePresenter.AndroidProvider, that EventCreatePresenter_Factory
   * uses. Here it is third in the list, ahead of the user and storage DAOs, whereas the create
   * factory puts the storage DAO third and this provider fourth.
   */
  private final Provider<EventCreatePresenter.AndroidProvider> androidProvider;

  private final Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  private final Provider<GoogleStorageDao> googleStorageDaoProvider;

  private final Provider<LocationProvider> locationProvider;

  /**
   * Event id string, resolved anew on every get(). It is the only String provider, so its type
   * cannot be confused with the Observable<String> inputs.
   */
  private final Provider<String> eventIdProvider;

  /**
   * The date and end-date click streams come right after the event id here, whereas in
   * EventCreatePresenter_Factory they sit after the text inputs. Code moved between the two
   * factories must follow each one's own order.
   */
  private final Provider<Observable<Unit>> dateClickObservableProvider;

  private final Provider<Observable<Unit>> endDateClickObservableProvider;

  /**
   * Five Observable<String> text inputs (name, description, guest count, ticket price, ticket
   * count) in positions 10 to 14. There is no phone stream as in the create factory, and
   * same-typed entries swapped by mistake would still compile.
   */
  private final Provider<Observable<String>> nameInputObservableProvider;

  private final Provider<Observable<String>> descriptionInputObservableProvider;

  private final Provider<Observable<String>> guestCountInputObservableProvider;

  private final Provider<Observable<String>> ticketPriceInputObservableProvider;

  private final Provider<Observable<String>> ticketCountInputObservableProvider;

  private final Provider<Observable<Unit>> privateEventClickObservableProvider;

  /**
   * Save click, which follows the private-event click just as the add click does in the create
   * factory. It is one of seven Observable<Unit> providers in this list, so its position is not
   * checked by type.
   */
  private final Provider<Observable<Unit>> saveClickObservableProvider;

  private final Provider<Observable<Unit>> navigationClickObservableProvider;

  /**
   * Cover plus three image slots: four Observable<Boolean> providers in the order cover, first,
   * second, third, at positions 18 to 21.
   */
  private final Provider<Observable<Boolean>> coverClickObservableProvider;

  private final Provider<Observable<Boolean>> firstImageClickObservableProvider;

  private final Provider<Observable<Boolean>> secondImageClickObservableProvider;

  private final Provider<Observable<Boolean>> thirdImageClickObservableProvider;

  /**
   * locationClickObservableProvider and priceTextWatcherObservableProvider are the last two
   * arguments. They are Unit streams placed after the Boolean group.
   */
  private final Provider<Observable<Unit>> locationClickObservableProvider;

  private final Provider<Observable<Unit>> priceTextWatcherObservableProvider;

  /**
   * Stores the providers without resolving or null-checking them. A null provider is only noticed
   * as a NullPointerException when get() first runs.
   */
  public EventEditPresenter_Factory(
      Provider<Scheduler> uiSchedulerProvider, 
      Provider<EventsDao> eventsDaoProvider, 
      Provider<EventCreatePresenter.AndroidProvider> androidProvider, 
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider, 
      Provider<GoogleStorageDao> googleStorageDaoProvider, 
      Provider<LocationProvider> locationProvider, 
      Provider<String> eventIdProvider, 
      Provider<Observable<Unit>> dateClickObservableProvider, 
      Provider<Observable<Unit>> endDateClickObservableProvider, 
      Provider<Observable<String>> nameInputObservableProvider, 
      Provider<Observable<String>> descriptionInputObservableProvider, 
      Provider<Observable<String>> guestCountInputObservableProvider, 
      Provider<Observable<String>> ticketPriceInputObservableProvider, 
      Provider<Observable<String>> ticketCountInputObservableProvider, 
      Provider<Observable<Unit>> privateEventClickObservableProvider, 
      Provider<Observable<Unit>> saveClickObservableProvider, 
      Provider<Observable<Unit>> navigationClickObservableProvider, 
      Provider<Observable<Boolean>> coverClickObservableProvider, 
      Provider<Observable<Boolean>> firstImageClickObservableProvider, 
      Provider<Observable<Boolean>> secondImageClickObservableProvider, 
      Provider<Observable<Boolean>> thirdImageClickObservableProvider, 
      Provider<Observable<Unit>> locationClickObservableProvider, 
      Provider<Observable<Unit>> priceTextWatcherObservableProvider) {  
    this.uiSchedulerProvider = uiSchedulerProvider;  
    this.eventsDaoProvider = eventsDaoProvider;  
    this.androidProvider = androidProvider;  
    this.currentLoggedInUserDaoProvider = currentLoggedInUserDaoProvider;  
    this.googleStorageDaoProvider = googleStorageDaoProvider;  
    this.locationProvider = locationProvider;  
    this.eventIdProvider = eventIdProvider;  
    this.dateClickObservableProvider = dateClickObservableProvider;  
    this.endDateClickObservableProvider = endDateClickObservableProvider;  
    this.nameInputObservableProvider = nameInputObservableProvider;  
    this.descriptionInputObservableProvider = descriptionInputObservableProvider;  
    this.guestCountInputObservableProvider = guestCountInputObservableProvider;  
    this.ticketPriceInputObservableProvider = ticketPriceInputObservableProvider;  
    this.ticketCountInputObservableProvider = ticketCountInputObservableProvider;  
    this.privateEventClickObservableProvider = privateEventClickObservableProvider;  
    this.saveClickObservableProvider = saveClickObservableProvider;  
    this.navigationClickObservableProvider = navigationClickObservableProvider;  
    this.coverClickObservableProvider = coverClickObservableProvider;  
    this.firstImageClickObservableProvider = firstImageClickObservableProvider;  
    this.secondImageClickObservableProvider = secondImageClickObservableProvider;  
    this.thirdImageClickObservableProvider = thirdImageClickObservableProvider;  
    this.locationClickObservableProvider = locationClickObservableProvider;  
    this.priceTextWatcherObservableProvider = priceTextWatcherObservableProvider;
  }

  @Override
  public EventEditPresenter get() {  
    // Builds a new presenter on each call, evaluating arguments left to right, so the scheduler
    // provider is asked first and priceTextWatcherObservableProvider, the 23rd, is asked last. No
    // instance is kept between calls, so any sharing comes from the providers.
    return new EventEditPresenter(uiSchedulerProvider.get(), 
        eventsDaoProvider.get(), 
        androidProvider.get(), 
        currentLoggedInUserDaoProvider.get(), 
        googleStorageDaoProvider.get(), 
        locationProvider.get(), 
        eventIdProvider.get(), 
        dateClickObservableProvider.get(), 
        endDateClickObservableProvider.get(), 
        nameInputObservableProvider.get(), 
        descriptionInputObservableProvider.get(), 
        guestCountInputObservableProvider.get(), 
        ticketPriceInputObservableProvider.get(), 
        ticketCountInputObservableProvider.get(), 
        privateEventClickObservableProvider.get(), 
        saveClickObservableProvider.get(), 
        navigationClickObservableProvider.get(), 
        coverClickObservableProvider.get(), 
        firstImageClickObservableProvider.get(), 
        secondImageClickObservableProvider.get(), 
        thirdImageClickObservableProvider.get(), 
        locationClickObservableProvider.get(), 
        priceTextWatcherObservableProvider.get());
  }

  /**
   * Static entry point that only calls the constructor and returns the result as the Factory
   * interface. Its parameter list must stay the same as the constructor's.
   */
  public static Factory<EventEditPresenter> create(
      Provider<Scheduler> uiSchedulerProvider, 
      Provider<EventsDao> eventsDaoProvider, 
      Provider<EventCreatePresenter.AndroidProvider> androidProvider, 
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider, 
      Provider<GoogleStorageDao> googleStorageDaoProvider, 
      Provider<LocationProvider> locationProvider, 
      Provider<String> eventIdProvider, 
      Provider<Observable<Unit>> dateClickObservableProvider, 
      Provider<Observable<Unit>> endDateClickObservableProvider, 
      Provider<Observable<String>> nameInputObservableProvider, 
      Provider<Observable<String>> descriptionInputObservableProvider, 
      Provider<Observable<String>> guestCountInputObservableProvider, 
      Provider<Observable<String>> ticketPriceInputObservableProvider, 
      Provider<Observable<String>> ticketCountInputObservableProvider, 
      Provider<Observable<Unit>> privateEventClickObservableProvider, 
      Provider<Observable<Unit>> saveClickObservableProvider, 
      Provider<Observable<Unit>> navigationClickObservableProvider, 
      Provider<Observable<Boolean>> coverClickObservableProvider, 
      Provider<Observable<Boolean>> firstImageClickObservableProvider, 
      Provider<Observable<Boolean>> secondImageClickObservableProvider, 
      Provider<Observable<Boolean>> thirdImageClickObservableProvider, 
      Provider<Observable<Unit>> locationClickObservableProvider, 
      Provider<Observable<Unit>> priceTextWatcherObservableProvider) {  
    // Each provider keeps its position. For example, eventIdProvider is seventh in create, in the
    // constructor and in the presenter call inside get().
    return new EventEditPresenter_Factory(uiSchedulerProvider, 
        eventsDaoProvider, 
        androidProvider, 
        currentLoggedInUserDaoProvider, 
        googleStorageDaoProvider, 
        locationProvider, 
        eventIdProvider, 
        dateClickObservableProvider, 
        endDateClickObservableProvider, 
        nameInputObservableProvider, 
        descriptionInputObservableProvider, 
        guestCountInputObservableProvider, 
        ticketPriceInputObservableProvider, 
        ticketCountInputObservableProvider, 
        privateEventClickObservableProvider, 
        saveClickObservableProvider, 
        navigationClickObservableProvider, 
        coverClickObservableProvider, 
        firstImageClickObservableProvider, 
        secondImageClickObservableProvider, 
        thirdImageClickObservableProvider, 
        locationClickObservableProvider, 
        priceTextWatcherObservableProvider);
  }
}
