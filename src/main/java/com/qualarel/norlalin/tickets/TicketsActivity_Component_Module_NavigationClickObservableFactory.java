/*
 * Supplies the Observable<Unit> for navigation clicks on the tickets list screen. The provided
 * AppCompatActivity goes to TicketsActivity.Component.Module, not to the ticket details module,
 * and its navigationClickObservable method is called once per get(). Null is turned into a
 * NullPointerException.
 */
package com.qualarel.norlalin.tickets;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class TicketsActivity_Component_Module_NavigationClickObservableFactory implements Factory<Observable<Unit>> {
  private final TicketsActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public TicketsActivity_Component_Module_NavigationClickObservableFactory(
      TicketsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {  
    return Preconditions.checkNotNull(
        module.navigationClickObservable(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static wrapper around the constructor with the same two arguments.
   */
  public static Factory<Observable<Unit>> create(
      TicketsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {  
    return new TicketsActivity_Component_Module_NavigationClickObservableFactory(module, activityProvider);
  }
}
