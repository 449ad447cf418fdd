/*
 * Assembles SettingsDao from five providers: a scheduler, the settings service, the logged-in user
 * DAO, the nested SettingsDao.SettingsDatabase and a version-name source. The constructor only
 * keeps the providers. Each get() resolves all five in that order and passes them to a new
 * SettingsDao. Every call therefore returns a separate object, built from whatever the providers
 * yield at that moment.
 */
package com.qualarel.dao;

import com.qualarel.dagger.NorlaLinVersionNameInterface;
import com.qualarel.retrofit.SettingsService;
import com.qualarel.user.CurrentLoggedInUserDao;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SettingsDao_Factory implements Factory<SettingsDao> {
  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  /**
   * Typed by a nested type of SettingsDao, so this factory depends on that class's inner
   * declaration as well as on its constructor.
   */
  private final Provider<SettingsDao.SettingsDatabase> settingsDatabaseProvider;

  private final Provider<NorlaLinVersionNameInterface> norlalinVersionNameProvider;

  public SettingsDao_Factory(Provider<Scheduler> networkSchedulerProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider,
      Provider<SettingsDao.SettingsDatabase> settingsDatabaseProvider,
      Provider<NorlaLinVersionNameInterface> norlalinVersionNameProvider) {
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.currentLoggedInUserDaoProvider = currentLoggedInUserDaoProvider;
    this.settingsDatabaseProvider = settingsDatabaseProvider;
    this.norlalinVersionNameProvider = norlalinVersionNameProvider;
  }

  @Override
  public SettingsDao get() {
    // The settings service comes before the user DAO here, unlike the order in the other factories
    // that take both. This order must match SettingsDao's constructor exactly.
    return new SettingsDao(
        networkSchedulerProvider.get(),
        settingsServiceProvider.get(),
        currentLoggedInUserDaoProvider.get(),
        settingsDatabaseProvider.get(),
        norlalinVersionNameProvider.get());
  }

  /**
   * Static wrapper around the constructor, returning the Factory interface.
   */
  public static Factory<SettingsDao> create(
      Provider<Scheduler> networkSchedulerProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider,
      Provider<SettingsDao.SettingsDatabase> settingsDatabaseProvider,
      Provider<NorlaLinVersionNameInterface> norlalinVersionNameProvider) {
    return new SettingsDao_Factory(
        networkSchedulerProvider,
        settingsServiceProvider,
        currentLoggedInUserDaoProvider,
        settingsDatabaseProvider,
        norlalinVersionNameProvider);
  }
}
