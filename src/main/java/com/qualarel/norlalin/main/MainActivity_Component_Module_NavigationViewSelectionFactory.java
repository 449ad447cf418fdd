/*
 * Builds the Observable<MenuItem> of navigation selections from the MainActivity that its provider
 * returns, using the module's navigationViewSelection method. That type is the input of the
 * events-click and help-click factories. Because get() calls the module each time, whether the two
 * share one stream is decided by the binding configuration outside this class.
 */
package com.qualarel.norlalin.main;

import android.view.MenuItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MainActivity_Component_Module_NavigationViewSelectionFactory implements Factory<Observable<MenuItem>> {
  private final MainActivity.Component.Module module;

  private final Provider<MainActivity> activityProvider;

  public MainActivity_Component_Module_NavigationViewSelectionFactory(MainActivity.Component.Module module, Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<MenuItem> get() {
    // A null result from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.navigationViewSelection(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<MenuItem>> create(MainActivity.Component.Module module, Provider<MainActivity> activityProvider) {
    return new MainActivity_Component_Module_NavigationViewSelectionFactory(module, activityProvider);
  }
}
