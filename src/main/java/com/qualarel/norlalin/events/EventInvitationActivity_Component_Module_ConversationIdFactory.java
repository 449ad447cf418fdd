/*
 * Supplies the conversation id as a String by giving the activity from activityProvider to the
 * module's conversationId method and returning its result. Nothing is cached, so the module runs
 * on each get().
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventInvitationActivity_Component_Module_ConversationIdFactory implements Factory<String> {
  private final EventInvitationActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventInvitationActivity_Component_Module_ConversationIdFactory(EventInvitationActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    // A null id is rejected here with a NullPointerException, so anything injected with this
    // String can rely on it being non-null.
    return Preconditions.checkNotNull(module.conversationId(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(EventInvitationActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    return new EventInvitationActivity_Component_Module_ConversationIdFactory(module, activityProvider);
  }
}
