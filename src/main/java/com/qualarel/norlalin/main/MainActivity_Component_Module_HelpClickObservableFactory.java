/*
 * Derives the help-click Observable<Object> from the Observable<MenuItem> selection stream by
 * calling the module's helpClickObservable method. Like the events-click factory, it consumes the
 * type produced by the navigation-view-selection factory and calls the module again on every
 * get().
 */
package com.qualarel.norlalin.main;

import android.view.MenuItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MainActivity_Component_Module_HelpClickObservableFactory implements Factory<Observable<Object>> {
  private final MainActivity.Component.Module module;

  /**
   * Not resolved until get(), so constructing this factory never touches the selection stream.
   */
  private final Provider<Observable<MenuItem>> selectionObservableProvider;

  public MainActivity_Component_Module_HelpClickObservableFactory(MainActivity.Component.Module module, Provider<Observable<MenuItem>> selectionObservableProvider) {
    this.module = module;
    this.selectionObservableProvider = selectionObservableProvider;
  }

  @Override
  public Observable<Object> get() {
    // A null result from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.helpClickObservable(selectionObservableProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Object>> create(MainActivity.Component.Module module, Provider<Observable<MenuItem>> selectionObservableProvider) {
    return new MainActivity_Component_Module_HelpClickObservableFactory(module, selectionObservableProvider);
  }
}
