/*
 * Supplies a Glide RequestManager by giving the provided AppCompatActivity to the module's glide
 * method each time get() is called.
 */
package com.qualarel.norlalin.tickets;

import android.support.v7.app.AppCompatActivity;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDetailsActivity_Component_Module_GlideFactory implements Factory<RequestManager> {
  private final TicketDetailsActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public TicketDetailsActivity_Component_Module_GlideFactory(
      TicketDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RequestManager get() {  
    // No instance is kept, so each request runs the module method again; a null return becomes a
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.glide(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor, taking the same arguments.
   */
  public static Factory<RequestManager> create(
      TicketDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {  
    return new TicketDetailsActivity_Component_Module_GlideFactory(module, activityProvider);
  }
}
