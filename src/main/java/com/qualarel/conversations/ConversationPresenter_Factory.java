/*
 * Assembles a ConversationPresenter from nineteen providers: the UI scheduler, the conversations
 * DAO, a websocket Channel and the current logged-in user DAO. It also takes five strings
 * describing the conversation, one observable of message text and nine Unit observables for clicks
 * and load-more requests. The constructor only stores the providers. Each get() calls them in
 * declaration order and passes the values straight into a new presenter, so every call returns a
 * distinct presenter. Whether the inner objects are shared is decided by how each provider is
 * bound.
 */
package com.qualarel.conversations;

import com.qualarel.dao.ConversationsDao;
import com.qualarel.user.CurrentLoggedInUserDao;
import com.qualarel.websocket.Channel;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.Unit;

public final class ConversationPresenter_Factory implements Factory<ConversationPresenter> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ConversationsDao> conversationsDaoProvider;

  private final Provider<Channel> channelProvider;

  private final Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  /**
   * The five String providers from here to avatarUrlProvider share one type, so only their
   * position tells them apart. Swapping two of them in the constructor, in get() or in create()
   * still compiles, but the presenter silently receives the wrong value, such as a user id where
   * the conversation id belongs.
   */
  private final Provider<String> conversationIdProvider;

  private final Provider<String> userIdProvider;

  private final Provider<String> conversationNameProvider;

  private final Provider<String> eventNameProvider;

  private final Provider<String> avatarUrlProvider;

  private final Provider<Observable<String>> messageContentObservableProvider;

  /**
   * The nine providers from here through reportClickObservableProvider all have the type
   * Observable<Unit>, so the same position-only rule applies. Their order in the fields, in get()
   * and in the presenter constructor must agree one to one, or a click stream is wired to the
   * wrong handler with no compile error.
   */
  private final Provider<Observable<Unit>> sendClickObservableProvider;

  private final Provider<Observable<Unit>> navigationClickObservableProvider;

  private final Provider<Observable<Unit>> loadMoreObservableProvider;

  private final Provider<Observable<Unit>> acceptedGuestClickObservableProvider;

  private final Provider<Observable<Unit>> acceptedHostClickObservableProvider;

  private final Provider<Observable<Unit>> rejectClickObservableProvider;

  private final Provider<Observable<Unit>> confirmClickObservableProvider;

  private final Provider<Observable<Unit>> titleClickObservableProvider;

  private final Provider<Observable<Unit>> reportClickObservableProvider;

  public ConversationPresenter_Factory(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<ConversationsDao> conversationsDaoProvider,
      Provider<Channel> channelProvider,
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider,
      Provider<String> conversationIdProvider,
      Provider<String> userIdProvider,
      Provider<String> conversationNameProvider,
      Provider<String> eventNameProvider,
      Provider<String> avatarUrlProvider,
      Provider<Observable<String>> messageContentObservableProvider,
      Provider<Observable<Unit>> sendClickObservableProvider,
      Provider<Observable<Unit>> navigationClickObservableProvider,
      Provider<Observable<Unit>> loadMoreObservableProvider,
      Provider<Observable<Unit>> acceptedGuestClickObservableProvider,
      Provider<Observable<Unit>> acceptedHostClickObservableProvider,
      Provider<Observable<Unit>> rejectClickObservableProvider,
      Provider<Observable<Unit>> confirmClickObservableProvider,
      Provider<Observable<Unit>> titleClickObservableProvider,
      Provider<Observable<Unit>> reportClickObservableProvider) {
    // Assignments do not call any provider, so no presenter dependency exists until get() runs.
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.conversationsDaoProvider = conversationsDaoProvider;
    this.channelProvider = channelProvider;
    this.currentLoggedInUserDaoProvider = currentLoggedInUserDaoProvider;
    this.conversationIdProvider = conversationIdProvider;
    this.userIdProvider = userIdProvider;
    this.conversationNameProvider = conversationNameProvider;
    this.eventNameProvider = eventNameProvider;
    this.avatarUrlProvider = avatarUrlProvider;
    this.messageContentObservableProvider = messageContentObservableProvider;
    this.sendClickObservableProvider = sendClickObservableProvider;
    this.navigationClickObservableProvider = navigationClickObservableProvider;
    this.loadMoreObservableProvider = loadMoreObservableProvider;
    this.acceptedGuestClickObservableProvider = acceptedGuestClickObservableProvider;
    this.acceptedHostClickObservableProvider = acceptedHostClickObservableProvider;
    this.rejectClickObservableProvider = rejectClickObservableProvider;
    this.confirmClickObservableProvider = confirmClickObservableProvider;
    this.titleClickObservableProvider = titleClickObservableProvider;
    this.reportClickObservableProvider = reportClickObservableProvider;
  }

  @Override
  public ConversationPresenter get() {
    // Java evaluates these arguments left to right, so the providers are asked in the listed
    // order. For example, conversationIdProvider is called fifth, after the scheduler, DAO,
    // channel and current-user DAO, and its value fills the fifth constructor slot. The nineteenth
    // and last argument is the report click observable.
    return new ConversationPresenter(
        uiSchedulerProvider.get(),
        conversationsDaoProvider.get(),
        channelProvider.get(),
        currentLoggedInUserDaoProvider.get(),
        conversationIdProvider.get(),
        userIdProvider.get(),
        conversationNameProvider.get(),
        eventNameProvider.get(),
        avatarUrlProvider.get(),
        messageContentObservableProvider.get(),
        sendClickObservableProvider.get(),
        navigationClickObservableProvider.get(),
        loadMoreObservableProvider.get(),
        acceptedGuestClickObservableProvider.get(),
        acceptedHostClickObservableProvider.get(),
        rejectClickObservableProvider.get(),
        confirmClickObservableProvider.get(),
        titleClickObservableProvider.get(),
        reportClickObservableProvider.get());
  }

  /**
   * Static creation path taking the same nineteen providers in the same order as the constructor.
   * It adds no checks, so a null provider is stored as is and only fails with a
   * NullPointerException when get() calls it.
   */
  public static Factory<ConversationPresenter> create(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<ConversationsDao> conversationsDaoProvider,
      Provider<Channel> channelProvider,
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider,
      Provider<String> conversationIdProvider,
      Provider<String> userIdProvider,
      Provider<String> conversationNameProvider,
      Provider<String> eventNameProvider,
      Provider<String> avatarUrlProvider,
      Provider<Observable<String>> messageContentObservableProvider,
      Provider<Observable<Unit>> sendClickObservableProvider,
      Provider<Observable<Unit>> navigationClickObservableProvider,
      Provider<Observable<Unit>> loadMoreObservableProvider,
      Provider<Observable<Unit>> acceptedGuestClickObservableProvider,
      Provider<Observable<Unit>> acceptedHostClickObservableProvider,
      Provider<Observable<Unit>> rejectClickObservableProvider,
      Provider<Observable<Unit>> confirmClickObservableProvider,
      Provider<Observable<Unit>> titleClickObservableProvider,
      Provider<Observable<Unit>> reportClickObservableProvider) {
    return new ConversationPresenter_Factory(
        uiSchedulerProvider,
        conversationsDaoProvider,
        channelProvider,
        currentLoggedInUserDaoProvider,
        conversationIdProvider,
        userIdProvider,
        conversationNameProvider,
        eventNameProvider,
        avatarUrlProvider,
        messageContentObservableProvider,
        sendClickObservableProvider,
        navigationClickObservableProvider,
        loadMoreObservableProvider,
        acceptedGuestClickObservableProvider,
        acceptedHostClickObservableProvider,
        rejectClickObservableProvider,
        confirmClickObservableProvider,
        titleClickObservableProvider,
        reportClickObservableProvider);
  }
}
