/*
 * Builds the profile list's RxUniversalAdapter by handing seven item holder managers to the
 * profile module's adapter method. The component passes providers rather than values, and get
 * resolves all seven only when it is called, then rejects a null adapter. Because the component
 * wraps this factory in DoubleCheck, get normally runs once per component instance.
 */
package com.qualarel.norlalin.profile;

import com.qualarel.norlalin.holders.DetailsItemHolderManager;
import com.qualarel.norlalin.holders.EditItemHolderManager;
import com.qualarel.norlalin.holders.EmptyItemHolderManager;
import com.qualarel.norlalin.holders.ErrorItemHolderManager;
import com.qualarel.norlalin.holders.ProgressItemHolderManager;
import com.qualarel.norlalin.holders.RatingItemHolderManager;
import com.qualarel.norlalin.holders.ReviewItemHolderManager;
import com.qualarel.norlalin.reactive.RxUniversalAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ProfileActivity_Component_Module_AdapterFactory implements Factory<RxUniversalAdapter> {
  /**
   * The module whose adapter method does the actual construction; the component supplies its
   * builder's default module here.
   */
  private final ProfileActivity.Component.Module module;

  private final Provider<ReviewItemHolderManager> reviewItemHolderManagerProvider;

  /**
   * The component fills the details, edit and empty manager providers from factories it creates
   * without any inputs.
   */
  private final Provider<DetailsItemHolderManager> detailsItemHolderManagerProvider;

  private final Provider<RatingItemHolderManager> ratingItemHolderManagerProvider;

  private final Provider<EditItemHolderManager> editItemHolderManagerProvider;

  private final Provider<EmptyItemHolderManager> emptyItemItemHolderManagerProvider;

  private final Provider<ProgressItemHolderManager> progressItemHolderManagerProvider;

  private final Provider<ErrorItemHolderManager> errorItemHolderManagerProvider;

  /**
   * Stores the providers without calling them, so nothing is built until get runs.
   */
  public ProfileActivity_Component_Module_AdapterFactory(
      ProfileActivity.Component.Module module, 
      Provider<ReviewItemHolderManager> reviewItemHolderManagerProvider,
      Provider<DetailsItemHolderManager> detailsItemHolderManagerProvider,
      Provider<RatingItemHolderManager> ratingItemHolderManagerProvider,
      Provider<EditItemHolderManager> editItemHolderManagerProvider,
      Provider<EmptyItemHolderManager> emptyItemItemHolderManagerProvider,
      Provider<ProgressItemHolderManager> progressItemHolderManagerProvider,
      Provider<ErrorItemHolderManager> errorItemHolderManagerProvider) {  
    this.module = module;
    this.reviewItemHolderManagerProvider = reviewItemHolderManagerProvider;
    this.detailsItemHolderManagerProvider = detailsItemHolderManagerProvider;
    this.ratingItemHolderManagerProvider = ratingItemHolderManagerProvider;
    this.editItemHolderManagerProvider = editItemHolderManagerProvider;
    this.emptyItemItemHolderManagerProvider = emptyItemItemHolderManagerProvider;
    this.progressItemHolderManagerProvider = progressItemHolderManagerProvider;
    this.errorItemHolderManagerProvider = errorItemHolderManagerProvider;
  }

  @Override
  public RxUniversalAdapter get() {  
    return Preconditions.checkNotNull(
        module.adapter(reviewItemHolderManagerProvider.get(), detailsItemHolderManagerProvider.get(), ratingItemHolderManagerProvider.get(), editItemHolderManagerProvider.get(), emptyItemItemHolderManagerProvider.get(), progressItemHolderManagerProvider.get(), errorItemHolderManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point the component uses. It behaves the same as the constructor but returns the
   * factory typed as Factory<RxUniversalAdapter>.
   */
  public static Factory<RxUniversalAdapter> create(
      ProfileActivity.Component.Module module, 
      Provider<ReviewItemHolderManager> reviewItemHolderManagerProvider,
      Provider<DetailsItemHolderManager> detailsItemHolderManagerProvider,
      Provider<RatingItemHolderManager> ratingItemHolderManagerProvider,
      Provider<EditItemHolderManager> editItemHolderManagerProvider,
      Provider<EmptyItemHolderManager> emptyItemItemHolderManagerProvider,
      Provider<ProgressItemHolderManager> progressItemHolderManagerProvider,
      Provider<ErrorItemHolderManager> errorItemHolderManagerProvider) {  
    return new ProfileActivity_Component_Module_AdapterFactory(module, reviewItemHolderManagerProvider, detailsItemHolderManagerProvider, ratingItemHolderManagerProvider, editItemHolderManagerProvider, emptyItemItemHolderManagerProvider, progressItemHolderManagerProvider, errorItemHolderManagerProvider);
  }
}
