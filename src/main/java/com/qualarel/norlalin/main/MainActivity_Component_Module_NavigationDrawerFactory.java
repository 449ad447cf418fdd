/*
 * Supplies a View by passing the MainActivity from its provider to the module's navigationDrawer
 * method. Its Factory<View> matches the Provider<View> type that the header-based click factories
 * take, and it holds no cached View between get() calls.
 */
package com.qualarel.norlalin.main;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivity_Component_Module_NavigationDrawerFactory implements Factory<View> {
  private final MainActivity.Component.Module module;

  private final Provider<MainActivity> activityProvider;

  public MainActivity_Component_Module_NavigationDrawerFactory(MainActivity.Component.Module module, Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public View get() {
    // A null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.navigationDrawer(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<View> create(MainActivity.Component.Module module, Provider<MainActivity> activityProvider) {
    return new MainActivity_Component_Module_NavigationDrawerFactory(module, activityProvider);
  }
}
