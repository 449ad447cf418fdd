/*
 * Supplies the String that the module's eventId method derives from the activity given by its
 * provider. The factory stores only the module and the provider, and it computes the value each
 * time get is invoked.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventEditActivity_Component_Module_EventIdFactory implements Factory<String> {
  private final EventEditActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventEditActivity_Component_Module_EventIdFactory(EventEditActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {  
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {  
    // This is recomputed on every call and never stored. A null id throws NullPointerException
    // with the message below instead of injecting null.
    return Preconditions.checkNotNull(
        module.eventId(activityProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(EventEditActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {  
    return new EventEditActivity_Component_Module_EventIdFactory(module, activityProvider);
  }
}
