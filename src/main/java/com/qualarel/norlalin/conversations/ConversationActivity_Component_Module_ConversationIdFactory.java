/*
 * Supplies the conversation id String by handing the activity from activityProvider to the
 * module's conversationId. Each get() repeats the lookup and the module call, because this class
 * stores no result.
 */
package com.qualarel.norlalin.conversations;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversationActivity_Component_Module_ConversationIdFactory
    implements Factory<String> {
  private final ConversationActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public ConversationActivity_Component_Module_ConversationIdFactory(
      ConversationActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    // A null id from the module makes checkNotNull throw NullPointerException with the message
    // below rather than inject null.
    return Preconditions.checkNotNull(
        module.conversationId(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; nothing is resolved until get().
   */
  public static Factory<String> create(
      ConversationActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    return new ConversationActivity_Component_Module_ConversationIdFactory(module, activityProvider);
  }
}
