/*
 * Builds SettingsPresenter objects for Dagger from eleven providers: a UI Scheduler, a
 * SettingsDao, a CurrentLoggedInUserDao, a CityRetriever and seven Observable<Unit> click streams.
 * The constructor or the static create method captures the providers, and no provider is asked for
 * a value until get(). Then get() resolves every provider and passes the results by position into
 * a new SettingsPresenter. The factory holds only its final provider references, so one instance
 * can serve any number of get() calls.
 */
package com.qualarel.settings;

import com.qualarel.dao.SettingsDao;
import com.qualarel.user.CurrentLoggedInUserDao;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.Unit;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  /**
   * Held as a Provider and not as a Scheduler, so the scheduler is fetched on each get() call and
   * not when the factory is built.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  private final Provider<SettingsPresenter.CityRetriever> cityRetrieverProvider;

  /**
   * This is the first of seven fields of the same type, Provider<Observable<Unit>>. The compiler
   * cannot tell them apart, so which click stream each one carries depends only on its position in
   * the constructor, in get() and in create.
   */
  private final Provider<Observable<Unit>> yourLocationClickObservableProvider;

  private final Provider<Observable<Unit>> messagesClickObservableProvider;

  private final Provider<Observable<Unit>> eventsAcceptanceClickObservableProvider;

  private final Provider<Observable<Unit>> eventsNearYouClickObservableProvider;

  private final Provider<Observable<Unit>> upcomingEventsClickObservableProvider;

  private final Provider<Observable<Unit>> navigationClickObservableProvider;

  private final Provider<Observable<Unit>> logoutClickObservableProvider;

  /**
   * Only stores the providers and calls none of them, so a binding that cannot supply its value
   * fails on the first get() call, not here.
   */
  public SettingsPresenter_Factory(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider,
      Provider<SettingsPresenter.CityRetriever> cityRetrieverProvider,
      Provider<Observable<Unit>> yourLocationClickObservableProvider,
      Provider<Observable<Unit>> messagesClickObservableProvider,
      Provider<Observable<Unit>> eventsAcceptanceClickObservableProvider,
      Provider<Observable<Unit>> eventsNearYouClickObservableProvider,
      Provider<Observable<Unit>> upcomingEventsClickObservableProvider,
      Provider<Observable<Unit>> navigationClickObservableProvider,
      Provider<Observable<Unit>> logoutClickObservableProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.currentLoggedInUserDaoProvider = currentLoggedInUserDaoProvider;
    this.cityRetrieverProvider = cityRetrieverProvider;
    this.yourLocationClickObservableProvider = yourLocationClickObservableProvider;
    this.messagesClickObservableProvider = messagesClickObservableProvider;
    this.eventsAcceptanceClickObservableProvider = eventsAcceptanceClickObservableProvider;
    this.eventsNearYouClickObservableProvider = eventsNearYouClickObservableProvider;
    this.upcomingEventsClickObservableProvider = upcomingEventsClickObservableProvider;
    this.navigationClickObservableProvider = navigationClickObservableProvider;
    this.logoutClickObservableProvider = logoutClickObservableProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Each call builds a new SettingsPresenter and calls each provider's get() once, in the listed
    // order. Whether two presenters share a DAO or a scheduler therefore depends on how that
    // provider is bound, not on this factory. Java arguments are positional, so swapping two
    // click-stream providers here would still compile but would give each stream to the other's
    // constructor parameter.
    return new SettingsPresenter(
        uiSchedulerProvider.get(),
        settingsDaoProvider.get(),
        currentLoggedInUserDaoProvider.get(),
        cityRetrieverProvider.get(),
        yourLocationClickObservableProvider.get(),
        messagesClickObservableProvider.get(),
        eventsAcceptanceClickObservableProvider.get(),
        eventsNearYouClickObservableProvider.get(),
        upcomingEventsClickObservableProvider.get(),
        navigationClickObservableProvider.get(),
        logoutClickObservableProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor but returns the interface type
   * Factory<SettingsPresenter>. Callers must pass the seven click-stream providers in the same
   * order as the constructor takes them, because a mix-up has no type error to catch it.
   */
  public static Factory<SettingsPresenter> create(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider,
      Provider<SettingsPresenter.CityRetriever> cityRetrieverProvider,
      Provider<Observable<Unit>> yourLocationClickObservableProvider,
      Provider<Observable<Unit>> messagesClickObservableProvider,
      Provider<Observable<Unit>> eventsAcceptanceClickObservableProvider,
      Provider<Observable<Unit>> eventsNearYouClickObservableProvider,
      Provider<Observable<Unit>> upcomingEventsClickObservableProvider,
      Provider<Observable<Unit>> navigationClickObservableProvider,
      Provider<Observable<Unit>> logoutClickObservableProvider) {
    return new SettingsPresenter_Factory(
        uiSchedulerProvider,
        settingsDaoProvider,
        currentLoggedInUserDaoProvider,
        cityRetrieverProvider,
        yourLocationClickObservableProvider,
        messagesClickObservableProvider,
        eventsAcceptanceClickObservableProvider,
        eventsNearYouClickObservableProvider,
        upcomingEventsClickObservableProvider,
        navigationClickObservableProvider,
        logoutClickObservableProvider);
  }
}
