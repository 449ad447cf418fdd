/*
 * Supplies the list of UserReviewPresenter.Visitor objects built by the module's visitors method,
 * handing it the activity obtained from the provider at each get. The result is not cached, so two
 * injections may receive separate list instances unless the module returns a shared one.
 */
package com.qualarel.norlalin.user;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.user.UserReviewPresenter;
import com.qualarel.norlalin.user.UserReviewActivity.Component.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class UserReviewActivity_Component_Module_VisitorsFactory
    implements Factory<ArrayList<UserReviewPresenter.Visitor>> {
  private final Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public UserReviewActivity_Component_Module_VisitorsFactory(
      Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ArrayList<UserReviewPresenter.Visitor> get() {
    // A null list from visitors fails here with a NullPointerException, while an empty list passes
    // the check.
    return Preconditions.checkNotNull(
        module.visitors(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArrayList<UserReviewPresenter.Visitor>> create(
      Module module, Provider<AppCompatActivity> activityProvider) {
    return new UserReviewActivity_Component_Module_VisitorsFactory(module, activityProvider);
  }
}
