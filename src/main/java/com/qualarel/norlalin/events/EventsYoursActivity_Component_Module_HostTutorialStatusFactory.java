/*
 * Supplies a UserFlagsStatusDao, which the module's hostTutorialStatus method builds from the
 * AppCompatActivity given by its provider. Note that the module method name and the returned type
 * differ; the type is what injection sites receive.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsYoursActivity_Component_Module_HostTutorialStatusFactory implements Factory<UserFlagsStatusDao> {
  private final EventsYoursActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventsYoursActivity_Component_Module_HostTutorialStatusFactory(
      EventsYoursActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public UserFlagsStatusDao get() {
    // Each get fetches the activity and calls the module again. A null DAO is rejected with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.hostTutorialStatus(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holds the module and activity provider; no DAO is made until get.
   */
  public static Factory<UserFlagsStatusDao> create(
      EventsYoursActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    return new EventsYoursActivity_Component_Module_HostTutorialStatusFactory(module, activityProvider);
  }
}
