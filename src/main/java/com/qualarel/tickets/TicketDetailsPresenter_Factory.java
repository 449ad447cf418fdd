/*
 * Builds TicketDetailsPresenter objects from fourteen providers. They supply a UI Scheduler, the
 * ticket and user DAOs, a QrCodeCreator, a LocationProvider, a ticket id String, a Boolean flag,
 * an Observable<Integer> of QR code sizes and five Observable<Unit> click streams. The constructor
 * and the static create method only store the providers. get() resolves all fourteen in a fixed
 * order and passes the values by position into a new presenter. Because the id and flag come
 * through providers, each presenter can receive the values bound at the moment get() runs.
 */
package com.qualarel.tickets;

import com.qualarel.dao.TicketsDao;
import com.qualarel.dao.UsersDao;
import com.qualarel.internals.LocationProvider;
import com.qualarel.user.CurrentLoggedInUserDao;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.Unit;

public final class TicketDetailsPresenter_Factory implements Factory<TicketDetailsPresenter> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<TicketsDao> ticketsDaoProvider;

  private final Provider<TicketDetailsPresenter.QrCodeCreator> qrCodeCreatorProvider;

  private final Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  /**
   * Unlike the other fields, this name has no extra "Provider" suffix. It wraps the
   * LocationProvider type and is passed as the fifth constructor argument.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<UsersDao> usersDaoProvider;

  /**
   * Its value is read only inside get(), so each presenter receives whatever String the binding
   * returns at that moment.
   */
  private final Provider<String> ticketIdProvider;

  private final Provider<Boolean> fromConversationProvider;

  /**
   * The only stream typed Observable<Integer>. A mix-up with the Unit click streams would fail to
   * compile, but a mix-up among the five Unit streams would not.
   */
  private final Provider<Observable<Integer>> qrCodeSizeObservableProvider;

  /**
   * This field and the four after it all have the type Provider<Observable<Unit>>. Their order in
   * the constructor, in get() and in create is the only thing that keeps the navigation,
   * conversation, QR image, QR raw and address clicks apart.
   */
  private final Provider<Observable<Unit>> navigationClickObservableProvider;

  private final Provider<Observable<Unit>> conversationClickObservableProvider;

  private final Provider<Observable<Unit>> qrImageClickObservableProvider;

  private final Provider<Observable<Unit>> qrRawClickObservableProvider;

  private final Provider<Observable<Unit>> addressClickObservableProvider;

  /**
   * Stores the providers without calling them. A binding that cannot produce its value surfaces on
   * the first get() call, not when the factory is built.
   */
  public TicketDetailsPresenter_Factory(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<TicketsDao> ticketsDaoProvider,
      Provider<TicketDetailsPresenter.QrCodeCreator> qrCodeCreatorProvider,
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider,
      Provider<LocationProvider> locationProvider,
      Provider<UsersDao> usersDaoProvider,
      Provider<String> ticketIdProvider,
      Provider<Boolean> fromConversationProvider,
      Provider<Observable<Integer>> qrCodeSizeObservableProvider,
      Provider<Observable<Unit>> navigationClickObservableProvider,
      Provider<Observable<Unit>> conversationClickObservableProvider,
      Provider<Observable<Unit>> qrImageClickObservableProvider,
      Provider<Observable<Unit>> qrRawClickObservableProvider,
      Provider<Observable<Unit>> addressClickObservableProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.ticketsDaoProvider = ticketsDaoProvider;
    this.qrCodeCreatorProvider = qrCodeCreatorProvider;
    this.currentLoggedInUserDaoProvider = currentLoggedInUserDaoProvider;
    this.locationProvider = locationProvider;
    this.usersDaoProvider = usersDaoProvider;
    this.ticketIdProvider = ticketIdProvider;
    this.fromConversationProvider = fromConversationProvider;
    this.qrCodeSizeObservableProvider = qrCodeSizeObservableProvider;
    this.navigationClickObservableProvider = navigationClickObservableProvider;
    this.conversationClickObservableProvider = conversationClickObservableProvider;
    this.qrImageClickObservableProvider = qrImageClickObservableProvider;
    this.qrRawClickObservableProvider = qrRawClickObservableProvider;
    this.addressClickObservableProvider = addressClickObservableProvider;
  }

  @Override
  public TicketDetailsPresenter get() {
    // Each call returns a new TicketDetailsPresenter and calls every provider's get() exactly
    // once. fromConversationProvider.get() yields a Boolean object that is passed on as the eighth
    // argument. Reordering any adjacent pair of the trailing Unit-stream arguments would compile
    // silently and rewire the presenter's click handling.
    return new TicketDetailsPresenter(
        uiSchedulerProvider.get(),
        ticketsDaoProvider.get(),
        qrCodeCreatorProvider.get(),
        currentLoggedInUserDaoProvider.get(),
        locationProvider.get(),
        usersDaoProvider.get(),
        ticketIdProvider.get(),
        fromConversationProvider.get(),
        qrCodeSizeObservableProvider.get(),
        navigationClickObservableProvider.get(),
        conversationClickObservableProvider.get(),
        qrImageClickObservableProvider.get(),
        qrRawClickObservableProvider.get(),
        addressClickObservableProvider.get());
  }

  /**
   * Static equivalent of the constructor, typed as Factory<TicketDetailsPresenter>. The argument
   * order must match the constructor's, because the five click-stream parameters share one type.
   */
  public static Factory<TicketDetailsPresenter> create(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<TicketsDao> ticketsDaoProvider,
      Provider<TicketDetailsPresenter.QrCodeCreator> qrCodeCreatorProvider,
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider,
      Provider<LocationProvider> locationProvider,
      Provider<UsersDao> usersDaoProvider,
      Provider<String> ticketIdProvider,
      Provider<Boolean> fromConversationProvider,
      Provider<Observable<Integer>> qrCodeSizeObservableProvider,
      Provider<Observable<Unit>> navigationClickObservableProvider,
      Provider<Observable<Unit>> conversationClickObservableProvider,
      Provider<Observable<Unit>> qrImageClickObservableProvider,
      Provider<Observable<Unit>> qrRawClickObservableProvider,
      Provider<Observable<Unit>> addressClickObservableProvider) {
    return new TicketDetailsPresenter_Factory(
        uiSchedulerProvider,
        ticketsDaoProvider,
        qrCodeCreatorProvider,
        currentLoggedInUserDaoProvider,
        locationProvider,
        usersDaoProvider,
        ticketIdProvider,
        fromConversationProvider,
        qrCodeSizeObservableProvider,
        navigationClickObservableProvider,
        conversationClickObservableProvider,
        qrImageClickObservableProvider,
        qrRawClickObservableProvider,
        addressClickObservableProvider);
  }
}
