/*
 * Produces the conversations-click Observable<Unit> from the MainActivity that its provider
 * returns, via the module's conversationsClickObservable method. Each get() fetches the activity
 * and calls the module again, so two get() calls may return different Observable instances.
 */
package com.qualarel.norlalin.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class MainActivity_Component_Module_ConversationsClickObservableFactory implements Factory<Observable<Unit>> {
  private final MainActivity.Component.Module module;

  private final Provider<MainActivity> activityProvider;

  public MainActivity_Component_Module_ConversationsClickObservableFactory(MainActivity.Component.Module module, Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    // A null return from the module method fails fast here with a NullPointerException and this
    // message.
    return Preconditions.checkNotNull(
        module.conversationsClickObservable(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(MainActivity.Component.Module module, Provider<MainActivity> activityProvider) {
    return new MainActivity_Component_Module_ConversationsClickObservableFactory(module, activityProvider);
  }
}
