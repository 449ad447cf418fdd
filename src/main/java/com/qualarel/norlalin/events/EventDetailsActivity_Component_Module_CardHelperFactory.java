/*
 * Hands out EventDetailsPresenter.CardHelper values by passing the activity from its provider into
 * the module's cardHelper method. The module and provider are fixed when the factory is built, and
 * get() repeats the whole lookup on every call.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.events.EventDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventDetailsActivity_Component_Module_CardHelperFactory implements Factory<EventDetailsPresenter.CardHelper> {
  private final EventDetailsActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventDetailsActivity_Component_Module_CardHelperFactory(EventDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public EventDetailsPresenter.CardHelper get() {
    // A null from the module fails here with a NullPointerException instead of reaching the code
    // that asked for the helper.
    return Preconditions.checkNotNull(
        module.cardHelper(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventDetailsPresenter.CardHelper> create(EventDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    // Static entry point that only forwards both arguments to the constructor.
    return new EventDetailsActivity_Component_Module_CardHelperFactory(module, activityProvider);
  }
}
