/*
 * Builds the Observable<GoogleMap> that the map-click and map-event-click-id factories take as
 * input, by passing a SupportMapFragment from its provider to the module's mapObservable method.
 * Every get() looks up the fragment again and makes a new module call.
 */
package com.qualarel.norlalin.main;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MainActivity_Component_Module_MapObservableFactory implements Factory<Observable<GoogleMap>> {
  private final MainActivity.Component.Module module;

  /**
   * Resolved lazily in get(), so the fragment binding is only needed once the map stream is first
   * requested.
   */
  private final Provider<SupportMapFragment> mapFragmentProvider;

  public MainActivity_Component_Module_MapObservableFactory(MainActivity.Component.Module module, Provider<SupportMapFragment> mapFragmentProvider) {
    this.module = module;
    this.mapFragmentProvider = mapFragmentProvider;
  }

  @Override
  public Observable<GoogleMap> get() {
    // A null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.mapObservable(mapFragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<GoogleMap>> create(MainActivity.Component.Module module, Provider<SupportMapFragment> mapFragmentProvider) {
    return new MainActivity_Component_Module_MapObservableFactory(module, mapFragmentProvider);
  }
}
