/*
 * Supplies a UserFlagsStatusDao for EventsPopularActivity through module.hostTutorialStatus, which
 * receives the activity from activityProvider.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsPopularActivity_Component_Module_HostTutorialStatusFactory
  implements Factory<UserFlagsStatusDao> {
  private final EventsPopularActivity.Component.Module module;

  /**
   * Queried lazily, once per get call.
   */
  private final Provider<AppCompatActivity> activityProvider;

  public EventsPopularActivity_Component_Module_HostTutorialStatusFactory(EventsPopularActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Each call fetches the activity and asks the module anew. Whether that yields a shared DAO
   * depends on the module, and a null result becomes NullPointerException with the message below.
   */
  @Override
  public UserFlagsStatusDao get() {  
    return Preconditions.checkNotNull(
        module.hostTutorialStatus(activityProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserFlagsStatusDao> create(EventsPopularActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {  
    return new EventsPopularActivity_Component_Module_HostTutorialStatusFactory(module, activityProvider);
  }
}
