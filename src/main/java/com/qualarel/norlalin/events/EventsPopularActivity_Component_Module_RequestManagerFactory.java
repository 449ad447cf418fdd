/*
 * Supplies a Glide RequestManager for EventsPopularActivity through module.requestManager, which
 * is given the activity from activityProvider.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsPopularActivity_Component_Module_RequestManagerFactory
  implements Factory<RequestManager> {
  private final EventsPopularActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventsPopularActivity_Component_Module_RequestManagerFactory(EventsPopularActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Every call fetches the activity and asks the module again. A null RequestManager throws
   * NullPointerException with the message below instead of being injected.
   */
  @Override
  public RequestManager get() {  
    return Preconditions.checkNotNull(
        module.requestManager(activityProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the arguments unchecked.
   */
  public static Factory<RequestManager> create(EventsPopularActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {  
    return new EventsPopularActivity_Component_Module_RequestManagerFactory(module, activityProvider);
  }
}
