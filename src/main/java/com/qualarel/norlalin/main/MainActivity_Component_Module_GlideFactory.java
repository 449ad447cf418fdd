/*
 * Supplies a Glide RequestManager for MainActivity by passing the activity from its provider into
 * the module's glide method. Each get() repeats the activity lookup and the module call, and no
 * instance is stored.
 */
package com.qualarel.norlalin.main;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivity_Component_Module_GlideFactory implements Factory<RequestManager> {
  private final MainActivity.Component.Module module;

  private final Provider<MainActivity> activityProvider;

  public MainActivity_Component_Module_GlideFactory(MainActivity.Component.Module module, Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RequestManager get() {
    // A null RequestManager from the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.glide(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestManager> create(MainActivity.Component.Module module, Provider<MainActivity> activityProvider) {
    return new MainActivity_Component_Module_GlideFactory(module, activityProvider);
  }
}
