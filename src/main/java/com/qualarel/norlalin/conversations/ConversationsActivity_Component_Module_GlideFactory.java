/*
 * Provides Glide's RequestManager for the conversations screen by handing the activity to the
 * module's glide method. The factory itself caches nothing, so reusing one RequestManager across
 * calls needs a caching wrapper around it.
 */
package com.qualarel.norlalin.conversations;

import android.support.v7.app.AppCompatActivity;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversationsActivity_Component_Module_GlideFactory implements Factory<RequestManager> {
  private final ConversationsActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public ConversationsActivity_Component_Module_GlideFactory(
      ConversationsActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {  
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RequestManager get() {  
    // A null RequestManager is turned into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.glide(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestManager> create(
      ConversationsActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {  
    return new ConversationsActivity_Component_Module_GlideFactory(module, activityProvider);
  }
}
