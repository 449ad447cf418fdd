/*
 * Provides a plain String, not an Observable, taken from the module's currencyObservable method
 * given the activity from the provider. Nothing is stored, so every get() call asks the module
 * again.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventEditActivity_Component_Module_CurrencyObservableFactory implements Factory<String> {
  private final EventEditActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventEditActivity_Component_Module_CurrencyObservableFactory(EventEditActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    // A null String from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.currencyObservable(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(EventEditActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    // Static entry point that forwards both arguments to the constructor.
    return new EventEditActivity_Component_Module_CurrencyObservableFactory(module, activityProvider);
  }
}
