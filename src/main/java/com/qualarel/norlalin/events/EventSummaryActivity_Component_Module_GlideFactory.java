/*
 * Supplies a Glide RequestManager for EventSummaryActivity by passing the activity from
 * activityProvider to module.glide and refusing a null result.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventSummaryActivity_Component_Module_GlideFactory
  implements Factory<RequestManager> {
  private final EventSummaryActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventSummaryActivity_Component_Module_GlideFactory(EventSummaryActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Each call asks activityProvider for the activity first and then calls module.glide, with no
   * caching here. A null return throws NullPointerException with the message below.
   */
  @Override
  public RequestManager get() {  
    return Preconditions.checkNotNull(
        module.glide(activityProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the two arguments. Neither is checked for null until get runs.
   */
  public static Factory<RequestManager> create(EventSummaryActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {  
    return new EventSummaryActivity_Component_Module_GlideFactory(module, activityProvider);
  }
}
