/*
 * Exposes the navigation-click stream for the conversations screen as a Factory of Observable of
 * Unit, built by the module from the activity. create captures the module and activity provider
 * once; get then resolves the activity and calls navigationClickObservable on every request, so
 * each caller may receive a distinct Observable.
 */
package com.qualarel.norlalin.conversations;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class ConversationsActivity_Component_Module_NavigationClickObservableFactory implements Factory<Observable<Unit>> {
  private final ConversationsActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public ConversationsActivity_Component_Module_NavigationClickObservableFactory(
      ConversationsActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {  
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {  
    // Null streams are rejected here with a NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.navigationClickObservable(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(
      ConversationsActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {  
    return new ConversationsActivity_Component_Module_NavigationClickObservableFactory(module, activityProvider);
  }
}
