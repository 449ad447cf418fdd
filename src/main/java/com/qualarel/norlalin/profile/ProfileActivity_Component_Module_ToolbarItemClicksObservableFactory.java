/*
 * Produces the Observable of MenuItem clicks that module.toolbarItemClicksObservable builds from
 * the activity supplied by activityProvider. The edit, save and report click factories each take
 * an Observable<MenuItem> provider as their only input besides the module.
 */
package com.qualarel.norlalin.profile;

import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ProfileActivity_Component_Module_ToolbarItemClicksObservableFactory implements Factory<Observable<MenuItem>> {
  private final ProfileActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public ProfileActivity_Component_Module_ToolbarItemClicksObservableFactory(
      ProfileActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<MenuItem> get() {
    // This class caches nothing, so each get() returns whatever the module builds on that call. A
    // null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.toolbarItemClicksObservable(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<MenuItem>> create(ProfileActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    // Static shortcut for the constructor; arguments are stored unchecked.
    return new ProfileActivity_Component_Module_ToolbarItemClicksObservableFactory(module, activityProvider);
  }
}
