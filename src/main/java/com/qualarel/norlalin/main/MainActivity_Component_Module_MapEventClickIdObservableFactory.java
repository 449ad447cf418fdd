/*
 * Derives an Observable<String> from the Observable<GoogleMap> stream through the module's
 * mapEventClickIdObservable method. It consumes the same input type as the map-click factory, so
 * both can read from one map stream produced by the map-observable factory.
 */
package com.qualarel.norlalin.main;

import com.google.android.gms.maps.GoogleMap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MainActivity_Component_Module_MapEventClickIdObservableFactory implements Factory<Observable<String>> {
  private final MainActivity.Component.Module module;

  private final Provider<Observable<GoogleMap>> mapObservableProvider;

  public MainActivity_Component_Module_MapEventClickIdObservableFactory(MainActivity.Component.Module module, Provider<Observable<GoogleMap>> mapObservableProvider) {
    this.module = module;
    this.mapObservableProvider = mapObservableProvider;
  }

  @Override
  public Observable<String> get() {
    // The map stream is fetched before the module call; a null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.mapEventClickIdObservable(mapObservableProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<String>> create(MainActivity.Component.Module module, Provider<Observable<GoogleMap>> mapObservableProvider) {
    return new MainActivity_Component_Module_MapEventClickIdObservableFactory(module, mapObservableProvider);
  }
}
