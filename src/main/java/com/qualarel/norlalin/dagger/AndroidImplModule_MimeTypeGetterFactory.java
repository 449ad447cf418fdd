/*
 * Supplies a MimeTypeGetter by calling the module on every get() and rejects a null result with a
 * descriptive error.
 */
package com.qualarel.norlalin.dagger;

import com.qualarel.intentHelper.MimeTypeGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidImplModule_MimeTypeGetterFactory implements Factory<MimeTypeGetter> {
  private final AndroidImplModule module;

  public AndroidImplModule_MimeTypeGetterFactory(AndroidImplModule module) {
    this.module = module;
  }

  @Override
  public MimeTypeGetter get() {
    return Preconditions.checkNotNull(
        module.mimeTypeGetter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MimeTypeGetter> create(AndroidImplModule module) {
    return new AndroidImplModule_MimeTypeGetterFactory(module);
  }
}
