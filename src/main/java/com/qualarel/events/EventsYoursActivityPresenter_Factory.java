/*
 * Builds EventsYoursActivityPresenter instances for Dagger from a current-user DAO provider and
 * two click-stream providers. The providers are stored and read only in get(), and each get() call
 * returns a new presenter.
 */
package com.qualarel.events;

import com.qualarel.user.CurrentLoggedInUserDao;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventsYoursActivityPresenter_Factory implements Factory<EventsYoursActivityPresenter> {
  /**
   * This factory holds no scheduler provider, so the presenter is built without one.
   */
  private final Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  private final Provider<Observable<Unit>> navigationClickObservableProvider;

  private final Provider<Observable<Unit>> newEventClickObservableProvider;

  public EventsYoursActivityPresenter_Factory(
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider,
      Provider<Observable<Unit>> navigationClickObservableProvider,
      Provider<Observable<Unit>> newEventClickObservableProvider) {
    this.currentLoggedInUserDaoProvider = currentLoggedInUserDaoProvider;
    this.navigationClickObservableProvider = navigationClickObservableProvider;
    this.newEventClickObservableProvider = newEventClickObservableProvider;
  }

  @Override
  public EventsYoursActivityPresenter get() {
    // The navigation and new-event streams are both Observable<Unit>, so their order here must
    // match the presenter's constructor exactly.
    return new EventsYoursActivityPresenter(
        currentLoggedInUserDaoProvider.get(),
        navigationClickObservableProvider.get(),
        newEventClickObservableProvider.get());
  }

  public static Factory<EventsYoursActivityPresenter> create(
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider,
      Provider<Observable<Unit>> navigationClickObservableProvider,
      Provider<Observable<Unit>> newEventClickObservableProvider) {
    return new EventsYoursActivityPresenter_Factory(currentLoggedInUserDaoProvider, navigationClickObservableProvider, newEventClickObservableProvider);
  }
}
