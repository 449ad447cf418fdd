/*
 * Supplies the CallbackManager by asking the module on each get(). The login component wraps this
 * factory in DoubleCheck so that only one instance is used per component.
 */
package com.qualarel.norlalin.login;

import com.qualarel.norlalin.login.LoginActivity.Component.Module;
import com.facebook.CallbackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginActivity_Component_Module_CallbackManagerFactory implements Factory<CallbackManager> {
  private final Module module;

  public LoginActivity_Component_Module_CallbackManagerFactory(Module module) {
    this.module = module;
  }

  @Override
  public CallbackManager get() {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.callbackManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CallbackManager> create(Module module) {
    return new LoginActivity_Component_Module_CallbackManagerFactory(module);
  }
}
