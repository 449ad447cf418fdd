/*
 * Collects a US bank account in a dialog whose logic lives in USABankAccountPresenter.
 * onCreateDialog inflates the layout and asks the hosting activity for a Dagger subcomponent
 * builder, binding the fragment's arguments and the inflated view. Subcomponent.Module turns that
 * view into observables (set and cancel clicks, account and routing-number text) and reads the
 * selected country from the arguments, for the presenter to inject. The dialog then subscribes to
 * the presenter's outputs to dismiss, show errors and progress, toggle the set button, show a
 * toast and log analytics. Arguments must be set through newInstance before the dialog is created,
 * since the builder binds them.
 */
package com.qualarel.norlalin.payments

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.qualarel.dagger.FragmentSingleton
import com.qualarel.payments.USABankAccountPresenter
import com.qualarel.reactive.empty
import com.qualarel.reactive.setFrom
import com.qualarel.norlalin.R
import com.qualarel.norlalin.analytics.Analytics
import com.qualarel.norlalin.extensions.toMessage
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.view.visibility
import com.jakewharton.rxbinding2.widget.textChanges
import dagger.BindsInstance
import dagger.Provides
import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable
import javax.inject.Named

class USABankAccountDialog : DialogFragment() {

    private val disposable = SerialDisposable()

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_usa_bank_account, null)

        // The activity must implement Subcomponent.Builder.Provider, or this cast throws
        // ClassCastException. The view is bound before build() so the Module's providers can look
        // up widgets in it.
        val component = (activity as Subcomponent.Builder.Provider)
                .provideUSABankAccount()
                .arguments(arguments)
                .view(view)
                .build()

        // Hands the presenter's dispose and every view subscription to setFrom on the one
        // SerialDisposable. Error text uses toMessage with the wrong-bank-account string as the
        // unprocessable-entity reason, and the visibility outputs drive the error text, progress
        // bar and set button directly.
        disposable.setFrom(
                component.presenter.dispose,
                component.presenter.dismissDialogObservable.subscribe { dismiss() },
                component.presenter.errorVisibilityObservable.subscribe(view.findViewById<TextView>(R.id.dialog_bank_account_error).visibility()),
                component.presenter.errorObservable.subscribe { error -> view.findViewById<TextView>(R.id.dialog_bank_account_error).text = error.toMessage(this@USABankAccountDialog.resources, unprocessableEntityReason = getString(R.string.error_wrong_bank_account)) },
                component.presenter.progressObservable.subscribe(view.findViewById<ProgressBar>(R.id.dialog_bank_account_progress).visibility()),
                component.presenter.setButtonVisibilityObservable.subscribe(view.findViewById<TextView>(R.id.dialog_bank_account_set).visibility()),
                component.presenter.emailSetToastObservable.subscribe { Toast.makeText(this@USABankAccountDialog.activity, getString(R.string.payments_bank_account_dialog_has_been_set), Toast.LENGTH_SHORT).show() },
                component.presenter.setClickAnalyticsObservable.subscribe {
                    // Logs through the subcomponent's Analytics instance each time the presenter
                    // emits on setClickAnalyticsObservable.
                    component.firebaseAnalytics.logBankAccountAdded()
                })

        return AlertDialog.Builder(activity)
                .setView(view)
                .create()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Called on the same disposable that received the subscriptions in onCreateDialog.
        disposable.empty()
    }

    companion object {

        /**
         * Shared by newInstance, which writes it, and Module.selectedCounty, which reads it back.
         */
        private const val EXTRA_SELECTED_COUNTRY = "extra_selected_country"

        /**
         * The default leaves the country as an empty string; SelectCountryDialog always passes
         * "US".
         */
        fun newInstance(selectedCountry: String = ""): com.qualarel.norlalin.payments.USABankAccountDialog {
            val dialog = com.qualarel.norlalin.payments.USABankAccountDialog()
            val args = Bundle()
            args.putString(EXTRA_SELECTED_COUNTRY, selectedCountry)
            dialog.arguments = args

            return dialog
        }
    }


    @FragmentSingleton
    @dagger.Subcomponent(modules = [(Subcomponent.Module::class)])
    interface Subcomponent {
        val presenter: USABankAccountPresenter
        val firebaseAnalytics: Analytics

        @dagger.Subcomponent.Builder
        interface Builder {
            fun build(): Subcomponent

            /**
             * Binding the Bundle lets the Module read the selected country without holding a
             * fragment reference.
             */
            @BindsInstance
            fun arguments(args: Bundle): Builder

            @BindsInstance
            fun view(@Named("dialogView") view: View): Builder

            /**
             * Implemented by the host activity, which supplies a fresh builder each time the
             * dialog is created.
             */
            interface Provider {
                fun provideUSABankAccount(): Builder
            }

        }

        @dagger.Module
        class Module {

            /**
             * Returns the string stored under EXTRA_SELECTED_COUNTRY by newInstance.
             */
            @Provides @Named("selectedCountry")
            fun selectedCounty(args: Bundle): String = args.getString(EXTRA_SELECTED_COUNTRY)

            /**
             * share() lets several subscribers use one upstream subscription, so one click
             * listener on the set view serves them all.
             */
            @Provides
            @Named("setClickObservable")
            fun setClickObservable(@Named("dialogView") view: View): Observable<Unit> = RxView.clicks(view.findViewById<TextView>(R.id.dialog_bank_account_set))
                    .map { Unit }.share()

            @Provides
            @Named("cancelClickObservable")
            fun cancelClickObservable(@Named("dialogView") view: View): Observable<Unit> = RxView.clicks(view.findViewById<TextView>(R.id.dialog_bank_account_cancel))
                    .map { Unit }.share()

            /**
             * textChanges emits the current text on subscription and then each edit. There is no
             * share(), so each subscriber gets its own listener chain.
             */
            @Provides
            @Named("bankAccountContentObservable")
            fun bankAccountContentObservable(@Named("dialogView") view: View): Observable<String> = view.findViewById<EditText>(R.id.dialog_bank_account_input)
                    .textChanges().map { it.toString() }

            /**
             * Works like the account input, but reads the routing-number field.
             */
            @Provides
            @Named("routingNumberObservable")
            fun routingNumberObservable(@Named("dialogView")  view: View): Observable<String> = view.findViewById<EditText>(R.id.dialog_bank_routing_number)
                    .textChanges().map { it.toString() }

        }
    }
}
