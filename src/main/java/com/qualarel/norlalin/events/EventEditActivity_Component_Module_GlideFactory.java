/*
 * Supplies Glide's RequestManager by passing the activity from its provider to the module's glide
 * method. Construction stores the module and the provider, and the request manager is obtained
 * only inside get.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventEditActivity_Component_Module_GlideFactory implements Factory<RequestManager> {
  private final EventEditActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventEditActivity_Component_Module_GlideFactory(EventEditActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {  
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RequestManager get() {  
    // Each call asks the module again rather than keeping the first RequestManager. A null return
    // is rejected with NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.glide(activityProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestManager> create(EventEditActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {  
    return new EventEditActivity_Component_Module_GlideFactory(module, activityProvider);
  }
}
