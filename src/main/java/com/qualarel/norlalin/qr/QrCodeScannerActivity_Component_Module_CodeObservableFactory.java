/*
 * Turns the shared code subject into the Observable<String> that the scanner presenter reads. It
 * fetches the subject from codeSubjectProvider on each get, and since the scanner component caches
 * that provider, every observable made here comes from the same subject.
 */
package com.qualarel.norlalin.qr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class QrCodeScannerActivity_Component_Module_CodeObservableFactory implements Factory<Observable<String>> {
  private final QrCodeScannerActivity.Component.Module module;

  private final Provider<PublishSubject<String>> codeSubjectProvider;

  public QrCodeScannerActivity_Component_Module_CodeObservableFactory(QrCodeScannerActivity.Component.Module module, Provider<PublishSubject<String>> codeSubjectProvider) {
    this.module = module;
    this.codeSubjectProvider = codeSubjectProvider;
  }

  @Override
  public Observable<String> get() {
    // A null from the module throws NullPointerException with this message, so the presenter never
    // gets a null stream.
    return Preconditions.checkNotNull(
        module.codeObservable(codeSubjectProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<String>> create(QrCodeScannerActivity.Component.Module module, Provider<PublishSubject<String>> codeSubjectProvider) {
    return new QrCodeScannerActivity_Component_Module_CodeObservableFactory(module, codeSubjectProvider);
  }
}
