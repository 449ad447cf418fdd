/*
 * Wraps Module.navigationClickObservable as a Dagger Factory of Observable<Unit>. Each get() call
 * obtains the activity from activityProvider and invokes the module anew; because no result is
 * kept, two get() calls produce two module calls.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.norlalin.events.EventEditOngoingActivity.Component.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventEditOngoingActivity_Component_Module_NavigationClickObservableFactory implements Factory<Observable<Unit>> {
  private final Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventEditOngoingActivity_Component_Module_NavigationClickObservableFactory(Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    // The activity is resolved before the module call. A null Observable then fails here with a
    // NullPointerException and this message.
    return Preconditions.checkNotNull(module.navigationClickObservable(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same effect as the constructor, offered as a static entry point.
   */
  public static Factory<Observable<Unit>> create(Module module, Provider<AppCompatActivity> activityProvider) {
    return new EventEditOngoingActivity_Component_Module_NavigationClickObservableFactory(module, activityProvider);
  }
}
