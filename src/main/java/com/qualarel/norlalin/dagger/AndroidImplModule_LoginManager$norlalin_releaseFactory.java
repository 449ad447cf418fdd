/*
 * Supplies the login manager from the module's loginManager$norlalin_release() method on each
 * get(), failing with a descriptive error if the module returns null.
 */
package com.qualarel.norlalin.dagger;

import com.facebook.login.LoginManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidImplModule_LoginManager$norlalin_releaseFactory implements Factory<LoginManager> {
  private final AndroidImplModule module;

  public AndroidImplModule_LoginManager$norlalin_releaseFactory(AndroidImplModule module) {
    this.module = module;
  }

  @Override
  public LoginManager get() {
    return Preconditions.checkNotNull(module.loginManager$norlalin_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginManager> create(AndroidImplModule module) {
    return new AndroidImplModule_LoginManager$norlalin_releaseFactory(module);
  }
}
