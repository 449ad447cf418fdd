/*
 * Supplies a Context for injection by passing the activity from activityProvider to the module's
 * context method. There is no caching, so every get() resolves the activity and calls context
 * again.
 */
package com.qualarel.norlalin.conversations;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversationActivity_Component_Module_ContextFactory
    implements Factory<Context> {
  private final ConversationActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public ConversationActivity_Component_Module_ContextFactory(
      ConversationActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    // checkNotNull throws NullPointerException with the message below when context returns null,
    // so get() never yields null.
    return Preconditions.checkNotNull(
        module.context(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; nothing is resolved until get().
   */
  public static Factory<Context> create(
      ConversationActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    return new ConversationActivity_Component_Module_ContextFactory(module, activityProvider);
  }
}
