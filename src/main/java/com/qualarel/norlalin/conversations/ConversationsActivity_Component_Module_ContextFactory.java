/*
 * Turns the conversations module's context method into a Factory of Context, feeding it the
 * activity supplied by activityProvider. Each get repeats the lookup and delegation without
 * caching anything.
 */
package com.qualarel.norlalin.conversations;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversationsActivity_Component_Module_ContextFactory implements Factory<Context> {
  private final ConversationsActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public ConversationsActivity_Component_Module_ContextFactory(
      ConversationsActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {  
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {  
    // Null from the module triggers a NullPointerException with this message, so consumers of the
    // Context never receive null.
    return Preconditions.checkNotNull(
        module.context(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(
      ConversationsActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {  
    return new ConversationsActivity_Component_Module_ContextFactory(module, activityProvider);
  }
}
