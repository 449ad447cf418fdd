/*
 * Adapts the conversation module's userId method into a Dagger Factory of String, fetching the
 * activity from its provider on every get and passing it in. No value is memoized, so repeated
 * calls reach the module each time.
 */
package com.qualarel.norlalin.conversations;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversationActivity_Component_Module_UserIdFactory implements Factory<String> {
  private final ConversationActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public ConversationActivity_Component_Module_UserIdFactory(
      ConversationActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {  
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {  
    // A null user id is rejected here with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.userId(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(
      ConversationActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {  
    return new ConversationActivity_Component_Module_UserIdFactory(module, activityProvider);
  }
}
