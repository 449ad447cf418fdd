/*
 * Supplies an Observable<String> from the module's messageContentObservable, built for the
 * activity that activityProvider returns. The factory stores no result, so each get() repeats the
 * provider lookup and the module call.
 */
package com.qualarel.norlalin.conversations;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ConversationActivity_Component_Module_MessageContentObservableFactory
    implements Factory<Observable<String>> {
  private final ConversationActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public ConversationActivity_Component_Module_MessageContentObservableFactory(
      ConversationActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<String> get() {
    // A null from messageContentObservable makes checkNotNull throw NullPointerException with the
    // message below, so get() never hands out null.
    return Preconditions.checkNotNull(
        module.messageContentObservable(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; it only stores the module and the provider.
   */
  public static Factory<Observable<String>> create(
      ConversationActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    return new ConversationActivity_Component_Module_MessageContentObservableFactory(module, activityProvider);
  }
}
