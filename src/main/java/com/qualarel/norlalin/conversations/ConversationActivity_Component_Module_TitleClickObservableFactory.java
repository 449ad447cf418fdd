/*
 * Supplies the title-click event stream to the object graph by asking the conversation module for
 * an Observable of Unit built from the current activity. Each get call resolves the activity first
 * and then delegates, so nothing is cached here and every request reaches the module again.
 */
package com.qualarel.norlalin.conversations;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class ConversationActivity_Component_Module_TitleClickObservableFactory implements Factory<Observable<Unit>> {
  private final ConversationActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public ConversationActivity_Component_Module_TitleClickObservableFactory(
      ConversationActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {  
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {  
    // A null stream from the module fails fast with a NullPointerException carrying this message,
    // so it never propagates to whatever injects it.
    return Preconditions.checkNotNull(
        module.titleClickObservable(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(
      ConversationActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {  
    return new ConversationActivity_Component_Module_TitleClickObservableFactory(module, activityProvider);
  }
}
