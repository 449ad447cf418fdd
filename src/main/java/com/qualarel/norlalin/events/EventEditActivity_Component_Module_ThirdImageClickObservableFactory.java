/*
 * Supplies an Observable<Boolean> from the module's thirdImageClickObservable method, which needs
 * the activity and an RxPermissions instance supplied by two providers. Construction stores the
 * module and both providers, and the lookups happen inside get.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class EventEditActivity_Component_Module_ThirdImageClickObservableFactory implements Factory<Observable<Boolean>> {
  private final EventEditActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<RxPermissions> permissionsProvider;

  public EventEditActivity_Component_Module_ThirdImageClickObservableFactory(EventEditActivity.Component.Module module, Provider<AppCompatActivity> activityProvider, Provider<RxPermissions> permissionsProvider) {  
    this.module = module;
    this.activityProvider = activityProvider;
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public Observable<Boolean> get() {  
    // The activity provider is called first and the permissions provider second, following Java's
    // left-to-right argument order. Results are not cached, and a null from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.thirdImageClickObservable(activityProvider.get(), permissionsProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Boolean>> create(EventEditActivity.Component.Module module, Provider<AppCompatActivity> activityProvider, Provider<RxPermissions> permissionsProvider) {  
    return new EventEditActivity_Component_Module_ThirdImageClickObservableFactory(module, activityProvider, permissionsProvider);
  }
}
