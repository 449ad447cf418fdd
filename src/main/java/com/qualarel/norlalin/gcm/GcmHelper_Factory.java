/*
 * Assembles a GcmHelper from eight collaborators: the Context, a network Scheduler, the
 * current-user DAO, the conversations DAO, the notification displayer, the settings database, the
 * GCM service and the GCM database. The factory holds only providers: create() and the constructor
 * store them without resolving anything. Each get() call pulls every dependency and invokes the
 * GcmHelper constructor, so every call yields a new instance.
 */
package com.qualarel.norlalin.gcm;

import android.content.Context;

import com.qualarel.dao.ConversationsDao;
import com.qualarel.dao.SettingsDao;
import com.qualarel.gcm.GcmDatabase;
import com.qualarel.retrofit.GcmService;
import com.qualarel.user.CurrentLoggedInUserDao;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GcmHelper_Factory implements Factory<GcmHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  private final Provider<ConversationsDao> conversationsDaoProvider;

  private final Provider<NotificationDisplayer> notificationDisplayerProvider;

  private final Provider<SettingsDao.SettingsDatabase> settingsDatabaseProvider;

  private final Provider<GcmService> gcmServiceProvider;

  private final Provider<GcmDatabase> gcmDatabaseProvider;

  public GcmHelper_Factory(
      Provider<Context> contextProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider,
      Provider<ConversationsDao> conversationsDaoProvider,
      Provider<NotificationDisplayer> notificationDisplayerProvider,
      Provider<SettingsDao.SettingsDatabase> settingsDatabaseProvider,
      Provider<GcmService> gcmServiceProvider,
      Provider<GcmDatabase> gcmDatabaseProvider) {
    this.contextProvider = contextProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.currentLoggedInUserDaoProvider = currentLoggedInUserDaoProvider;
    this.conversationsDaoProvider = conversationsDaoProvider;
    this.notificationDisplayerProvider = notificationDisplayerProvider;
    this.settingsDatabaseProvider = settingsDatabaseProvider;
    this.gcmServiceProvider = gcmServiceProvider;
    this.gcmDatabaseProvider = gcmDatabaseProvider;
  }

  @Override
  public GcmHelper get() {
    // Arguments are passed by position, so their order here must match the GcmHelper constructor's
    // parameter order. Every provider is asked on every call; if one of them throws, no GcmHelper
    // is built and the exception propagates to the caller.
    return new GcmHelper(
        contextProvider.get(),
        networkSchedulerProvider.get(),
        currentLoggedInUserDaoProvider.get(),
        conversationsDaoProvider.get(),
        notificationDisplayerProvider.get(),
        settingsDatabaseProvider.get(),
        gcmServiceProvider.get(),
        gcmDatabaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same eight parameters in the same order. The
   * providers are stored as given, without a null check, so a null provider fails only once get()
   * runs.
   */
  public static Factory<GcmHelper> create(
      Provider<Context> contextProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider,
      Provider<ConversationsDao> conversationsDaoProvider,
      Provider<NotificationDisplayer> notificationDisplayerProvider,
      Provider<SettingsDao.SettingsDatabase> settingsDatabaseProvider,
      Provider<GcmService> gcmServiceProvider,
      Provider<GcmDatabase> gcmDatabaseProvider) {
    return new GcmHelper_Factory(
        contextProvider,
        networkSchedulerProvider,
        currentLoggedInUserDaoProvider,
        conversationsDaoProvider,
        notificationDisplayerProvider,
        settingsDatabaseProvider,
        gcmServiceProvider,
        gcmDatabaseProvider);
  }
}
