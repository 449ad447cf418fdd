/*
 * Exposes Module.descriptionInputObservable as an injectable Observable<String>. The activity is
 * taken from activityProvider only when get() is called, and the module method is invoked once per
 * get() call.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.norlalin.events.EventEditOngoingActivity.Component.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class EventEditOngoingActivity_Component_Module_DescriptionInputObservableFactory implements Factory<Observable<String>> {
  private final Module module;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Stores references only; the provider is not queried at construction time.
   */
  public EventEditOngoingActivity_Component_Module_DescriptionInputObservableFactory(Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<String> get() {
    // checkNotNull turns a null result from descriptionInputObservable into a NullPointerException
    // with this message instead of returning it.
    return Preconditions.checkNotNull(module.descriptionInputObservable(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<String>> create(Module module, Provider<AppCompatActivity> activityProvider) {
    return new EventEditOngoingActivity_Component_Module_DescriptionInputObservableFactory(module, activityProvider);
  }
}
