/*
 * Builds the Boolean avatar-change observable by handing module.changeAvatarObservable two inputs:
 * an RxPermissions instance and the current activity, each taken from its own provider. Nothing is
 * cached here, so every get() call asks both providers again and invokes the module method again.
 */
package com.qualarel.norlalin.profile;

import android.support.v7.app.AppCompatActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ProfileActivity_Component_Module_ChangeAvatarObservableFactory implements Factory<Observable<Boolean>> {
  private final ProfileActivity.Component.Module module;

  private final Provider<RxPermissions> permissionsProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public ProfileActivity_Component_Module_ChangeAvatarObservableFactory(
      ProfileActivity.Component.Module module,
      Provider<RxPermissions> permissionsProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.permissionsProvider = permissionsProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Boolean> get() {
    // Java evaluates arguments left to right, so permissionsProvider is asked before
    // activityProvider. If the module returns null, checkNotNull throws a NullPointerException
    // with this message instead of passing null on.
    return Preconditions.checkNotNull(module.changeAvatarObservable(permissionsProvider.get(), activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Boolean>> create(ProfileActivity.Component.Module module,
      Provider<RxPermissions> permissionsProvider, Provider<AppCompatActivity> activityProvider) {
    // Static shortcut for the constructor; it stores the three references unchecked.
    return new ProfileActivity_Component_Module_ChangeAvatarObservableFactory(module, permissionsProvider, activityProvider);
  }
}
