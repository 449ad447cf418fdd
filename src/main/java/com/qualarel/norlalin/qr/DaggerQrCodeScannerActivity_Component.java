/*
 * Builds the QR scanner screen's object graph from an application-level component and an activity,
 * then hands out the scanner presenter, scanner view, permissions helper, analytics and a way to
 * make dialog subcomponents. The builder checks its inputs, and initialize chains providers so
 * each one reads from those set before it. One cached PublishSubject<String> feeds both the code
 * observable given to the scanner presenter and the code observer given to each dialog presenter,
 * so every dialog made from this component works against the same subject. Providers not wrapped
 * in DoubleCheck call their module method again on every get.
 */
package com.qualarel.norlalin.qr;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.qualarel.dao.EventsDao;
import com.qualarel.qr.QrCodePresenter;
import com.qualarel.qr.QrCodePresenter_Factory;
import com.qualarel.qr.QrCodeScannerPresenter;
import com.qualarel.qr.QrCodeScannerPresenter_Factory;
import com.qualarel.norlalin.MainApplication;
import com.qualarel.norlalin.analytics.Analytics;
import com.qualarel.norlalin.reactive.RxPermissions;
import com.qualarel.zxing_library.ZXingScannerView;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import kotlin.Unit;

/**
 * Holds one provider per binding; the presenter, scanner, code subject and each dialog presenter
 * are cached per instance, while the others are rebuilt on every request.
 */
public final class DaggerQrCodeScannerActivity_Component implements QrCodeScannerActivity.Component {
  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<EventsDao> eventsDaoProvider;

  /**
   * Cached through DoubleCheck, so every get on this component returns the same subject;
   * codeObservableProvider and codeObserverProvider both read from it.
   */
  private Provider<PublishSubject<String>> codeSubjectProvider;

  private Provider<Observable<String>> codeObservableProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<Observable<Boolean>> cameraPermissionObservableProvider;

  private Provider<AppCompatActivity> activityProvider;

  private Provider<ZXingScannerView> scannerProvider;

  private Provider<Observable<String>> scannerResultObservableProvider;

  private Provider<Observable<Unit>> enterCodeClickObservableProvider;

  private Provider<Observable<Unit>> navigationClickObservableProvider;

  private Provider<Observable<Unit>> grantPermissionClickObservableProvider;

  private Provider<Observable<Unit>> successPopupClickObservableProvider;

  private Provider<QrCodeScannerPresenter> qrCodeScannerPresenterProvider;

  private Provider<QrCodeDialog.Subcomponent.Builder> subcomponentBuilderProvider;

  /**
   * Not cached, so each getFirebaseAnalytics call asks the module again with the same activity.
   */
  private Provider<Analytics> firebaseAnalytics$norlalin_releaseProvider;

  private Provider<Observer<String>> codeObserverProvider;

  private DaggerQrCodeScannerActivity_Component(Builder builder) {
    initialize(builder);
  }

  public static QrCodeScannerActivity.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call stores the provider field as it is at that moment, so a
   * provider must be assigned before any factory that depends on it, or that factory would hold
   * null and throw on its first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The three providers from the parent component do not cache; they ask the parent on each get
    // and throw NullPointerException if it returns null.
    this.uiSchedulerProvider = new UiSchedulerProvider(builder.component);

    this.eventsDaoProvider = new EventsDaoProvider(builder.component);

    this.codeSubjectProvider =
        DoubleCheck.provider(
            QrCodeScannerActivity_Component_Module_CodeSubjectFactory.create(builder.module));

    this.codeObservableProvider =
        QrCodeScannerActivity_Component_Module_CodeObservableFactory.create(
            builder.module, codeSubjectProvider);

    this.rxPermissionsProvider = new RxPermissionsProvider(builder.component);

    this.cameraPermissionObservableProvider =
        QrCodeScannerActivity_Component_Module_CameraPermissionObservableFactory.create(
            builder.module, rxPermissionsProvider);

    // The activity is stored as-is and returned by every get; the scanner, click streams and
    // analytics are all built from it.
    this.activityProvider = InstanceFactory.create(builder.activity);

    this.scannerProvider =
        DoubleCheck.provider(
            QrCodeScannerActivity_Component_Module_ScannerFactory.create(
                builder.module, activityProvider));

    this.scannerResultObservableProvider =
        QrCodeScannerActivity_Component_Module_ScannerResultObservableFactory.create(
            builder.module, scannerProvider);

    this.enterCodeClickObservableProvider =
        QrCodeScannerActivity_Component_Module_EnterCodeClickObservableFactory.create(
            builder.module, activityProvider);

    this.navigationClickObservableProvider =
        QrCodeScannerActivity_Component_Module_NavigationClickObservableFactory.create(
            builder.module, activityProvider);

    this.grantPermissionClickObservableProvider =
        QrCodeScannerActivity_Component_Module_GrantPermissionClickObservableFactory.create(
            builder.module, activityProvider);

    this.successPopupClickObservableProvider =
        QrCodeScannerActivity_Component_Module_SuccessPopupClickObservableFactory.create(
            builder.module, activityProvider);

    // Cached, so every getPresenter call returns one presenter per component; its nine inputs are
    // resolved when the presenter is first created.
    this.qrCodeScannerPresenterProvider =
        DoubleCheck.provider(
            QrCodeScannerPresenter_Factory.create(
                uiSchedulerProvider,
                eventsDaoProvider,
                codeObservableProvider,
                cameraPermissionObservableProvider,
                scannerResultObservableProvider,
                enterCodeClickObservableProvider,
                navigationClickObservableProvider,
                grantPermissionClickObservableProvider,
                successPopupClickObservableProvider));

