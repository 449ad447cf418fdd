/*
 * Builds the object graph for the payments screen and its dialogs. A builder takes the
 * application-wide component and the activity, and the constructor wires providers so that the
 * payments presenter gets a UI scheduler and user and payment data access objects from the
 * application component, plus click streams that a module derives from the activity. Six nested
 * builder and implementation pairs create a separate graph for each dialog: email, four bank
 * account variants and account removal. These inner classes read the outer instance's scheduler,
 * user data access and analytics providers, so every dialog shares those sources with the screen.
 * Each presenter is memoized with DoubleCheck, giving one presenter per component or subcomponent
 * instance.
 */
package com.qualarel.norlalin.payments;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.qualarel.dao.PaymentsDao;
import com.qualarel.dao.UsersDao;
import com.qualarel.payments.EuroBankAccountPresenter;
import com.qualarel.payments.EuroBankAccountPresenter_Factory;
import com.qualarel.payments.KillBankAccountPresenter;
import com.qualarel.payments.KillBankAccountPresenter_Factory;
import com.qualarel.payments.PaymentsBankAccountPresenter;
import com.qualarel.payments.PaymentsBankAccountPresenter_Factory;
import com.qualarel.payments.PaymentsEmailPresenter;
import com.qualarel.payments.PaymentsEmailPresenter_Factory;
import com.qualarel.payments.PaymentsPresenter;
import com.qualarel.payments.PaymentsPresenter_Factory;
import com.qualarel.payments.PolishBankAccountPresenter;
import com.qualarel.payments.PolishBankAccountPresenter_Factory;
import com.qualarel.payments.USABankAccountPresenter;
import com.qualarel.payments.USABankAccountPresenter_Factory;
import com.qualarel.user.CurrentLoggedInUserDao;
import com.qualarel.norlalin.MainApplication;
import com.qualarel.norlalin.analytics.Analytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.Unit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPaymentsActivity_Component implements PaymentsActivity.Component {
  // Delegates to the application component on every get() and does not cache the result, so the
  // application component decides whether the scheduler is shared.
  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  private Provider<UsersDao> userDaoProvider;

  // Wraps the activity passed to the builder. Every activity-derived provider below is created
  // from this one, so they all see the same activity instance.
  private Provider<AppCompatActivity> activityProvider;

  private Provider<PaymentsPresenter.AndroidProvider> androidProvider;

  private Provider<PaymentsDao> paymentsDaoProvider;

  // The six Observable<Unit> providers each come from the module's factories with the activity
  // provider as input. They differ only in which module method backs them, and they are passed to
  // the presenter in a fixed positional order.
  private Provider<Observable<Unit>> setEmailClickObservableProvider;

  private Provider<Observable<Unit>> addPaymentMethodObservableProvider;

  private Provider<Observable<Unit>> bankAccountActionClickObservableProvider;

  private Provider<Observable<Unit>> navigationClickObservableProvider;

  private Provider<Observable<Unit>> deletePaymentMethodObservableProvider;

  private Provider<Observable<Unit>> deleteBankObservableProvider;

  // Wrapped in DoubleCheck, so the first get() builds the presenter and later calls return that
  // same instance for the life of this component.
  private Provider<PaymentsPresenter> paymentsPresenterProvider;

  // Not memoized: each get() on this and the five providers below returns a new dialog builder, so
  // every dialog opening gets its own graph and its own presenter.
  private Provider<PaymentsEmailDialog.Subcomponent.Builder> subcomponentBuilderProvider;

  private Provider<PaymentsBankAccountDialog.Subcomponent.Builder> subcomponentBuilderProvider2;

  private Provider<PolishBankAccountDialog.Subcomponent.Builder> subcomponentBuilderProvider3;

  private Provider<EuroBankAccountDialog.Subcomponent.Builder> subcomponentBuilderProvider4;

  private Provider<USABankAccountDialog.Subcomponent.Builder> subcomponentBuilderProvider5;

  private Provider<KillBankAccountDialog.Subcomponent.Builder> subcomponentBuilderProvider6;

  // Not wrapped in DoubleCheck, so each getFirebaseAnalytics() call, including calls from the
  // dialog subcomponents, goes back to the module factory. Any caching is left to that factory.
  private Provider<Analytics> firebaseAnalytics$norlalin_releaseProvider;

  // Private, so the only path in is Builder.build(), which has already validated the builder's
  // fields.
  private DaggerPaymentsActivity_Component(Builder builder) {
    initialize(builder);
  }

  // Returns a fresh, empty builder. The caller must set mainComponent and activity before build(),
  // or build() throws IllegalStateException.
  public static PaymentsActivity.Component.Builder builder() {
    return new Builder();
  }

  // Assignment order matters here: each factory captures the provider objects passed to it at
  // creation time. If activityProvider were assigned after the module factories, they would
  // capture a null field and fail on their first get().
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The four application-component wrappers hold only a reference to builder.component. Nothing
    // is read from it until a presenter is first requested.
    this.uiSchedulerProvider = new com_qualarel_norlalin_MainApplication_Component_uiScheduler(builder.component);

    this.currentLoggedInUserDaoProvider = new com_qualarel_norlalin_MainApplication_Component_currentLoggedInUserDao(builder.component);

    this.userDaoProvider = new com_qualarel_norlalin_MainApplication_Component_userDao(builder.component);

    // Fixes the builder's activity as a constant provider. build() has already rejected a null
    // activity.
    this.activityProvider = InstanceFactory.create(builder.activity);

    // Feeds the activity into the module's AndroidProvider factory. builder.module is never null
    // here, because build() creates a default module when none was set.
    this.androidProvider = PaymentsActivity_Component_Module_AndroidProviderFactory.create(builder.module, activityProvider);

    this.paymentsDaoProvider = new com_qualarel_norlalin_MainApplication_Component_paymentsDao(builder.component);

    this.setEmailClickObservableProvider = PaymentsActivity_Component_Module_SetEmailClickObservableFactory.create(builder.module, activityProvider);

    this.addPaymentMethodObservableProvider = PaymentsActivity_Component_Module_AddPaymentMethodObservableFactory.create(builder.module, activityProvider);

    this.bankAccountActionClickObservableProvider = PaymentsActivity_Component_Module_BankAccountActionClickObservableFactory.create(builder.module, activityProvider);

    this.navigationClickObservableProvider = PaymentsActivity_Component_Module_NavigationClickObservableFactory.create(builder.module, activityProvider);

    this.deletePaymentMethodObservableProvider = PaymentsActivity_Component_Module_DeletePaymentMethodObservableFactory.create(builder.module, activityProvider);

    this.deleteBankObservableProvider = PaymentsActivity_Component_Module_DeleteBankObservableFactory.create(builder.module, activityProvider);

    // The presenter factory receives eleven providers in the exact order of the presenter's
    // constructor parameters. Several share the type Observable<Unit>, so swapping two of them
    // would still type-check but would wire the wrong click stream.
    this.paymentsPresenterProvider = DoubleCheck.provider(PaymentsPresenter_Factory.create(uiSchedulerProvider, currentLoggedInUserDaoProvider, userDaoProvider, androidProvider, paymentsDaoProvider, setEmailClickObservableProvider, addPaymentMethodObservableProvider, bankAccountActionClickObservableProvider, navigationClickObservableProvider, deletePaymentMethodObservableProvider, deleteBankObservableProvider));

    // Anonymous factories return inner-class builders. Because these builders are non-static, the
    // subcomponents they create can read this component's providers directly.
    this.subcomponentBuilderProvider = new Factory<PaymentsEmailDialog.Subcomponent.Builder>() {
          @Override
          public PaymentsEmailDialog.Subcomponent.Builder get() {
            return new PaymentsEmailDialog_SubcomponentBuilder();
          }
        };

    this.subcomponentBuilderProvider2 = new Factory<PaymentsBankAccountDialog.Subcomponent.Builder>() {
          @Override
          public PaymentsBankAccountDialog.Subcomponent.Builder get() {
            return new PaymentsBankAccountDialog_SubcomponentBuilder();
          }
        };

    this.subcomponentBuilderProvider3 = new Factory<PolishBankAccountDialog.Subcomponent.Builder>() {
          @Override
          public PolishBankAccountDialog.Subcomponent.Builder get() {
            return new PolishBankAccountDialog_SubcomponentBuilder();
          }
        };

    this.subcomponentBuilderProvider4 = new Factory<EuroBankAccountDialog.Subcomponent.Builder>() {
          @Override
          public EuroBankAccountDialog.Subcomponent.Builder get() {
            return new EuroBankAccountDialog_SubcomponentBuilder();
          }
        };

    this.subcomponentBuilderProvider5 = new Factory<USABankAccountDialog.Subcomponent.Builder>() {
          @Override
          public USABankAccountDialog.Subcomponent.Builder get() {
            return new USABankAccountDialog_SubcomponentBuilder();
          }
        };

    this.subcomponentBuilderProvider6 = new Factory<KillBankAccountDialog.Subcomponent.Builder>() {
          @Override
          public KillBankAccountDialog.Subcomponent.Builder get() {
            return new KillBankAccountDialog_SubcomponentBuilder();
          }
        };

    // Assigned last, but the subcomponent classes only read this field when getFirebaseAnalytics()
    // is called, which happens after initialize has finished.
    this.firebaseAnalytics$norlalin_releaseProvider = PaymentsActivity_Component_Module_FirebaseAnalytics$norlalin_releaseFactory.create(builder.module, activityProvider);
  }

  // Delegates to the DoubleCheck provider, so repeated calls return the same presenter. Its data
  // access and click-stream providers are first touched on the first call.
  @Override
  public PaymentsPresenter getPresenter() {
    return paymentsPresenterProvider.get();
  }

  // Returns the provider itself rather than a builder. The caller calls get() each time it needs a
  // new email dialog graph.
  @Override
  public javax.inject.Provider<PaymentsEmailDialog.Subcomponent.Builder> getSubcomponentBuilderProvider() {
    return subcomponentBuilderProvider;
  }

  @Override
  public javax.inject.Provider<PaymentsBankAccountDialog.Subcomponent.Builder> getBankAccountSubcomponentBuilderProvider() {
    return subcomponentBuilderProvider2;
  }

  @Override
  public javax.inject.Provider<PolishBankAccountDialog.Subcomponent.Builder> getPolishbankAccountSubcomponentBuilderProvider() {
    return subcomponentBuilderProvider3;
  }

  @Override
  public javax.inject.Provider<EuroBankAccountDialog.Subcomponent.Builder> getEurobankAccountSubcomponentBuilderProvider() {
    return subcomponentBuilderProvider4;
  }

  @Override
  public javax.inject.Provider<USABankAccountDialog.Subcomponent.Builder> getUsabankAccountSubcomponentBuilderProvider() {
    return subcomponentBuilderProvider5;
  }

  @Override
  public javax.inject.Provider<KillBankAccountDialog.Subcomponent.Builder> getKillbankAccountSubcomponentBuilderProvider() {
    return subcomponentBuilderProvider6;
  }

  // Returns whatever the module factory produces for this activity on this call. Repeated calls
  // are not memoized here.
  @Override
  public Analytics getFirebaseAnalytics() {
    return firebaseAnalytics$norlalin_releaseProvider.get();
  }

  // Adapts one application component accessor to Provider. The null check turns a null result into
  // a NullPointerException at the point of injection, instead of letting null reach the presenter.
  private static class com_qualarel_norlalin_MainApplication_Component_uiScheduler implements Provider<Scheduler> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_uiScheduler(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public Scheduler get() {
      // Called on every get(), so a presenter built later sees the application component's current
      // answer, not one captured at construction.
      Scheduler scheduler = component.uiScheduler();
      if (scheduler == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return scheduler;
    }
  }

  // Same pattern as the scheduler adapter, applied to the current logged-in user data access
  // object: it re-queries on every get() and throws NullPointerException on null.
  private static class com_qualarel_norlalin_MainApplication_Component_currentLoggedInUserDao implements Provider<CurrentLoggedInUserDao> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_currentLoggedInUserDao(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public CurrentLoggedInUserDao get() {
      CurrentLoggedInUserDao currentLoggedInUserDao = component.currentLoggedInUserDao();
      if (currentLoggedInUserDao == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return currentLoggedInUserDao;
    }
  }

  // Same pattern for the users data access object, which the main presenter and every dialog
  // presenter share through this single provider field.
  private static class com_qualarel_norlalin_MainApplication_Component_userDao implements Provider<UsersDao> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_userDao(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public UsersDao get() {
      UsersDao usersDao = component.userDao();
      if (usersDao == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return usersDao;
    }
  }

  // Same pattern for the payments data access object. Only the main payments presenter uses it,
  // not the dialogs.
  private static class com_qualarel_norlalin_MainApplication_Component_paymentsDao implements Provider<PaymentsDao> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_paymentsDao(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public PaymentsDao get() {
      PaymentsDao paymentsDao = component.paymentsDao();
      if (paymentsDao == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return paymentsDao;
    }
  }

  // Collects the three inputs for the component. The setters reject null immediately, and build()
  // checks that both required fields were set.
  private static final class Builder implements PaymentsActivity.Component.Builder {
    private PaymentsActivity.Component.Module module;

    private AppCompatActivity activity;

    private MainApplication.Component component;

    private Builder() {
    }

    @Override
    public PaymentsActivity.Component build() {
      // The module has a no-argument constructor, so leaving it unset is allowed and a default
      // instance is used.
      if (module == null) {
        this.module = new PaymentsActivity.Component.Module();
      }
      // The component is checked before the activity, so when both are missing the exception names
      // MainApplication.Component.
      if (component == null) {
        throw new IllegalStateException(MainApplication.Component.class.getCanonicalName() + " must be set");
      }
      if (activity == null) {
        throw new IllegalStateException(AppCompatActivity.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself, and initialize reads its fields. Calling build() twice yields
      // two independent components sharing the same activity and application component.
      return new DaggerPaymentsActivity_Component(this);
    }

    @Override
    public Builder mainComponent(MainApplication.Component component) {
      // checkNotNull throws NullPointerException on null, so a null argument fails at the call
      // site rather than later in build().
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Returns this for chaining. The return type is the concrete Builder, which the interface
     * method's covariant override allows.
     */
    @Override
    public Builder activity(AppCompatActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }
  }

  // Non-static inner builder for the email dialog. Only the view is required; the module defaults
  // as in the outer builder.
  private final class PaymentsEmailDialog_SubcomponentBuilder implements PaymentsEmailDialog.Subcomponent.Builder {
    private PaymentsEmailDialog.Subcomponent.Module module;

    private View view;

    @Override
    public PaymentsEmailDialog.Subcomponent build() {
      if (module == null) {
        this.module = new PaymentsEmailDialog.Subcomponent.Module();
      }
      // A missing view is reported with IllegalStateException naming android.view.View.
      if (view == null) {
        throw new IllegalStateException(View.class.getCanonicalName() + " must be set");
      }
      return new PaymentsEmailDialog_SubcomponentImpl(this);
    }

    @Override
    public PaymentsEmailDialog_SubcomponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  // Per-dialog graph for the email dialog. Its providers derive from the dialog's view, while the
  // scheduler and data access come from the enclosing component's fields.
  private final class PaymentsEmailDialog_SubcomponentImpl implements PaymentsEmailDialog.Subcomponent {
    private Provider<PaymentsEmailPresenter.EmailValidator> emailValiatorProvider;

    private Provider<View> viewProvider;

    private Provider<Observable<String>> emailContentObservableProvider;

    private Provider<Observable<Unit>> setClickObservableProvider;

    private Provider<Observable<Unit>> cancelClickObservableProvider;

    private Provider<PaymentsEmailPresenter> paymentsEmailPresenterProvider;

    private PaymentsEmailDialog_SubcomponentImpl(PaymentsEmailDialog_SubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PaymentsEmailDialog_SubcomponentBuilder builder) {

      // The validator comes from the module alone, with no dependency on the view or arguments.
      this.emailValiatorProvider = PaymentsEmailDialog_Subcomponent_Module_EmailValiatorFactory.create(builder.module);

      // All three email streams below are built from this single view provider, so they observe
      // the same view.
      this.viewProvider = InstanceFactory.create(builder.view);

      this.emailContentObservableProvider = PaymentsEmailDialog_Subcomponent_Module_EmailContentObservableFactory.create(builder.module, viewProvider);

      this.setClickObservableProvider = PaymentsEmailDialog_Subcomponent_Module_SetClickObservableFactory.create(builder.module, viewProvider);

      this.cancelClickObservableProvider = PaymentsEmailDialog_Subcomponent_Module_CancelClickObservableFactory.create(builder.module, viewProvider);

      // Memoized per subcomponent instance, so each built email dialog graph has exactly one
      // presenter however often getPresenter() is called. Argument order must match the
      // presenter's constructor.
      this.paymentsEmailPresenterProvider = DoubleCheck.provider(PaymentsEmailPresenter_Factory.create(uiSchedulerProvider, userDaoProvider, emailValiatorProvider, currentLoggedInUserDaoProvider, emailContentObservableProvider, setClickObservableProvider, cancelClickObservableProvider));
    }

    /**
     * The first call constructs the presenter. That is when the enclosing component's scheduler
     * and data access providers are first queried for this dialog.
     */
    @Override
    public PaymentsEmailPresenter getPresenter() {
      return paymentsEmailPresenterProvider.get();
    }
  }

  // Builder for the generic bank account dialog. It requires both a Bundle of arguments and a
  // view.
  private final class PaymentsBankAccountDialog_SubcomponentBuilder implements PaymentsBankAccountDialog.Subcomponent.Builder {
    private PaymentsBankAccountDialog.Subcomponent.Module module;

    private Bundle arguments;

    private View view;

    @Override
    public PaymentsBankAccountDialog.Subcomponent build() {
      if (module == null) {
        this.module = new PaymentsBankAccountDialog.Subcomponent.Module();
      }
      // Arguments are checked before the view, so when both are missing the exception names
      // android.os.Bundle.
      if (arguments == null) {
        throw new IllegalStateException(Bundle.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(View.class.getCanonicalName() + " must be set");
      }
      return new PaymentsBankAccountDialog_SubcomponentImpl(this);
    }

    @Override
    public PaymentsBankAccountDialog_SubcomponentBuilder arguments(Bundle arguments) {
      this.arguments = Preconditions.checkNotNull(arguments);
      return this;
    }

    @Override
    public PaymentsBankAccountDialog_SubcomponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  // Per-dialog graph for the generic bank account dialog. The current account string comes from
  // the arguments Bundle, and the input and click streams come from the view.
  private final class PaymentsBankAccountDialog_SubcomponentImpl implements PaymentsBankAccountDialog.Subcomponent {
    private Provider<Bundle> argumentsProvider;

    private Provider<String> currentAccountProvider;

    private Provider<View> viewProvider;

    private Provider<Observable<String>> bankAccountContentObservableProvider;

    private Provider<Observable<Unit>> setClickObservableProvider;

    private Provider<Observable<Unit>> cancelClickObservableProvider;

    private Provider<PaymentsBankAccountPresenter> paymentsBankAccountPresenterProvider;

    private PaymentsBankAccountDialog_SubcomponentImpl(PaymentsBankAccountDialog_SubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PaymentsBankAccountDialog_SubcomponentBuilder builder) {

      this.argumentsProvider = InstanceFactory.create(builder.arguments);

      // Derives the current account value from the dialog's arguments through the module, so the
      // dialog's Bundle must carry whatever the module reads.
      this.currentAccountProvider = PaymentsBankAccountDialog_Subcomponent_Module_CurrentAccountFactory.create(builder.module, argumentsProvider);

      this.viewProvider = InstanceFactory.create(builder.view);

      this.bankAccountContentObservableProvider = PaymentsBankAccountDialog_Subcomponent_Module_BankAccountContentObservableFactory.create(builder.module, viewProvider);

      this.setClickObservableProvider = PaymentsBankAccountDialog_Subcomponent_Module_SetClickObservableFactory.create(builder.module, viewProvider);

      this.cancelClickObservableProvider = PaymentsBankAccountDialog_Subcomponent_Module_CancelClickObservableFactory.create(builder.module, viewProvider);

      // Seven providers in constructor order. The two Observable<Unit> click streams follow the
      // account text stream, and swapping them would still type-check.
      this.paymentsBankAccountPresenterProvider = DoubleCheck.provider(PaymentsBankAccountPresenter_Factory.create(uiSchedulerProvider, userDaoProvider, currentLoggedInUserDaoProvider, currentAccountProvider, bankAccountContentObservableProvider, setClickObservableProvider, cancelClickObservableProvider));
    }

    @Override
    public PaymentsBankAccountPresenter getPresenter() {
      return paymentsBankAccountPresenterProvider.get();
    }

    /**
     * Reaches into the enclosing component's analytics provider, so the dialog reports through the
     * same activity-based source as the screen.
     */
    @Override
    public Analytics getFirebaseAnalytics() {
      return firebaseAnalytics$norlalin_releaseProvider.get();
    }
  }

  // Builder for the Polish bank account dialog. It checks its inputs the same way as the generic
  // one: arguments first, then view.
  private final class PolishBankAccountDialog_SubcomponentBuilder implements PolishBankAccountDialog.Subcomponent.Builder {
    private PolishBankAccountDialog.Subcomponent.Module module;

    private Bundle arguments;

    private View view;

    @Override
    public PolishBankAccountDialog.Subcomponent build() {
      if (module == null) {
        this.module = new PolishBankAccountDialog.Subcomponent.Module();
      }
      if (arguments == null) {
        throw new IllegalStateException(Bundle.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(View.class.getCanonicalName() + " must be set");
      }
      return new PolishBankAccountDialog_SubcomponentImpl(this);
    }

    @Override
    public PolishBankAccountDialog_SubcomponentBuilder arguments(Bundle arguments) {
      this.arguments = Preconditions.checkNotNull(arguments);
      return this;
    }

    @Override
    public PolishBankAccountDialog_SubcomponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  // Per-dialog graph for the Polish variant. Its shape matches the generic dialog, except the
  // string taken from the arguments feeds selectedCountyProvider.
  private final class PolishBankAccountDialog_SubcomponentImpl implements PolishBankAccountDialog.Subcomponent {
    private Provider<Bundle> argumentsProvider;

    private Provider<String> selectedCountyProvider;

    private Provider<View> viewProvider;

    private Provider<Observable<String>> bankAccountContentObservableProvider;

    private Provider<Observable<Unit>> setClickObservableProvider;

    private Provider<Observable<Unit>> cancelClickObservableProvider;

    private Provider<PolishBankAccountPresenter> polishBankAccountPresenterProvider;

    private PolishBankAccountDialog_SubcomponentImpl(PolishBankAccountDialog_SubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PolishBankAccountDialog_SubcomponentBuilder builder) {

      this.argumentsProvider = InstanceFactory.create(builder.arguments);

      // Reads the selectedCounty value out of the arguments Bundle through this dialog's module.
      this.selectedCountyProvider = PolishBankAccountDialog_Subcomponent_Module_SelectedCountyFactory.create(builder.module, argumentsProvider);

      this.viewProvider = InstanceFactory.create(builder.view);

      this.bankAccountContentObservableProvider = PolishBankAccountDialog_Subcomponent_Module_BankAccountContentObservableFactory.create(builder.module, viewProvider);

      this.setClickObservableProvider = PolishBankAccountDialog_Subcomponent_Module_SetClickObservableFactory.create(builder.module, viewProvider);

      this.cancelClickObservableProvider = PolishBankAccountDialog_Subcomponent_Module_CancelClickObservableFactory.create(builder.module, viewProvider);

      // Memoized per dialog instance, and built from the shared outer scheduler and data access
      // providers plus this dialog's own inputs.
      this.polishBankAccountPresenterProvider = DoubleCheck.provider(PolishBankAccountPresenter_Factory.create(uiSchedulerProvider, userDaoProvider, currentLoggedInUserDaoProvider, selectedCountyProvider, bankAccountContentObservableProvider, setClickObservableProvider, cancelClickObservableProvider));
    }

    @Override
    public PolishBankAccountPresenter getPresenter() {
      return polishBankAccountPresenterProvider.get();
    }

    @Override
    public Analytics getFirebaseAnalytics() {
      return firebaseAnalytics$norlalin_releaseProvider.get();
    }
  }

  // Builder for the euro bank account dialog. It requires both arguments and a view.
  private final class EuroBankAccountDialog_SubcomponentBuilder implements EuroBankAccountDialog.Subcomponent.Builder {
    private EuroBankAccountDialog.Subcomponent.Module module;

    private Bundle arguments;

    private View view;

    @Override
    public EuroBankAccountDialog.Subcomponent build() {
      if (module == null) {
        this.module = new EuroBankAccountDialog.Subcomponent.Module();
      }
      if (arguments == null) {
        throw new IllegalStateException(Bundle.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(View.class.getCanonicalName() + " must be set");
      }
      return new EuroBankAccountDialog_SubcomponentImpl(this);
    }

    @Override
    public EuroBankAccountDialog_SubcomponentBuilder arguments(Bundle arguments) {
      this.arguments = Preconditions.checkNotNull(arguments);
      return this;
    }

    @Override
    public EuroBankAccountDialog_SubcomponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  // Per-dialog graph for the euro variant. It adds a second text stream for the SWIFT field
  // alongside the account number stream.
  private final class EuroBankAccountDialog_SubcomponentImpl implements EuroBankAccountDialog.Subcomponent {
    private Provider<Bundle> argumentsProvider;

    private Provider<String> selectedCountyProvider;

    private Provider<View> viewProvider;

    private Provider<Observable<String>> bankAccountContentObservableProvider;

    private Provider<Observable<String>> bankSWIFTContentObservableProvider;

    private Provider<Observable<Unit>> setClickObservableProvider;

    private Provider<Observable<Unit>> cancelClickObservableProvider;

    private Provider<EuroBankAccountPresenter> euroBankAccountPresenterProvider;

    private EuroBankAccountDialog_SubcomponentImpl(EuroBankAccountDialog_SubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EuroBankAccountDialog_SubcomponentBuilder builder) {

      this.argumentsProvider = InstanceFactory.create(builder.arguments);

      this.selectedCountyProvider = EuroBankAccountDialog_Subcomponent_Module_SelectedCountyFactory.create(builder.module, argumentsProvider);

      this.viewProvider = InstanceFactory.create(builder.view);

      this.bankAccountContentObservableProvider = EuroBankAccountDialog_Subcomponent_Module_BankAccountContentObservableFactory.create(builder.module, viewProvider);

      // A second Observable<String> from the same view. Its position in the presenter factory call
      // below is what separates it from the account stream, since both have the same type.
      this.bankSWIFTContentObservableProvider = EuroBankAccountDialog_Subcomponent_Module_BankSWIFTContentObservableFactory.create(builder.module, viewProvider);

      this.setClickObservableProvider = EuroBankAccountDialog_Subcomponent_Module_SetClickObservableFactory.create(builder.module, viewProvider);

      this.cancelClickObservableProvider = EuroBankAccountDialog_Subcomponent_Module_CancelClickObservableFactory.create(builder.module, viewProvider);

      // Eight providers. The account stream precedes the SWIFT stream, and swapping the two
      // Observable<String> arguments would compile but exchange the fields.
      this.euroBankAccountPresenterProvider = DoubleCheck.provider(EuroBankAccountPresenter_Factory.create(uiSchedulerProvider, userDaoProvider, currentLoggedInUserDaoProvider, selectedCountyProvider, bankAccountContentObservableProvider, bankSWIFTContentObservableProvider, setClickObservableProvider, cancelClickObservableProvider));
    }

    @Override
    public EuroBankAccountPresenter getPresenter() {
      return euroBankAccountPresenterProvider.get();
    }

    @Override
    public Analytics getFirebaseAnalytics() {
      return firebaseAnalytics$norlalin_releaseProvider.get();
    }
  }

  // Builder for the USA bank account dialog. It checks its inputs the same way as the other bank
  // account builders.
  private final class USABankAccountDialog_SubcomponentBuilder implements USABankAccountDialog.Subcomponent.Builder {
    private USABankAccountDialog.Subcomponent.Module module;

    private Bundle arguments;

    private View view;

    @Override
    public USABankAccountDialog.Subcomponent build() {
      if (module == null) {
        this.module = new USABankAccountDialog.Subcomponent.Module();
      }
      if (arguments == null) {
        throw new IllegalStateException(Bundle.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(View.class.getCanonicalName() + " must be set");
      }
      return new USABankAccountDialog_SubcomponentImpl(this);
    }

    @Override
    public USABankAccountDialog_SubcomponentBuilder arguments(Bundle arguments) {
      this.arguments = Preconditions.checkNotNull(arguments);
      return this;
    }

    @Override
    public USABankAccountDialog_SubcomponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  // Per-dialog graph for the USA variant. It adds a routing number text stream to the usual
  // account, set and cancel streams.
  private final class USABankAccountDialog_SubcomponentImpl implements USABankAccountDialog.Subcomponent {
    private Provider<Bundle> argumentsProvider;

    private Provider<String> selectedCountyProvider;

    private Provider<View> viewProvider;

    private Provider<Observable<String>> bankAccountContentObservableProvider;

    private Provider<Observable<Unit>> setClickObservableProvider;

    private Provider<Observable<Unit>> cancelClickObservableProvider;

    private Provider<Observable<String>> routingNumberObservableProvider;

    private Provider<USABankAccountPresenter> uSABankAccountPresenterProvider;

    private USABankAccountDialog_SubcomponentImpl(USABankAccountDialog_SubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final USABankAccountDialog_SubcomponentBuilder builder) {

      this.argumentsProvider = InstanceFactory.create(builder.arguments);

      this.selectedCountyProvider = USABankAccountDialog_Subcomponent_Module_SelectedCountyFactory.create(builder.module, argumentsProvider);

      this.viewProvider = InstanceFactory.create(builder.view);

      this.bankAccountContentObservableProvider = USABankAccountDialog_Subcomponent_Module_BankAccountContentObservableFactory.create(builder.module, viewProvider);

      this.setClickObservableProvider = USABankAccountDialog_Subcomponent_Module_SetClickObservableFactory.create(builder.module, viewProvider);

      this.cancelClickObservableProvider = USABankAccountDialog_Subcomponent_Module_CancelClickObservableFactory.create(builder.module, viewProvider);

      // The routing number stream is passed last to the presenter factory, after the two click
      // streams, unlike the euro variant's extra stream, which precedes them.
      this.routingNumberObservableProvider = USABankAccountDialog_Subcomponent_Module_RoutingNumberObservableFactory.create(builder.module, viewProvider);

      // Memoized per dialog instance. The parameter order follows this presenter's constructor,
      // which differs from the euro presenter's.
      this.uSABankAccountPresenterProvider = DoubleCheck.provider(USABankAccountPresenter_Factory.create(uiSchedulerProvider, userDaoProvider, currentLoggedInUserDaoProvider, selectedCountyProvider, bankAccountContentObservableProvider, setClickObservableProvider, cancelClickObservableProvider, routingNumberObservableProvider));
    }

    @Override
    public USABankAccountPresenter getPresenter() {
      return uSABankAccountPresenterProvider.get();
    }

    @Override
    public Analytics getFirebaseAnalytics() {
      return firebaseAnalytics$norlalin_releaseProvider.get();
    }
  }

  // Builder for the account removal dialog. build() demands both arguments and a view, just like
  // the bank account builders.
  private final class KillBankAccountDialog_SubcomponentBuilder implements KillBankAccountDialog.Subcomponent.Builder {
    private KillBankAccountDialog.Subcomponent.Module module;

    private Bundle arguments;

    private View view;

    @Override
    public KillBankAccountDialog.Subcomponent build() {
      if (module == null) {
        this.module = new KillBankAccountDialog.Subcomponent.Module();
      }
      if (arguments == null) {
        throw new IllegalStateException(Bundle.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(View.class.getCanonicalName() + " must be set");
      }
      return new KillBankAccountDialog_SubcomponentImpl(this);
    }

    @Override
    public KillBankAccountDialog_SubcomponentBuilder arguments(Bundle arguments) {
      this.arguments = Preconditions.checkNotNull(arguments);
      return this;
    }

    @Override
    public KillBankAccountDialog_SubcomponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  // Per-dialog graph for account removal. Only the view feeds it: cancel and delete click streams
  // plus the shared outer scheduler and data access providers.
  private final class KillBankAccountDialog_SubcomponentImpl implements KillBankAccountDialog.Subcomponent {
    private Provider<View> viewProvider;

    private Provider<Observable<Unit>> cancelClickObservableProvider;

    private Provider<Observable<Unit>> deleteClickObservableProvider;

    private Provider<KillBankAccountPresenter> killBankAccountPresenterProvider;

    private KillBankAccountDialog_SubcomponentImpl(KillBankAccountDialog_SubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final KillBankAccountDialog_SubcomponentBuilder builder) {

      this.viewProvider = InstanceFactory.create(builder.view);

      this.cancelClickObservableProvider = KillBankAccountDialog_Subcomponent_Module_CancelClickObservableFactory.create(builder.module, viewProvider);

      this.deleteClickObservableProvider = KillBankAccountDialog_Subcomponent_Module_DeleteClickObservableFactory.create(builder.module, viewProvider);

      // Five providers. Cancel comes before delete, and both are Observable<Unit>, so their order
      // alone decides which click triggers removal.
      this.killBankAccountPresenterProvider = DoubleCheck.provider(KillBankAccountPresenter_Factory.create(uiSchedulerProvider, userDaoProvider, currentLoggedInUserDaoProvider, cancelClickObservableProvider, deleteClickObservableProvider));
    }

    @Override
    public KillBankAccountPresenter getPresenter() {
      return killBankAccountPresenterProvider.get();
    }

    @Override
    public Analytics getFirebaseAnalytics() {
      // Shares the enclosing component's analytics provider, so all dialogs and the screen report
      // through the same activity-based source.
      return firebaseAnalytics$norlalin_releaseProvider.get();
    }
  }
}
