/*
 * Builds ProfilePresenter instances from seventeen providers: a UI scheduler, the current-user
 * DAO, an EventCreatePresenter.AndroidProvider, four DAOs, a user id, an edit flag, and eight
 * observable inputs. The constructor or create captures the providers without resolving them. Each
 * get() calls every provider once in field order and passes the values by position to a new
 * ProfilePresenter. Several parameters share a type, so their order across the constructor, get()
 * and create is the only thing binding each stream to the right presenter parameter. The factory
 * keeps no instance, so each get() returns a new presenter.
 */
package com.qualarel.users;

import com.qualarel.dao.ConversationsDao;
import com.qualarel.dao.EventsDao;
import com.qualarel.dao.GoogleStorageDao;
import com.qualarel.dao.UsersDao;
import com.qualarel.events.EventCreatePresenter;
import com.qualarel.user.CurrentLoggedInUserDao;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.Unit;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  /**
   * The value this provider returns is of the type nested in EventCreatePresenter, so a change to
   * that nested type also changes what this factory passes along.
   */
  private final Provider<EventCreatePresenter.AndroidProvider> androidProvider;

  private final Provider<EventsDao> eventsDaoProvider;

  private final Provider<GoogleStorageDao> googleStorageDaoProvider;

  private final Provider<ConversationsDao> conversationDaoProvider;

  private final Provider<UsersDao> usersDaoProvider;

  /**
   * The user id and edit flag are resolved on every get() like the other inputs; a null Boolean
   * would throw during unboxing if the presenter's constructor takes a primitive.
   */
  private final Provider<String> userIdProvider;

  private final Provider<Boolean> editProvider;

  /**
   * The header size and scroll streams are both Observable<Integer>, so swapping their positions
   * compiles silently and delivers scroll values where header sizes are expected.
   */
  private final Provider<Observable<Integer>> topHeaderSizeObservableProvider;

  private final Provider<Observable<Integer>> scrollObservableProvider;

  /**
   * Five click providers share the type Observable<Unit> (edit, save, report, navigation and
   * avatar click); only their position tells them apart.
   */
  private final Provider<Observable<Unit>> editClickObservableProvider;

  private final Provider<Observable<Unit>> saveClickObservableProvider;

  private final Provider<Observable<Unit>> reportClickObservableProvider;

  private final Provider<Observable<Unit>> navigationClickObservableProvider;

  /**
   * This is the only Observable<Boolean> input, so swapping it with a Unit click stream fails to
   * compile, unlike a swap among the click streams themselves.
   */
  private final Provider<Observable<Boolean>> changeAvatarObservableProvider;

  private final Provider<Observable<Unit>> avatarClickObservableProvider;

  /**
   * Stores the references without null checks; a missing provider fails only when get() reaches
   * it.
   */
  public ProfilePresenter_Factory(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider,
      Provider<EventCreatePresenter.AndroidProvider> androidProvider,
      Provider<EventsDao> eventsDaoProvider,
      Provider<GoogleStorageDao> googleStorageDaoProvider,
      Provider<ConversationsDao> conversationDaoProvider,
      Provider<UsersDao> usersDaoProvider,
      Provider<String> userIdProvider,
      Provider<Boolean> editProvider,
      Provider<Observable<Integer>> topHeaderSizeObservableProvider,
      Provider<Observable<Integer>> scrollObservableProvider,
      Provider<Observable<Unit>> editClickObservableProvider,
      Provider<Observable<Unit>> saveClickObservableProvider,
      Provider<Observable<Unit>> reportClickObservableProvider,
      Provider<Observable<Unit>> navigationClickObservableProvider,
      Provider<Observable<Boolean>> changeAvatarObservableProvider,
      Provider<Observable<Unit>> avatarClickObservableProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.currentLoggedInUserDaoProvider = currentLoggedInUserDaoProvider;
    this.androidProvider = androidProvider;
    this.eventsDaoProvider = eventsDaoProvider;
    this.googleStorageDaoProvider = googleStorageDaoProvider;
    this.conversationDaoProvider = conversationDaoProvider;
    this.usersDaoProvider = usersDaoProvider;
    this.userIdProvider = userIdProvider;
    this.editProvider = editProvider;
    this.topHeaderSizeObservableProvider = topHeaderSizeObservableProvider;
    this.scrollObservableProvider = scrollObservableProvider;
    this.editClickObservableProvider = editClickObservableProvider;
    this.saveClickObservableProvider = saveClickObservableProvider;
    this.reportClickObservableProvider = reportClickObservableProvider;
    this.navigationClickObservableProvider = navigationClickObservableProvider;
    this.changeAvatarObservableProvider = changeAvatarObservableProvider;
    this.avatarClickObservableProvider = avatarClickObservableProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Resolves all seventeen providers in field order, calling each one once per presenter; if any
    // provider throws, the providers before it have already run, and no presenter is returned.
    return new ProfilePresenter(
        uiSchedulerProvider.get(),
        currentLoggedInUserDaoProvider.get(),
        androidProvider.get(),
        eventsDaoProvider.get(),
        googleStorageDaoProvider.get(),
        conversationDaoProvider.get(),
        usersDaoProvider.get(),
        userIdProvider.get(),
        editProvider.get(),
        topHeaderSizeObservableProvider.get(),
        scrollObservableProvider.get(),
        editClickObservableProvider.get(),
        saveClickObservableProvider.get(),
        reportClickObservableProvider.get(),
        navigationClickObservableProvider.get(),
        changeAvatarObservableProvider.get(),
        avatarClickObservableProvider.get());
  }

  /**
   * Returns a new factory typed as Factory<ProfilePresenter>; it behaves exactly like calling the
   * constructor with the same seventeen providers in the same order.
   */
  public static Factory<ProfilePresenter> create(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider,
      Provider<EventCreatePresenter.AndroidProvider> androidProvider,
      Provider<EventsDao> eventsDaoProvider,
      Provider<GoogleStorageDao> googleStorageDaoProvider,
      Provider<ConversationsDao> conversationDaoProvider,
      Provider<UsersDao> usersDaoProvider,
      Provider<String> userIdProvider,
      Provider<Boolean> editProvider,
      Provider<Observable<Integer>> topHeaderSizeObservableProvider,
      Provider<Observable<Integer>> scrollObservableProvider,
      Provider<Observable<Unit>> editClickObservableProvider,
      Provider<Observable<Unit>> saveClickObservableProvider,
      Provider<Observable<Unit>> reportClickObservableProvider,
      Provider<Observable<Unit>> navigationClickObservableProvider,
      Provider<Observable<Boolean>> changeAvatarObservableProvider,
      Provider<Observable<Unit>> avatarClickObservableProvider) {
    return new ProfilePresenter_Factory(
        uiSchedulerProvider,
        currentLoggedInUserDaoProvider,
        androidProvider,
        eventsDaoProvider,
        googleStorageDaoProvider,
        conversationDaoProvider,
        usersDaoProvider,
        userIdProvider,
        editProvider,
        topHeaderSizeObservableProvider,
        scrollObservableProvider,
        editClickObservableProvider,
        saveClickObservableProvider,
        reportClickObservableProvider,
        navigationClickObservableProvider,
        changeAvatarObservableProvider,
        avatarClickObservableProvider);
  }
}