    // Returns a new builder on each get, so each dialog gets its own View and presenter while
    // still sharing this component's code subject through codeObserverProvider.
    this.subcomponentBuilderProvider =
        new Factory<QrCodeDialog.Subcomponent.Builder>() {
          @Override
          public QrCodeDialog.Subcomponent.Builder get() {
            return new SubcomponentBuilder();
          }
        };

    this.firebaseAnalytics$norlalin_releaseProvider =
        QrCodeScannerActivity_Component_Module_FirebaseAnalytics$norlalin_releaseFactory.create(
            builder.module, activityProvider);

    this.codeObserverProvider =
        QrCodeScannerActivity_Component_Module_CodeObserverFactory.create(
            builder.module, codeSubjectProvider);
  }

  @Override
  public QrCodeScannerPresenter getPresenter() {
    return qrCodeScannerPresenterProvider.get();
  }

  @Override
  public ZXingScannerView getScanner() {
    return scannerProvider.get();
  }

  @Override
  public RxPermissions getRxPermissions() {
    return rxPermissionsProvider.get();
  }

  /**
   * Returns the provider itself rather than a builder, so the caller can create as many dialog
   * subcomponents as it needs.
   */
  @Override
  public Provider<QrCodeDialog.Subcomponent.Builder> getSubcomponentBuilderProvider() {
    return subcomponentBuilderProvider;
  }

  @Override
  public Analytics getFirebaseAnalytics() {
    return firebaseAnalytics$norlalin_releaseProvider.get();
  }

  private static final class Builder implements QrCodeScannerActivity.Component.Builder {
    private QrCodeScannerActivity.Component.Module module;

    private MainApplication.Component component;

    private AppCompatActivity activity;

    @Override
    public QrCodeScannerActivity.Component build() {
      // No setter here assigns module, so it falls back to a fresh Module; component and activity
      // have no default and must be set first, or build throws IllegalStateException naming the
      // missing type.
      if (module == null) {
        this.module = new QrCodeScannerActivity.Component.Module();
      }
      if (component == null) {
        throw new IllegalStateException(MainApplication.Component.class.getCanonicalName()
            + " must be set");
      }
      if (activity == null) {
        throw new IllegalStateException(AppCompatActivity.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerQrCodeScannerActivity_Component(this);
    }

    @Override
    public Builder mainComponent(MainApplication.Component mainComponent) {
      // A null argument throws NullPointerException here, at the setter, instead of later in
      // build.
      this.component = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Builder activity(AppCompatActivity windowType) {
      this.activity = Preconditions.checkNotNull(windowType);
      return this;
    }
  }

  /**
   * An inner class, so it can read the enclosing component's codeObserverProvider; a View must be
   * supplied through SubcomponentBuilder before it is created.
   */
  private final class SubcomponentImpl implements QrCodeDialog.Subcomponent {
    private Provider<Observable<Unit>> cancelClickObservableProvider;

    private Provider<View> viewProvider;

    private Provider<Observable<Unit>> okClickObservableProvider;

    private Provider<Observable<String>> emailContentObservableProvider;

    private Provider<QrCodePresenter> qrCodePresenterProvider;

    @SuppressWarnings("unchecked")
    private SubcomponentImpl(SubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SubcomponentBuilder builder) {

      this.viewProvider = InstanceFactory.create(builder.view);

      this.okClickObservableProvider =
          QrCodeDialog_Subcomponent_Module_OkClickObservableFactory.create(
              builder.module, viewProvider);

      this.cancelClickObservableProvider =
          QrCodeDialog_Subcomponent_Module_CancelClickObservableFactory.create(
              builder.module, viewProvider);

      this.emailContentObservableProvider =
          QrCodeDialog_Subcomponent_Module_EmailContentObservableFactory.create(builder.module, viewProvider);

      // Cached per subcomponent, so repeated getPresenter calls on one dialog return the same
      // presenter, while separate dialogs each get their own.
      this.qrCodePresenterProvider =
          DoubleCheck.provider(
              QrCodePresenter_Factory.create(
                  codeObserverProvider,
                  okClickObservableProvider,
                  cancelClickObservableProvider,
                  emailContentObservableProvider));
    }

    @Override
    public QrCodePresenter getPresenter() {
      return qrCodePresenterProvider.get();
    }
  }

  private final class SubcomponentBuilder implements QrCodeDialog.Subcomponent.Builder {
    private QrCodeDialog.Subcomponent.Module module;

    private View view;

    @Override
    public QrCodeDialog.Subcomponent build() {
      if (module == null) {
        this.module = new QrCodeDialog.Subcomponent.Module();
      }
      // The View has no default; building without calling view first throws IllegalStateException.
      if (view == null) {
        throw new IllegalStateException(View.class.getCanonicalName()
            + " must be set");
      }
      return new SubcomponentImpl(this);
    }

    @Override
    public SubcomponentBuilder view(View window) {
      this.view = Preconditions.checkNotNull(window);
      return this;
    }
  }

  private static class UiSchedulerProvider implements Provider<Scheduler> {
    private final MainApplication.Component component;

    UiSchedulerProvider(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNull(
          component.uiScheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class EventsDaoProvider implements Provider<EventsDao> {
    private final MainApplication.Component component;

    EventsDaoProvider(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public EventsDao get() {
      return Preconditions.checkNotNull(
          component.eventsDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxPermissionsProvider implements Provider<RxPermissions> {
    private final MainApplication.Component component;

    RxPermissionsProvider(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public RxPermissions get() {
      return Preconditions.checkNotNull(
          component.rxPermissions(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
