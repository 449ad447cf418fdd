/*
 * Supplies the click stream for the settings screen's location entry. Each get() pulls the
 * activity from its provider and passes it to the module's yourLocationClickObservable, so the
 * factory holds no Observable of its own and asks the module again on every call.
 */
package com.qualarel.norlalin.settings;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class SettingsActivity_Component_Module_YourLocationClickObservableFactory implements Factory<Observable<Unit>> {
  private final SettingsActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public SettingsActivity_Component_Module_YourLocationClickObservableFactory(SettingsActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {  
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {  
    // A null from the module fails here as a NullPointerException with this message, so it never
    // reaches the consumer.
    return Preconditions.checkNotNull(
        module.yourLocationClickObservable(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only pairs the module with the provider; nothing is resolved until get().
   */
  public static Factory<Observable<Unit>> create(SettingsActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {  
    return new SettingsActivity_Component_Module_YourLocationClickObservableFactory(module, activityProvider);
  }
}
