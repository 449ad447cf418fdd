/*
 * Supplies a Glide RequestManager built from a Fragment instead of an activity, passing the
 * Fragment from fragmentProvider to module.glide on each get().
 */
package com.qualarel.norlalin.events;

import android.support.v4.app.Fragment;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventSmallDetailsFragment_Subcomponent_Module_GlideFactory implements Factory<RequestManager> {
  private final EventSmallDetailsFragment.Subcomponent.Module module;

  /**
   * Read only inside get(), so the Fragment is not touched at construction.
   */
  private final Provider<Fragment> fragmentProvider;

  public EventSmallDetailsFragment_Subcomponent_Module_GlideFactory(EventSmallDetailsFragment.Subcomponent.Module module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RequestManager get() {
    // The module decides whether calls share one RequestManager. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.glide(fragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestManager> create(EventSmallDetailsFragment.Subcomponent.Module module, Provider<Fragment> fragmentProvider) {
    return new EventSmallDetailsFragment_Subcomponent_Module_GlideFactory(module, fragmentProvider);
  }
}
