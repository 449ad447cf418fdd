/*
 * Supplies the Analytics object for EventsPopularActivity by handing the activity from
 * activityProvider to the module and rejecting a null answer.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.norlalin.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies Analytics through module.firebaseAnalytics$norlalin_release. The method name is used
 * exactly as the module declares it, so renaming that method requires the same rename here.
 */
public final class EventsPopularActivity_Component_Module_FirebaseAnalytics$norlalin_releaseFactory
  implements Factory<Analytics> {
  private final EventsPopularActivity.Component.Module module;

  /**
   * Read on every get call, so the activity is resolved at request time rather than when this
   * factory is built.
   */
  private final Provider<AppCompatActivity> activityProvider;

  public EventsPopularActivity_Component_Module_FirebaseAnalytics$norlalin_releaseFactory(EventsPopularActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Nothing is cached: each call fetches the activity and calls the module again. A null return
   * throws NullPointerException with the message below, so callers never receive null.
   */
  @Override
  public Analytics get() {  
    return Preconditions.checkNotNull(
        module.firebaseAnalytics$norlalin_release(activityProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor. The arguments are stored unchecked.
   */
  public static Factory<Analytics> create(EventsPopularActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {  
    return new EventsPopularActivity_Component_Module_FirebaseAnalytics$norlalin_releaseFactory(module, activityProvider);
  }
}
