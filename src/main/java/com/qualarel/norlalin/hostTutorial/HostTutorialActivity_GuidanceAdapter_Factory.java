/*
 * Builds the tutorial pager adapter for Dagger. Each get() pulls a fragment manager and the slide
 * list from their providers and constructs a new adapter with them. It then runs the members
 * injector on that instance, so field injection always comes after construction.
 */
package com.qualarel.norlalin.hostTutorial;

import android.support.v4.app.FragmentManager;

import com.qualarel.norlalin.hostTutorial.HostTutorialActivity.GuidanceAdapter;
import com.qualarel.norlalin.hostTutorial.HostTutorialActivity.Slide;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class HostTutorialActivity_GuidanceAdapter_Factory implements Factory<GuidanceAdapter> {
  private final MembersInjector<GuidanceAdapter> guidanceAdapterMembersInjector;

  private final Provider<FragmentManager> fmProvider;

  private final Provider<List<Slide>> slidesProvider;

  public HostTutorialActivity_GuidanceAdapter_Factory(
      MembersInjector<GuidanceAdapter> guidanceAdapterMembersInjector,
      Provider<FragmentManager> fmProvider,
      Provider<List<Slide>> slidesProvider) {
    this.guidanceAdapterMembersInjector = guidanceAdapterMembersInjector;
    this.fmProvider = fmProvider;
    this.slidesProvider = slidesProvider;
  }

  @Override
  public GuidanceAdapter get() {
    // Arguments go in constructor order, fragment manager first and then slides. Injection runs on
    // the finished object, so the injected fields are still unset while the constructor runs.
    return MembersInjectors.injectMembers(
        guidanceAdapterMembersInjector,
        new GuidanceAdapter(fmProvider.get(), slidesProvider.get()));
  }

  public static Factory<GuidanceAdapter> create(
      MembersInjector<GuidanceAdapter> guidanceAdapterMembersInjector,
      Provider<FragmentManager> fmProvider,
      Provider<List<Slide>> slidesProvider) {
    return new HostTutorialActivity_GuidanceAdapter_Factory(
        guidanceAdapterMembersInjector, fmProvider, slidesProvider);
  }
}
