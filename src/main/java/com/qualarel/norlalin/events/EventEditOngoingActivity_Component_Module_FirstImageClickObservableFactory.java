/*
 * Supplies the Observable<Boolean> from Module.firstImageClickObservable, which needs both an
 * activity and an RxPermissions instance. Each get() call resolves activityProvider before
 * permissionsProvider, following Java's left-to-right argument order, then calls the module. No
 * result is cached, so each call yields whatever the module builds at that moment.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.norlalin.events.EventEditOngoingActivity.Component.Module;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class EventEditOngoingActivity_Component_Module_FirstImageClickObservableFactory implements Factory<Observable<Boolean>> {
  private final Module module;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Held as a provider so the RxPermissions dependency is resolved lazily, once per get() call.
   */
  private final Provider<RxPermissions> permissionsProvider;

  public EventEditOngoingActivity_Component_Module_FirstImageClickObservableFactory(Module module, Provider<AppCompatActivity> activityProvider, Provider<RxPermissions> permissionsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public Observable<Boolean> get() {
    // A null Observable from the module raises a NullPointerException with this message rather
    // than being handed to the caller.
    return Preconditions.checkNotNull(module.firstImageClickObservable(activityProvider.get(), permissionsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry with the same effect as the constructor; all three references are stored as
   * given.
   */
  public static Factory<Observable<Boolean>> create(Module module, Provider<AppCompatActivity> activityProvider, Provider<RxPermissions> permissionsProvider) {
    return new EventEditOngoingActivity_Component_Module_FirstImageClickObservableFactory(module, activityProvider, permissionsProvider);
  }
}
