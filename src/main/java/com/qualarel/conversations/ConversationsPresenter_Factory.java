/*
 * Creates ConversationsPresenter instances from three providers: the UI scheduler, the
 * conversations DAO and an observable of navigation clicks. Each get() asks all three again and
 * returns a new presenter.
 */
package com.qualarel.conversations;

import com.qualarel.dao.ConversationsDao;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.Unit;

public final class ConversationsPresenter_Factory implements Factory<ConversationsPresenter> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ConversationsDao> conversationsDaoProvider;

  private final Provider<Observable<Unit>> navigationClickObservableProvider;

  public ConversationsPresenter_Factory(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<ConversationsDao> conversationsDaoProvider,
      Provider<Observable<Unit>> navigationClickObservableProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.conversationsDaoProvider = conversationsDaoProvider;
    this.navigationClickObservableProvider = navigationClickObservableProvider;
  }

  @Override
  public ConversationsPresenter get() {
    // The three argument types all differ, so a wrong order here would not compile. The order
    // still has to follow the presenter constructor.
    return new ConversationsPresenter(
        uiSchedulerProvider.get(),
        conversationsDaoProvider.get(),
        navigationClickObservableProvider.get());
  }

  public static Factory<ConversationsPresenter> create(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<ConversationsDao> conversationsDaoProvider,
      Provider<Observable<Unit>> navigationClickObservableProvider) {
    // Equivalent to calling the constructor directly; no extra work or checks.
    return new ConversationsPresenter_Factory(
        uiSchedulerProvider, conversationsDaoProvider, navigationClickObservableProvider);
  }
}
