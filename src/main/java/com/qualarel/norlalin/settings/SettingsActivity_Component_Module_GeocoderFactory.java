/*
 * Provides the SettingsPresenter.CityRetriever for the settings screen by calling the module's
 * geocoder method with the activity from activityProvider. The component passes this factory to
 * SettingsPresenter_Factory, so it is requested when the presenter is first built.
 */
package com.qualarel.norlalin.settings;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.settings.SettingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class SettingsActivity_Component_Module_GeocoderFactory implements Factory<SettingsPresenter.CityRetriever> {
  private final SettingsActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public SettingsActivity_Component_Module_GeocoderFactory(SettingsActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SettingsPresenter.CityRetriever get() {
    // A null retriever from the module throws NullPointerException here instead of reaching the
    // presenter.
    return Preconditions.checkNotNull(module.geocoder(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsPresenter.CityRetriever> create(SettingsActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    return new SettingsActivity_Component_Module_GeocoderFactory(module, activityProvider);
  }
}
