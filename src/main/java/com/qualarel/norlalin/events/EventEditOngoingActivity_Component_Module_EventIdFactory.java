/*
 * Provides the String returned by Module.eventId for injection. get() fetches the activity and
 * passes it to the module, and a null id fails at once instead of being injected. The value is
 * recomputed on every get() call.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.norlalin.events.EventEditOngoingActivity.Component.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventEditOngoingActivity_Component_Module_EventIdFactory implements Factory<String> {
  private final Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventEditOngoingActivity_Component_Module_EventIdFactory(Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    // checkNotNull throws a NullPointerException with this message when eventId returns null. A
    // non-null string, including an empty one, passes through unchanged.
    return Preconditions.checkNotNull(module.eventId(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation path with the same effect as the constructor.
   */
  public static Factory<String> create(Module module, Provider<AppCompatActivity> activityProvider) {
    return new EventEditOngoingActivity_Component_Module_EventIdFactory(module, activityProvider);
  }
}
