/*
 * Produces the my-tickets click Observable<Unit> by passing the header View from its provider to
 * the module's myTicketsClickObservable method. The View is fetched on each get(), so every call
 * works against whatever View the provider returns at that moment.
 */
package com.qualarel.norlalin.main;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class MainActivity_Component_Module_MyTicketsClickObservableFactory implements Factory<Observable<Unit>> {
  private final MainActivity.Component.Module module;

  private final Provider<View> headerViewProvider;

  public MainActivity_Component_Module_MyTicketsClickObservableFactory(MainActivity.Component.Module module, Provider<View> headerViewProvider) {
    this.module = module;
    this.headerViewProvider = headerViewProvider;
  }

  @Override
  public Observable<Unit> get() {
    // A null result from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.myTicketsClickObservable(headerViewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(MainActivity.Component.Module module, Provider<View> headerViewProvider) {
    return new MainActivity_Component_Module_MyTicketsClickObservableFactory(module, headerViewProvider);
  }
}
