/*
 * Supplies a Glide RequestManager for injection by passing the activity from activityProvider to
 * the module's glide method. No instance is held between calls, so every get() resolves the
 * activity and calls glide again.
 */
package com.qualarel.norlalin.conversations;

import android.support.v7.app.AppCompatActivity;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversationActivity_Component_Module_GlideFactory
    implements Factory<RequestManager> {
  private final ConversationActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public ConversationActivity_Component_Module_GlideFactory(
      ConversationActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RequestManager get() {
    // If glide returns null, checkNotNull throws NullPointerException with the message below, so
    // get() never returns null.
    return Preconditions.checkNotNull(
        module.glide(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; nothing is resolved until get().
   */
  public static Factory<RequestManager> create(
      ConversationActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    return new ConversationActivity_Component_Module_GlideFactory(module, activityProvider);
  }
}
