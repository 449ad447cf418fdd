/*
 * Provides EventDetailsPresenter.EmptyCardHelper values. Each get() call fetches the activity from
 * the provider, hands it to the module's emptyCardHelper method and returns the result without
 * storing it, so repeated calls reach the module again.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.events.EventDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventDetailsActivity_Component_Module_EmptyCardHelperFactory implements Factory<EventDetailsPresenter.EmptyCardHelper> {
  private final EventDetailsActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventDetailsActivity_Component_Module_EmptyCardHelperFactory(EventDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public EventDetailsPresenter.EmptyCardHelper get() {
    // A null from the module raises a NullPointerException carrying this message, so the result is
    // never null.
    return Preconditions.checkNotNull(
        module.emptyCardHelper(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventDetailsPresenter.EmptyCardHelper> create(EventDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    // Does the same as the constructor, with the module first and then the activity provider.
    return new EventDetailsActivity_Component_Module_EmptyCardHelperFactory(module, activityProvider);
  }
}
