/*
 * Supplies the tutorial slide list to Dagger. Each get() asks the wrapped module for its slides
 * again and passes the list on, so nothing is kept here between calls.
 */
package com.qualarel.norlalin.hostTutorial;

import com.qualarel.norlalin.hostTutorial.HostTutorialActivity.Component.Module;
import com.qualarel.norlalin.hostTutorial.HostTutorialActivity.Slide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class HostTutorialActivity_Component_Module_SlidesFactory implements Factory<List<Slide>> {
  private final Module module;

  public HostTutorialActivity_Component_Module_SlidesFactory(Module module) {
    this.module = module;
  }

  @Override
  public List<Slide> get() {
    // If the module returns a null list, the call fails here with a NullPointerException carrying
    // this message, and the null never reaches a consumer.
    return Preconditions.checkNotNull(
        module.slides(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Slide>> create(Module module) {
    return new HostTutorialActivity_Component_Module_SlidesFactory(module);
  }
}
