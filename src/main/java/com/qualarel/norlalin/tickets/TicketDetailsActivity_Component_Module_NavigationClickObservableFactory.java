/*
 * Supplies the Observable<Unit> for navigation clicks on the ticket details screen by passing the
 * provided AppCompatActivity to the module's navigationClickObservable method on each get() call.
 * The stream is not cached here, and a null from the module becomes a NullPointerException instead
 * of a null stream.
 */
package com.qualarel.norlalin.tickets;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class TicketDetailsActivity_Component_Module_NavigationClickObservableFactory implements Factory<Observable<Unit>> {
  private final TicketDetailsActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public TicketDetailsActivity_Component_Module_NavigationClickObservableFactory(
      TicketDetailsActivity.Component.Module module,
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
   * Same as the constructor; it exists so callers can create the factory from static code.
   */
  public static Factory<Observable<Unit>> create(
      TicketDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {  
    return new TicketDetailsActivity_Component_Module_NavigationClickObservableFactory(module, activityProvider);
  }
}
