/*
 * Turns the MainActivity from its provider into a Context by calling the module's context method
 * on each get(). The returned Factory<Context> matches the Provider<Context> parameter taken by
 * the address-provider and location-available factories.
 */
package com.qualarel.norlalin.main;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivity_Component_Module_ContextFactory implements Factory<Context> {
  private final MainActivity.Component.Module module;

  private final Provider<MainActivity> activityProvider;

  public MainActivity_Component_Module_ContextFactory(MainActivity.Component.Module module, Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    // The activity is fetched before the module call; a null Context raises a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.context(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(MainActivity.Component.Module module, Provider<MainActivity> activityProvider) {
    return new MainActivity_Component_Module_ContextFactory(module, activityProvider);
  }
}
