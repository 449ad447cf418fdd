/*
 * Supplies an Observable<String> by handing the activity from its provider to the module's
 * descriptionInputObservable method. Construction only stores the module and the provider, so the
 * activity does not need to exist until get is called.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class EventEditActivity_Component_Module_DescriptionInputObservableFactory implements Factory<Observable<String>> {
  private final EventEditActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventEditActivity_Component_Module_DescriptionInputObservableFactory(EventEditActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {  
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<String> get() {  
    // Each call goes back to the provider and the module instead of reusing an earlier result. A
    // null result fails at once with NullPointerException rather than reaching the injection site.
    return Preconditions.checkNotNull(
        module.descriptionInputObservable(activityProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<String>> create(EventEditActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {  
    return new EventEditActivity_Component_Module_DescriptionInputObservableFactory(module, activityProvider);
  }
}
