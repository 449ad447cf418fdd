/*
 * Runs the payments screen: the activity lazily builds a Dagger component from the application's
 * component plus itself, and that component supplies a presenter holding the screen logic.
 * onCreate inflates the layout, then binds the presenter's observables to view visibility, text
 * and images, and to events that open the card editor, dialogs or snackbars, or that finish the
 * screen. User clicks flow the other way, through named observables that the module builds from
 * the layout's views. A card typed in the card editor comes back through onActivityResult and is
 * pushed into the presenter. The activity also hands out builders for the dialog subcomponents
 * declared in the module, so those dialogs are injected from this activity's graph.
 */
package com.qualarel.norlalin.payments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.qualarel.dagger.ActivitySingleton
import com.qualarel.payments.PaymentsPresenter
import com.qualarel.reactive.empty
import com.qualarel.reactive.setFrom
import com.qualarel.norlalin.MainApplication
import com.qualarel.norlalin.R
import com.qualarel.norlalin.analytics.Analytics
import com.qualarel.norlalin.extensions.color
import com.qualarel.norlalin.extensions.tintCompat
import com.cooltechworks.creditcarddesign.CardEditActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxbinding2.support.v7.widget.navigationClicks
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.RxTextView
import dagger.BindsInstance
import dagger.Provides
import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable
import javax.inject.Named
import javax.inject.Provider

