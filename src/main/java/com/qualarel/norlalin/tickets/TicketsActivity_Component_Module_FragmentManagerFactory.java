/*
 * Supplies a support FragmentManager by handing the provided AppCompatActivity to the
 * TicketsActivity module's fragmentManager method on each get() call. No instance is cached, and a
 * null result is rejected with a NullPointerException.
 */
package com.qualarel.norlalin.tickets;

import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketsActivity_Component_Module_FragmentManagerFactory implements Factory<FragmentManager> {
  private final TicketsActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public TicketsActivity_Component_Module_FragmentManagerFactory(
      TicketsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {  
    // The activity is resolved on every call, so the result follows whatever activity instance the
    // provider returns at that moment.
    return Preconditions.checkNotNull(
        module.fragmentManager(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentManager> create(
      TicketsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {  
    return new TicketsActivity_Component_Module_FragmentManagerFactory(module, activityProvider);
  }
}
