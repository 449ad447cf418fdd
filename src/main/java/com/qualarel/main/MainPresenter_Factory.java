/*
 * Assembles a MainPresenter from twenty-six providers: a UI scheduler, a map stream, six
 * data-access, location and address helpers, and eighteen UI event streams. The constructor and
 * create() only store the providers, and nothing is resolved until get() runs. get() asks each
 * provider once, left to right, and passes the results by position to a new presenter. Many
 * parameters share a type, so the compiler cannot catch two of them being swapped, and the field,
 * constructor, get() and create() orders must be kept in step.
 */
package com.qualarel.main;

import com.qualarel.dao.ConversationsDao;
import com.qualarel.dao.MapDao;
import com.qualarel.dao.UsersDao;
import com.qualarel.internals.AddressProvider;
import com.qualarel.internals.LocationProvider;
import com.qualarel.internals.NonJdkKeeper;
import com.qualarel.user.CurrentLoggedInUserDao;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.Unit;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * First constructor argument. The scheduler bound here comes entirely from this provider, and
   * the factory does not choose one itself.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  /**
   * Stream of NonJdkKeeper items passed straight through. The factory never subscribes to it, so
   * subscribing is left to the presenter.
   */
  private final Provider<Observable<NonJdkKeeper>> mapObservableProvider;

  /**
   * The six helper providers from here to addressProvider are plain object dependencies. Each is
   * resolved once per get() call, and the factory does not cache the results.
   */
  private final Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  private final Provider<MapDao> mapDaoProvider;

  private final Provider<UsersDao> usersDaoProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<ConversationsDao> conversationsDaoProvider;

  private final Provider<AddressProvider> addressProvider;

  /**
   * This is the only String stream among the parameters, so mixing it up with another stream would
   * be a compile error, unlike the Unit and Object streams below.
   */
  private final Provider<Observable<String>> mapEventClickIdObservableProvider;

  /**
   * This Boolean stream is likewise unique in type among the parameters.
   */
  private final Provider<Observable<Boolean>> locationAvailableObservableProvider;

  /**
   * Eleven Observable<Unit> providers follow, split into two runs around the Object ones. The
   * compiler treats them as interchangeable, so their relative order alone ties each click stream
   * to its matching constructor parameter.
   */
  private final Provider<Observable<Unit>> mapClickObservableProvider;

  private final Provider<Observable<Unit>> editProfileClickObservableProvider;

  private final Provider<Observable<Unit>> myLocationClickObservableProvider;

  private final Provider<Observable<Unit>> newEventClickObservableProvider;

  private final Provider<Observable<Unit>> myTicketsClickObservableProvider;

  /**
   * Five Observable<Object> providers start here. They are just as positional: swapping
   * paymentsClick and settingsClick, for example, would still compile but would hand the payments
   * stream to the settings parameter.
   */
  private final Provider<Observable<Object>> eventsClickObservableProvider;

  private final Provider<Observable<Object>> paymentsClickObservableProvider;

  private final Provider<Observable<Object>> settingsClickObservableProvider;

  private final Provider<Observable<Object>> helpClickObservableProvider;

  private final Provider<Observable<Object>> ticketScannerClickObservableProvider;

  /**
   * The second run of Unit streams resumes here and continues to the last field.
   */
  private final Provider<Observable<Unit>> regulationsClickObservableProvider;

  private final Provider<Observable<Unit>> popularEventsClickObservableProvider;

  private final Provider<Observable<Unit>> conversationsClickObservableProvider;

  private final Provider<Observable<Unit>> locationSearchClickObservableProvider;

  private final Provider<Observable<Unit>> nameClickObservableProvider;

  private final Provider<Observable<Unit>> avatarClickObservableProvider;

  /**
   * Stores each provider without calling it and without null checks. A null provider only shows up
   * as a NullPointerException when get() dereferences it.
   */
  public MainPresenter_Factory(Provider<Scheduler> uiSchedulerProvider,
      Provider<Observable<NonJdkKeeper>> mapObservableProvider,
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider,
      Provider<MapDao> mapDaoProvider,
      Provider<UsersDao> usersDaoProvider,
      Provider<LocationProvider> locationProvider,
      Provider<ConversationsDao> conversationsDaoProvider,
      Provider<AddressProvider> addressProvider,
      Provider<Observable<String>> mapEventClickIdObservableProvider,
      Provider<Observable<Boolean>> locationAvailableObservableProvider,
      Provider<Observable<Unit>> mapClickObservableProvider,
      Provider<Observable<Unit>> editProfileClickObservableProvider,
      Provider<Observable<Unit>> myLocationClickObservableProvider,
      Provider<Observable<Unit>> newEventClickObservableProvider,
      Provider<Observable<Unit>> myTicketsClickObservableProvider,
      Provider<Observable<Object>> eventsClickObservableProvider,
      Provider<Observable<Object>> paymentsClickObservableProvider,
      Provider<Observable<Object>> settingsClickObservableProvider,
      Provider<Observable<Object>> helpClickObservableProvider,
      Provider<Observable<Object>> ticketScannerClickObservableProvider,
      Provider<Observable<Unit>> regulationsClickObservableProvider,
      Provider<Observable<Unit>> popularEventsClickObservableProvider,
      Provider<Observable<Unit>> conversationsClickObservableProvider,
      Provider<Observable<Unit>> locationSearchClickObservableProvider,
      Provider<Observable<Unit>> nameClickObservableProvider,
      Provider<Observable<Unit>> avatarClickObservableProvider) {
    // Each field is assigned from the parameter of the same name. Because every field is final,
    // leaving one unassigned would fail compilation.
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.mapObservableProvider = mapObservableProvider;
    this.currentLoggedInUserDaoProvider = currentLoggedInUserDaoProvider;
    this.mapDaoProvider = mapDaoProvider;
    this.usersDaoProvider = usersDaoProvider;
    // This field and addressProvider lack the usual Provider suffix in their names, but they are
    // still providers, and get() calls get() on them like the rest.
    this.locationProvider = locationProvider;
    this.conversationsDaoProvider = conversationsDaoProvider;
    this.addressProvider = addressProvider;
    this.mapEventClickIdObservableProvider = mapEventClickIdObservableProvider;
    this.locationAvailableObservableProvider = locationAvailableObservableProvider;
    this.mapClickObservableProvider = mapClickObservableProvider;
    this.editProfileClickObservableProvider = editProfileClickObservableProvider;
    this.myLocationClickObservableProvider = myLocationClickObservableProvider;
    this.newEventClickObservableProvider = newEventClickObservableProvider;
    this.myTicketsClickObservableProvider = myTicketsClickObservableProvider;
    this.eventsClickObservableProvider = eventsClickObservableProvider;
    this.paymentsClickObservableProvider = paymentsClickObservableProvider;
    this.settingsClickObservableProvider = settingsClickObservableProvider;
    this.helpClickObservableProvider = helpClickObservableProvider;
    this.ticketScannerClickObservableProvider = ticketScannerClickObservableProvider;
    this.regulationsClickObservableProvider = regulationsClickObservableProvider;
    this.popularEventsClickObservableProvider = popularEventsClickObservableProvider;
    this.conversationsClickObservableProvider = conversationsClickObservableProvider;
    this.locationSearchClickObservableProvider = locationSearchClickObservableProvider;
    this.nameClickObservableProvider = nameClickObservableProvider;
    this.avatarClickObservableProvider = avatarClickObservableProvider;
  }

  /**
   * Each call builds a separate MainPresenter. The twenty-six get() calls run left to right, so if
   * the ninth provider throws, the first eight have already been resolved and the exception
   * propagates with no presenter created.
   */
  @Override
  public MainPresenter get() {
    return new MainPresenter(uiSchedulerProvider.get(), mapObservableProvider.get(), currentLoggedInUserDaoProvider.get(), mapDaoProvider.get(), usersDaoProvider.get(), locationProvider.get(), conversationsDaoProvider.get(), addressProvider.get(), mapEventClickIdObservableProvider.get(), locationAvailableObservableProvider.get(), mapClickObservableProvider.get(), editProfileClickObservableProvider.get(), myLocationClickObservableProvider.get(), newEventClickObservableProvider.get(), myTicketsClickObservableProvider.get(), eventsClickObservableProvider.get(), paymentsClickObservableProvider.get(), settingsClickObservableProvider.get(), helpClickObservableProvider.get(), ticketScannerClickObservableProvider.get(), regulationsClickObservableProvider.get(), popularEventsClickObservableProvider.get(), conversationsClickObservableProvider.get(), locationSearchClickObservableProvider.get(), nameClickObservableProvider.get(), avatarClickObservableProvider.get());
  }

  /**
   * Static shortcut that returns the same factory the constructor would, typed as
   * Factory<MainPresenter>. Its parameter list must stay in the constructor's order, since it
   * forwards arguments by position.
   */
  public static Factory<MainPresenter> create(Provider<Scheduler> uiSchedulerProvider, Provider<Observable<NonJdkKeeper>> mapObservableProvider, Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider, Provider<MapDao> mapDaoProvider, Provider<UsersDao> usersDaoProvider, Provider<LocationProvider> locationProvider, Provider<ConversationsDao> conversationsDaoProvider, Provider<AddressProvider> addressProvider, Provider<Observable<String>> mapEventClickIdObservableProvider, Provider<Observable<Boolean>> locationAvailableObservableProvider, Provider<Observable<Unit>> mapClickObservableProvider, Provider<Observable<Unit>> editProfileClickObservableProvider, Provider<Observable<Unit>> myLocationClickObservableProvider, Provider<Observable<Unit>> newEventClickObservableProvider, Provider<Observable<Unit>> myTicketsClickObservableProvider, Provider<Observable<Object>> eventsClickObservableProvider, Provider<Observable<Object>> paymentsClickObservableProvider, Provider<Observable<Object>> settingsClickObservableProvider, Provider<Observable<Object>> helpClickObservableProvider, Provider<Observable<Object>> ticketScannerClickObservableProvider, Provider<Observable<Unit>> regulationsClickObservableProvider, Provider<Observable<Unit>> popularEventsClickObservableProvider, Provider<Observable<Unit>> conversationsClickObservableProvider, Provider<Observable<Unit>> locationSearchClickObservableProvider, Provider<Observable<Unit>> nameClickObservableProvider, Provider<Observable<Unit>> avatarClickObservableProvider) {
    return new MainPresenter_Factory(uiSchedulerProvider, mapObservableProvider, currentLoggedInUserDaoProvider, mapDaoProvider, usersDaoProvider, locationProvider, conversationsDaoProvider, addressProvider, mapEventClickIdObservableProvider, locationAvailableObservableProvider, mapClickObservableProvider, editProfileClickObservableProvider, myLocationClickObservableProvider, newEventClickObservableProvider, myTicketsClickObservableProvider, eventsClickObservableProvider, paymentsClickObservableProvider, settingsClickObservableProvider, helpClickObservableProvider, ticketScannerClickObservableProvider, regulationsClickObservableProvider, popularEventsClickObservableProvider, conversationsClickObservableProvider, locationSearchClickObservableProvider, nameClickObservableProvider, avatarClickObservableProvider);
  }

}