class PaymentsActivity : AppCompatActivity(),
        PaymentsEmailDialog.Subcomponent.Builder.Provider,
        PaymentsBankAccountDialog.Subcomponent.Builder.Provider,
        PolishBankAccountDialog.Subcomponent.Builder.Provider,
        EuroBankAccountDialog.Subcomponent.Builder.Provider,
        USABankAccountDialog.Subcomponent.Builder.Provider,
        KillBankAccountDialog.Subcomponent.Builder.Provider{

    companion object {

        /**
         * Request code that onActivityResult matches to recognize the card editor's result;
         * results with any other code go to the superclass.
         */
        private const val REQUEST_CREDIT_CARD = 0

        /**
         * Builds the explicit intent that opens this screen; it carries no extras.
         */
        fun newIntent(context: Context) =
                Intent(context, PaymentsActivity::class.java)
    }

    /**
     * Holds the subscriptions made in onCreate, which are set through setFrom and released in
     * onDestroy via empty().
     */
    private val disposable = SerialDisposable()

    /**
     * Built on first access rather than at construction, because the application object and the
     * inflated views are not ready until onCreate. The module's providers call findViewById, so
     * the first access must come after setContentView, and onCreate keeps that order.
     */
    private val component: Component by lazy {
        DaggerPaymentsActivity_Component.builder()
                .mainComponent((application as MainApplication).component())
                .activity(this)
                .build()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before anything reads component.presenter, since the named click observables
        // are built from views of this layout.
        setContentView(R.layout.activity_payments)
        setSupportActionBar(findViewById(R.id.payments_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        findViewById<ProgressBar>(R.id.payments_bank_account_progress).tintCompat(color(R.color.colorPrimary))

        // Each presenter output is bound to a view or an action here, and one stream may drive
        // several views. For example, cardInputVisibility shows or hides both the add-card button
        // and the account button, and bankAccountObservable fills two text views.
        disposable.setFrom(
                component.presenter.addPaymentMethodObservable
                        .subscribe {
                            // Opens the card-entry screen from the card design library; its result
                            // comes back in onActivityResult under REQUEST_CREDIT_CARD.
                            val intent = Intent(this, CardEditActivity::class.java)
                            startActivityForResult(intent, REQUEST_CREDIT_CARD)
                        },

                component.presenter.paymentMethodsVisibilityObservable.subscribe(RxView.visibility(findViewById(R.id.payment_method_view))),
                component.presenter.cardInputVisibility.subscribe(RxView.visibility(findViewById(R.id.payments_add))),
                component.presenter.accountVisibilityObservable.subscribe(RxView.visibility(findViewById(R.id.bank_number_view))),
                component.presenter.cardInputVisibility.subscribe(RxView.visibility(findViewById(R.id.account_button))),

                component.presenter.progressVisibilityObservable.subscribe(RxView.visibility(findViewById(R.id.payments_bank_account_progress))),
                component.presenter.emailContainerVisibilityObservable.subscribe(RxView.visibility(findViewById(R.id.payments_set_email))),
                component.presenter.cardHolderNameObservable.subscribe {
                    findViewById<TextView>(R.id.payment_method_cardholder_name).text = it
                },
                component.presenter.cardNumbersObservable.subscribe {
                    // Formats the presenter's card-number value through the card_number_fmt string
                    // resource instead of showing it raw.
                    findViewById<TextView>(R.id.payment_method_card_numbers).text = getString(R.string.card_number_fmt, it)
                },

                component.presenter.setEmailClickObservable.subscribe {
                    // Shows the email dialog with no fragment tag; this activity implements that
                    // dialog's builder-provider interface through provide().
                    PaymentsEmailDialog.newInstance().show(supportFragmentManager, null)
                },


                component.presenter.bankAccountActionObservable
                        .subscribe {
                            // Setting and changing the account both start with the country picker;
                            // the country's dialog then replaces the account on the server.
                            // show dialog for selecting country
                            SelectCountryDialog.newInstance().show(supportFragmentManager, null)
                        },
                component.presenter.progressVisibilityObservable.subscribe(RxView.visibility(findViewById(R.id.payments_bank_account_progress))),
                component.presenter.actionVisibilityObservable.subscribe(RxView.visibility(findViewById(R.id.payments_bank_account_action))),
                component.presenter.actionVisibilityObservable.subscribe(RxView.visibility(findViewById(R.id.payments_bank_account))),
                // bank account custom information
                component.presenter.bankAccountObservable.subscribe(RxTextView.text(findViewById(R.id.payments_bank_account))),
                component.presenter.accountActionObservable.subscribe(RxTextView.text(findViewById(R.id.payments_bank_account_action))),


                component.presenter.wrongCardDataObservable.subscribe {
                    // Anchors the error snackbar on the add-card button's view.
                    Snackbar.make(findViewById(R.id.payments_add),
                            getString(R.string.error_wrong_card_data),
                            Snackbar.LENGTH_SHORT).show()
                },
                component.presenter.correctCardDataObservable.subscribe {
                    // Only the correct-card stream logs to analytics; the Analytics wrapper comes
                    // from this component's module.
                    component.firebaseAnalytics.logCreditCardAdded()
                },
                component.presenter.closeActivityObservable.subscribe {
                    // The presenter decides when the screen closes; finish() then leads to
                    // onDestroy, which empties the subscriptions.
                    finish()
                },
                component.presenter.bankAccountObservable.subscribe(RxTextView.text(findViewById(R.id.bank_account_number_holder))),
                component.presenter.bankFlagObservable.subscribe {
                        // Builds a drawable name from the presenter's value, so "PL" becomes
                        // drawable/flag_pl, looked up in this app's package; getIdentifier returns
                        // 0 when no such drawable exists.
                        findViewById<ImageView>(R.id.bank_flag_holder)
                                .setImageResource(resources.getIdentifier("drawable/flag_${it.toLowerCase()}", null, packageName))
                },
                component.presenter.deleteBankAccountObservable.subscribe {
                    // Asks the user to confirm removal of the bank account in a dialog whose
                    // builder comes from provideKillBankAccount().
                    KillBankAccountDialog.newInstance().show(supportFragmentManager, null)
                }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.empty()
    }

    /**
     * Only a successful card-editor result is consumed. A null data intent, or any missing extra,
     * yields an empty string, so the presenter always receives a TmpCard with four non-null values
     * and must judge them itself. Cancelled or unrelated results go to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(requestCode == REQUEST_CREDIT_CARD && resultCode == RESULT_OK){
            val cardHolderName = data?.getStringExtra("card_holder_name") ?: ""
            val cardNumber = data?.getStringExtra("card_number") ?: ""
            val cardExpiration = data?.getStringExtra("card_expiry") ?: ""
            val cardCvv = data?.getStringExtra("card_cvv") ?: ""

            // Hands the card to the presenter by emitting on its observer rather than by calling a
            // method.
            component.presenter.tmpCardObserver
                    .onNext(PaymentsPresenter.TmpCard(cardHolderName, cardNumber, cardExpiration, cardCvv))
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Each of these methods fetches a builder through its Provider from this activity's component,
     * so a dialog asking for one gets a builder tied to this activity's graph.
     */
    override fun provide(): PaymentsEmailDialog.Subcomponent.Builder = component.subcomponentBuilderProvider.get()
    override fun provideBankAccount(): PaymentsBankAccountDialog.Subcomponent.Builder = component.bankAccountSubcomponentBuilderProvider.get()
    override fun provideKillBankAccount(): KillBankAccountDialog.Subcomponent.Builder = component.killbankAccountSubcomponentBuilderProvider.get()
    override fun providePolishBankAccount(): PolishBankAccountDialog.Subcomponent.Builder = component.polishbankAccountSubcomponentBuilderProvider.get()
    override fun provideEuroBankAccount(): EuroBankAccountDialog.Subcomponent.Builder = component.eurobankAccountSubcomponentBuilderProvider.get()
    override fun provideUSABankAccount(): USABankAccountDialog.Subcomponent.Builder = component.usabankAccountSubcomponentBuilderProvider.get()

    @ActivitySingleton
    @dagger.Component(
            modules = [Component.Module::class],
            dependencies = [(MainApplication.Component::class)])
    interface Component {

        // Accessors the activity reads directly; the six Provider accessors work because the
        // module lists the matching dialog subcomponents.
        val presenter: PaymentsPresenter
        val subcomponentBuilderProvider: Provider<PaymentsEmailDialog.Subcomponent.Builder>
        val bankAccountSubcomponentBuilderProvider: Provider<PaymentsBankAccountDialog.Subcomponent.Builder>
        val killbankAccountSubcomponentBuilderProvider: Provider<KillBankAccountDialog.Subcomponent.Builder>
        val polishbankAccountSubcomponentBuilderProvider: Provider<PolishBankAccountDialog.Subcomponent.Builder>
        val eurobankAccountSubcomponentBuilderProvider: Provider<EuroBankAccountDialog.Subcomponent.Builder>
        val usabankAccountSubcomponentBuilderProvider: Provider<USABankAccountDialog.Subcomponent.Builder>
        val firebaseAnalytics: Analytics

        @dagger.Component.Builder
        interface Builder {
            fun mainComponent(component: MainApplication.Component): Builder

            /**
             * Binds this activity as AppCompatActivity, the type every module provider takes to
             * reach views, strings and the application context.
             */
            @BindsInstance
            fun activity(activity: AppCompatActivity): Builder

            fun build(): Component
        }

        // Listing the dialog subcomponents here makes their builders injectable in this component,
        // which the Provider accessors above rely on.
        @dagger.Module(subcomponents = arrayOf(PaymentsEmailDialog.Subcomponent::class,
                PaymentsBankAccountDialog.Subcomponent::class,
                PolishBankAccountDialog.Subcomponent::class,
                EuroBankAccountDialog.Subcomponent::class,
                USABankAccountDialog.Subcomponent::class,
                KillBankAccountDialog.Subcomponent::class))
        class Module {

            @Provides
            internal fun firebaseAnalytics(activity: AppCompatActivity): Analytics =
                    Analytics(FirebaseAnalytics.getInstance(activity.applicationContext))

            /**
             * Gives the presenter its bank-account strings from resources: a placeholder for when
             * no account is set, plus the labels for setting or changing one.
             */
            @Provides
            fun androidProvider(activity: AppCompatActivity): PaymentsPresenter.AndroidProvider =
                    object : PaymentsPresenter.AndroidProvider {
                        override fun bankAccountPlaceholder(): String =
                                activity.getString(R.string.payments_bank_account_not_set)

                        override fun setAction(): String =
                                activity.getString(R.string.payments_bank_account_set)

                        override fun changeAction(): String =
                                activity.getString(R.string.payments_bank_account_change)
                    }

            @Provides
            @Named("navigationClickObservable")
            fun navigationClickObservable(activity: AppCompatActivity): Observable<Unit> =
                    activity.findViewById<Toolbar>(R.id.payments_toolbar).navigationClicks()

            @Provides
            @Named("addPaymentMethodObservable")
            fun addPaymentMethodObservable(activity: AppCompatActivity): Observable<Unit> =
                    activity.findViewById<View>(R.id.payments_add).clicks()

            @Provides
            @Named("setEmailClickObservable")
            fun setEmailClickObservable(activity: AppCompatActivity): Observable<Unit> =
                    activity.findViewById<View>(R.id.payments_set_email).clicks()

            /**
             * Bound to account_button, the view whose visibility follows cardInputVisibility in
             * onCreate, not to payments_bank_account_action.
             */
            @Provides
            @Named("bankAccountActionClickObservable")
            fun bankAccountActionClickObservable(activity: AppCompatActivity): Observable<Unit> =
                    activity.findViewById<View>(R.id.account_button).clicks()

            @Provides
            @Named("deletePaymentMethodObservable")
            fun deletePaymentMethodObservable(activity: AppCompatActivity): Observable<Unit> =
                    activity.findViewById<View>(R.id.payment_method_delete).clicks()

            /**
             * Kept separate from deletePaymentMethodObservable: this one follows
             * delete_bank_number_button, the other follows payment_method_delete.
             */
            @Provides
            @Named("deleteBankObservable")
            fun deleteBankObservable(activity: AppCompatActivity): Observable<Unit> =
                    activity.findViewById<View>(R.id.delete_bank_number_button).clicks()
        }
    }
}
