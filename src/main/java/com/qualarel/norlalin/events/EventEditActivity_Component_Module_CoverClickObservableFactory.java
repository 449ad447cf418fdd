/*
 * Supplies an Observable<Boolean> from the module's coverClickObservable method, which takes two
 * inputs: the activity and an RxPermissions. Both values are pulled from their providers on every
 * get() call, and Java evaluates the arguments left to right, so the activity provider is always
 * read before the permissions provider. The result is not cached.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class EventEditActivity_Component_Module_CoverClickObservableFactory implements Factory<Observable<Boolean>> {
  private final EventEditActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<RxPermissions> permissionsProvider;

  public EventEditActivity_Component_Module_CoverClickObservableFactory(EventEditActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider,
      Provider<RxPermissions> permissionsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public Observable<Boolean> get() {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this message
    // rather than handing out a null stream.
    return Preconditions.checkNotNull(
        module.coverClickObservable(activityProvider.get(), permissionsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Boolean>> create(EventEditActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider,
      Provider<RxPermissions> permissionsProvider) {
    // Does the same as the constructor, with the arguments in the same order: module, then
    // activity provider, then permissions provider.
    return new EventEditActivity_Component_Module_CoverClickObservableFactory(
        module, activityProvider, permissionsProvider);
  }
}
