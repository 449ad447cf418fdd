/*
 * Shows a dialog in which the user types a bank account and submits it, following the same
 * presenter wiring as the email dialog. It also carries an arguments bundle holding a selected
 * country string. It maps a rejected entry to a specific wrong-account message. It logs an
 * analytics event on set clicks. The host activity supplies a builder, which is given both the
 * arguments and the inflated view before build(). The resulting presenter's streams are
 * subscribed, and those subscriptions together with its dispose go to setFrom on one
 * SerialDisposable that onDestroy passes to empty().
 */
package com.qualarel.norlalin.payments

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.qualarel.dagger.FragmentSingleton
import com.qualarel.payments.PolishBankAccountPresenter
import com.qualarel.reactive.empty
import com.qualarel.reactive.setFrom
import com.qualarel.norlalin.R
import com.qualarel.norlalin.analytics.Analytics
import com.qualarel.norlalin.extensions.toMessage
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView

import dagger.BindsInstance
import dagger.Provides

import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable

import javax.inject.Named

class PolishBankAccountDialog : DialogFragment() {

    private val disposable = SerialDisposable()

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogView = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_polish_bank_account, null)

        // arguments is always set when the dialog comes from newInstance. Binding the bundle lets
        // Module read the selected country, and binding the view feeds the click and text
        // providers; build() needs both.
        val subcomponent = (activity as Subcomponent.Builder.Provider)
            .providePolishBankAccount()
            .arguments(arguments!!)
            .view(dialogView)
            .build()

        // The error text passes unprocessableEntityReason so that a rejected account shows the
        // wrong-bank-account string rather than toMessage's default text for that case.
        disposable.setFrom(
            subcomponent.presenter.dispose,
            subcomponent.presenter.dismissDialogObservable
                .subscribe { dismiss() },
            subcomponent.presenter.errorVisibilityObservable
                .subscribe(RxView.visibility(dialogView.findViewById(R.id.dialog_bank_account_error))),
            subcomponent.presenter.errorObservable
                .subscribe { error ->
                    dialogView.findViewById<TextView>(R.id.dialog_bank_account_error).text = error.toMessage(
                        resources,
                        unprocessableEntityReason = getString(R.string.error_wrong_bank_account)
                    )
                },
            subcomponent.presenter.progressObservable
                .subscribe(RxView.visibility(dialogView.findViewById(R.id.dialog_bank_account_progress))),
            subcomponent.presenter.setButtonVisibilityObservable
                .subscribe(RxView.visibility(dialogView.findViewById(R.id.dialog_bank_account_set))),
            subcomponent.presenter.emailSetToastObservable
                .subscribe {
                    // The stream keeps the presenter's emailSetToastObservable name but shows the
                    // bank-account confirmation string.
                    Toast.makeText(
                        activity,
                        getString(R.string.payments_bank_account_dialog_has_been_set),
                        Toast.LENGTH_SHORT
                    ).show()
                },
            subcomponent.presenter.setClickAnalyticsObservable
                .subscribe { subcomponent.firebaseAnalytics.logBankAccountAdded() }
        )
        // Set and cancel are buttons inside dialogView, not AlertDialog buttons, so their clicks
        // reach the presenter only through Module.
        return AlertDialog.Builder(activity)
            .setView(dialogView)
            .create()
    }

    /**
     * Tying release to onDestroy keeps the subscriptions alive for the fragment's whole life,
     * including while the dialog is recreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable.empty()
    }

    companion object {
        /**
         * Key under which newInstance stores the country and Module.selectedCounty reads it back.
         */
        private const val EXTRA_SELECTED_COUNTRY = "extra_selected_country"

        /**
         * Storing the country in the arguments bundle rather than a field lets the FragmentManager
         * restore it when the fragment is recreated.
         */
        fun newInstance(selectedCountry: String = ""): PolishBankAccountDialog {
            return PolishBankAccountDialog().also {
                it.arguments = Bundle().also {
                    it.putString(EXTRA_SELECTED_COUNTRY, selectedCountry)
                }
            }
        }
    }

    @dagger.Subcomponent(
        modules = [
            Subcomponent.Module::class
        ]
    )
    @FragmentSingleton
    interface Subcomponent {
        /**
         * Exposed so onCreateDialog can call logBankAccountAdded directly each time
         * setClickAnalyticsObservable emits.
         */
        val firebaseAnalytics: Analytics

        val presenter: PolishBankAccountPresenter

        @dagger.Subcomponent.Builder
        interface Builder {
            fun build(): Subcomponent

            @BindsInstance
            fun view(@Named("dialogView") view: View): Builder

            /**
             * Bound without a name, so the bundle is the only unqualified Bundle this subcomponent
             * can inject, as selectedCounty requires.
             */
            @BindsInstance
            fun arguments(args: Bundle): Builder

            interface Provider {
                fun providePolishBankAccount(): Builder
            }
        }

        @dagger.Module
        class Module {
            /**
             * The !! throws if the key is absent; bundles built by newInstance always contain it.
             */
            @Provides
            @Named("selectedCountry")
            fun selectedCounty(args: Bundle): String = args.getString(EXTRA_SELECTED_COUNTRY)!!

            /**
             * RxView.clicks installs a single OnClickListener, so a second direct subscription
             * would replace the first one's listener. share() lets every subscriber, for example
             * one for the set action and one for analytics, use one listener.
             */
            @Provides
            @Named("setClickObservable")
            fun setClickObservable(
                @Named("dialogView") view: View
            ): Observable<Unit> {
                return RxView.clicks(view.findViewById(R.id.dialog_bank_account_set))
                    .map(VoidToUnit)
                    .share()
            }

            /**
             * Shared for the same reason as the set clicks, so several subscribers do not override
             * each other's click listener.
             */
            @Provides
            @Named("cancelClickObservable")
            fun cancelClickObservable(
                @Named("dialogView") view: View
            ): Observable<Unit> {
                return RxView.clicks(view.findViewById(R.id.dialog_bank_account_cancel))
                    .map(VoidToUnit)
                    .share()
            }

            @Provides
            @Named("bankAccountContentObservable")
            fun bankAccountContentObservable(@Named("dialogView") view: View): Observable<String> {
                // Emits the current text at once on subscribe, then each change. Each value is
                // copied to a String so later edits cannot change a value already emitted.
                return RxTextView.textChanges(view.findViewById(R.id.dialog_bank_account_input))
                    .map { it.toString() }
            }
        }
    }
}
