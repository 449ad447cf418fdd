/*
 * Turns the shared code subject into the Observer<String> given to each dialog presenter. It reads
 * the subject from codeSubjectProvider on each get; the scanner component caches that provider, so
 * the dialog side uses the same subject as the scanner presenter's code observable.
 */
package com.qualarel.norlalin.qr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observer;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class QrCodeScannerActivity_Component_Module_CodeObserverFactory implements Factory<Observer<String>> {
  private final QrCodeScannerActivity.Component.Module module;

  private final Provider<PublishSubject<String>> codeSubjectProvider;

  public QrCodeScannerActivity_Component_Module_CodeObserverFactory(QrCodeScannerActivity.Component.Module module, Provider<PublishSubject<String>> codeSubjectProvider) {
    this.module = module;
    this.codeSubjectProvider = codeSubjectProvider;
  }

  @Override
  public Observer<String> get() {
    // Each get calls the module again, and a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.codeObserver(codeSubjectProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observer<String>> create(QrCodeScannerActivity.Component.Module module, Provider<PublishSubject<String>> codeSubjectProvider) {
    return new QrCodeScannerActivity_Component_Module_CodeObserverFactory(module, codeSubjectProvider);
  }
}
