/*
 * Creates a Channel by pulling one value from each of seven providers and passing them to the
 * Channel constructor in a fixed order. The providers are stored at construction and read only
 * inside get(). Every call therefore builds a new Channel with freshly fetched dependencies, and
 * none of them is checked for null here. create is a static shortcut for the constructor.
 */
package com.qualarel.websocket;

import com.qualarel.dagger.Server;
import com.qualarel.internals.NetworkObservableProvider;
import com.qualarel.user.CurrentLoggedInUserDao;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings("all")
public final class Channel_Factory implements Factory<Channel> {
  /**
   * The two Scheduler providers share a type, so only their position tells them apart: this one is
   * passed to Channel first, and computationSchedulerProvider second.
   */
  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  private final Provider<Server> serverProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<NetworkObservableProvider> networkObservableProvider;

  /**
   * A plain String provider whose value goes last in the Channel constructor call.
   */
  private final Provider<String> conversationIdProvider;

  public Channel_Factory(Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider,
      Provider<Server> serverProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<NetworkObservableProvider> networkObservableProvider,
      Provider<String> conversationIdProvider) {
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.currentLoggedInUserDaoProvider = currentLoggedInUserDaoProvider;
    this.serverProvider = serverProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.networkObservableProvider = networkObservableProvider;
    this.conversationIdProvider = conversationIdProvider;
  }

  @Override
  public Channel get() {
    // The argument order must match the Channel constructor exactly. Swapping the two Scheduler
    // arguments would still compile but would give each role the wrong scheduler.
    return new Channel(networkSchedulerProvider.get(), computationSchedulerProvider.get(),
        currentLoggedInUserDaoProvider.get(), serverProvider.get(), okHttpClientProvider.get(),
        networkObservableProvider.get(), conversationIdProvider.get());
  }

  public static Factory<Channel> create(
      Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider,
      Provider<Server> serverProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<NetworkObservableProvider> networkObservableProvider,
      Provider<String> conversationIdProvider) {
    return new Channel_Factory(
        networkSchedulerProvider,
        computationSchedulerProvider,
        currentLoggedInUserDaoProvider,
        serverProvider,
        okHttpClientProvider,
        networkObservableProvider,
        conversationIdProvider);
  }
}
