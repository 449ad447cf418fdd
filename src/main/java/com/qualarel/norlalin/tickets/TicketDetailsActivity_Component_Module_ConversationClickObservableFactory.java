/*
 * Supplies the Observable<Unit> for conversation clicks by handing the provided AppCompatActivity
 * to the module's conversationClickObservable method each time get() is called. No result is held,
 * so two requests get whatever two separate module calls return, and a null return stops with a
 * NullPointerException before any subscriber sees it.
 */
package com.qualarel.norlalin.tickets;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class TicketDetailsActivity_Component_Module_ConversationClickObservableFactory implements Factory<Observable<Unit>> {
  private final TicketDetailsActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public TicketDetailsActivity_Component_Module_ConversationClickObservableFactory(
      TicketDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {  
    return Preconditions.checkNotNull(
        module.conversationClickObservable(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory without calling the constructor directly; it only forwards the same two
   * arguments.
   */
  public static Factory<Observable<Unit>> create(
      TicketDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {  
    return new TicketDetailsActivity_Component_Module_ConversationClickObservableFactory(module, activityProvider);
  }
}
