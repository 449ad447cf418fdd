/*
 * Constructs a new SettingsDatabaseImpl on every get(). The Context is taken from the provider at
 * that moment rather than when the factory is built, so this factory keeps no instance.
 */
package com.qualarel.norlalin.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsDatabaseImpl_Factory implements Factory<SettingsDatabaseImpl> {
  private final Provider<Context> contextProvider;

  public SettingsDatabaseImpl_Factory(Provider<Context> contextProvider) {  
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsDatabaseImpl get() {  
    return new SettingsDatabaseImpl(contextProvider.get());
  }

  public static Factory<SettingsDatabaseImpl> create(Provider<Context> contextProvider) {  
    return new SettingsDatabaseImpl_Factory(contextProvider);
  }
}
