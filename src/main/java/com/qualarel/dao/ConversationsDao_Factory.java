/*
 * Builds ConversationsDao objects on demand. The constructor only keeps the four providers. Each
 * get() call then takes one value from every provider and passes them, in a fixed order, to a new
 * ConversationsDao. Nothing is cached here, so every get() returns a distinct DAO, and any sharing
 * of dependencies depends on what the supplied providers return.
 */
package com.qualarel.dao;

import com.qualarel.dagger.NorlaLinVersionNameInterface;
import com.qualarel.retrofit.ConversationsService;
import com.qualarel.user.CurrentLoggedInUserDao;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ConversationsDao_Factory implements Factory<ConversationsDao> {
  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  private final Provider<ConversationsService> conversationsServiceProvider;

  private final Provider<NorlaLinVersionNameInterface> norlalinVersionNameProvider;

  /**
   * The providers are stored without checks, so a null provider only fails later, as a
   * NullPointerException inside get().
   */
  public ConversationsDao_Factory(
      Provider<Scheduler> networkSchedulerProvider,
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider,
      Provider<ConversationsService> conversationsServiceProvider,
      Provider<NorlaLinVersionNameInterface> norlalinVersionNameProvider) {
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.currentLoggedInUserDaoProvider = currentLoggedInUserDaoProvider;
    this.conversationsServiceProvider = conversationsServiceProvider;
    this.norlalinVersionNameProvider = norlalinVersionNameProvider;
  }

  @Override
  public ConversationsDao get() {
    // Providers are called left to right, so a provider that throws stops construction before any
    // later provider is touched.
    return new ConversationsDao(
        networkSchedulerProvider.get(), 
        currentLoggedInUserDaoProvider.get(), 
        conversationsServiceProvider.get(), 
        norlalinVersionNameProvider.get());
  }

  /**
   * Static alternative to the constructor with the same parameter order, typed as Factory so
   * callers depend only on the interface.
   */
  public static Factory<ConversationsDao> create(
      Provider<Scheduler> networkSchedulerProvider,
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider,
      Provider<ConversationsService> conversationsServiceProvider,
      Provider<NorlaLinVersionNameInterface> norlalinVersionNameProvider) {  
    return new ConversationsDao_Factory(
        networkSchedulerProvider, 
        currentLoggedInUserDaoProvider, 
        conversationsServiceProvider, 
        norlalinVersionNameProvider);
  }
}
