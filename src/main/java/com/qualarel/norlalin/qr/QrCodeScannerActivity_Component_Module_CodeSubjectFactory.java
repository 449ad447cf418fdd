/*
 * Creates the PublishSubject<String> that links the code observable and the code observer, by
 * calling the module's codeSubject with no inputs.
 */
package com.qualarel.norlalin.qr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class QrCodeScannerActivity_Component_Module_CodeSubjectFactory implements Factory<PublishSubject<String>> {
  private final QrCodeScannerActivity.Component.Module module;

  public QrCodeScannerActivity_Component_Module_CodeSubjectFactory(QrCodeScannerActivity.Component.Module module) {
    this.module = module;
  }

  @Override
  public PublishSubject<String> get() {
    // Called on every get with no caching here; the scanner component wraps this factory in
    // DoubleCheck so it runs once per component. A null result throws.
    return Preconditions.checkNotNull(
        module.codeSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PublishSubject<String>> create(QrCodeScannerActivity.Component.Module module) {
    return new QrCodeScannerActivity_Component_Module_CodeSubjectFactory(module);
  }
}
