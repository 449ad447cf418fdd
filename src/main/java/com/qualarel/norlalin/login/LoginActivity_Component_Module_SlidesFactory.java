/*
 * Supplies the list of slides by calling the module's slides() method on each get(). A null list
 * is rejected with a NullPointerException.
 */
package com.qualarel.norlalin.login;

import com.qualarel.norlalin.login.LoginActivity.Component.Module;
import com.qualarel.norlalin.login.LoginActivity.Slide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class LoginActivity_Component_Module_SlidesFactory implements Factory<List<Slide>> {
  private final Module module;

  public LoginActivity_Component_Module_SlidesFactory(Module module) {
    this.module = module;
  }

  @Override
  public List<Slide> get() {
    return Preconditions.checkNotNull(
        module.slides(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Slide>> create(Module module) {
    return new LoginActivity_Component_Module_SlidesFactory(module);
  }
}
