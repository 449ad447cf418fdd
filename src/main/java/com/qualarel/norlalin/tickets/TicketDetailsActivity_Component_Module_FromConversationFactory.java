/*
 * Supplies a Boolean flag by passing the provided AppCompatActivity to the module's
 * fromConversation method on every get() call. The value is worked out again for each request, and
 * because of the null check callers never receive null.
 */
package com.qualarel.norlalin.tickets;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDetailsActivity_Component_Module_FromConversationFactory implements Factory<Boolean> {
  private final TicketDetailsActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public TicketDetailsActivity_Component_Module_FromConversationFactory(
      TicketDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Boolean get() {  
    // checkNotNull throws a NullPointerException with the given message when the module returns
    // null, so a missing flag fails here rather than later when it is unboxed.
    return Preconditions.checkNotNull(
        module.fromConversation(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boolean> create(
      TicketDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {  
    return new TicketDetailsActivity_Component_Module_FromConversationFactory(module, activityProvider);
  }
}
