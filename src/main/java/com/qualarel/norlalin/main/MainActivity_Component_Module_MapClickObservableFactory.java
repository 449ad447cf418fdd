/*
 * Turns an Observable<GoogleMap> into a map-click Observable<Unit> via the module's
 * mapClickObservable method. Its input is the type the map-observable factory builds from a
 * SupportMapFragment, so the two can chain: fragment to GoogleMap stream to click stream.
 */
package com.qualarel.norlalin.main;

import com.google.android.gms.maps.GoogleMap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class MainActivity_Component_Module_MapClickObservableFactory implements Factory<Observable<Unit>> {
  private final MainActivity.Component.Module module;

  /**
   * Asked for the map stream on every get(); whether repeated calls share one GoogleMap stream
   * depends on the binding behind it.
   */
  private final Provider<Observable<GoogleMap>> mapObservableProvider;

  public MainActivity_Component_Module_MapClickObservableFactory(MainActivity.Component.Module module, Provider<Observable<GoogleMap>> mapObservableProvider) {
    this.module = module;
    this.mapObservableProvider = mapObservableProvider;
  }

  @Override
  public Observable<Unit> get() {
    // A null result from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.mapClickObservable(mapObservableProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(MainActivity.Component.Module module, Provider<Observable<GoogleMap>> mapObservableProvider) {
    return new MainActivity_Component_Module_MapClickObservableFactory(module, mapObservableProvider);
  }
}
