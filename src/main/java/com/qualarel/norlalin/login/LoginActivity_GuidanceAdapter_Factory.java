/*
 * Builds a GuidanceAdapter in two steps. First it constructs the adapter from a FragmentManager
 * and a slide list. Then it passes the new object to a members injector, which fills any injected
 * fields. Nothing is cached, so each get() yields a separate adapter.
 */
package com.qualarel.norlalin.login;

import android.support.v4.app.FragmentManager;

import com.qualarel.norlalin.login.LoginActivity.GuidanceAdapter;
import com.qualarel.norlalin.login.LoginActivity.Slide;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class LoginActivity_GuidanceAdapter_Factory implements Factory<GuidanceAdapter> {
  private final MembersInjector<GuidanceAdapter> guidanceAdapterMembersInjector;

  private final Provider<FragmentManager> fmProvider;

  private final Provider<List<Slide>> slidesProvider;

  public LoginActivity_GuidanceAdapter_Factory(
      MembersInjector<GuidanceAdapter> guidanceAdapterMembersInjector,
      Provider<FragmentManager> fmProvider,
      Provider<List<Slide>> slidesProvider) {
    this.guidanceAdapterMembersInjector = guidanceAdapterMembersInjector;
    this.fmProvider = fmProvider;
    this.slidesProvider = slidesProvider;
  }

  @Override
  public GuidanceAdapter get() {
    // Construction must come before injection because the injector works on an existing object.
    // With the no-op injector used by the login component, the second step leaves the adapter
    // unchanged and returns it.
    return MembersInjectors.injectMembers(
        guidanceAdapterMembersInjector,
        new GuidanceAdapter(fmProvider.get(), slidesProvider.get()));
  }

  public static Factory<GuidanceAdapter> create(
      MembersInjector<GuidanceAdapter> guidanceAdapterMembersInjector,
      Provider<FragmentManager> fmProvider,
      Provider<List<Slide>> slidesProvider) {
    return new LoginActivity_GuidanceAdapter_Factory(
        guidanceAdapterMembersInjector, fmProvider, slidesProvider);
  }
}
