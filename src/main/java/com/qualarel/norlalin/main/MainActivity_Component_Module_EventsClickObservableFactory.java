/*
 * Derives the events-click Observable<Object> from an Observable<MenuItem> of navigation
 * selections by calling the module's eventsClickObservable method. Its input is the type the
 * navigation-view-selection factory provides, and the help-click factory takes the same input, so
 * one selection stream can feed both.
 */
package com.qualarel.norlalin.main;

import android.view.MenuItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MainActivity_Component_Module_EventsClickObservableFactory implements Factory<Observable<Object>> {
  private final MainActivity.Component.Module module;

  /**
   * Queried on every get(), so whether the selection stream is shared or rebuilt depends on the
   * binding behind this provider.
   */
  private final Provider<Observable<MenuItem>> selectionObservableProvider;

  public MainActivity_Component_Module_EventsClickObservableFactory(MainActivity.Component.Module module, Provider<Observable<MenuItem>> selectionObservableProvider) {
    this.module = module;
    this.selectionObservableProvider = selectionObservableProvider;
  }

  @Override
  public Observable<Object> get() {
    // A null result from the module is rejected with a NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.eventsClickObservable(selectionObservableProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Object>> create(MainActivity.Component.Module module, Provider<Observable<MenuItem>> selectionObservableProvider) {
    return new MainActivity_Component_Module_EventsClickObservableFactory(module, selectionObservableProvider);
  }
}
