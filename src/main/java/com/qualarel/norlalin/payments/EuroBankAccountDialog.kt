/*
 * Shows a bank account and SWIFT entry dialog whose behavior comes from a presenter built by a
 * per-dialog Dagger subcomponent. onCreateDialog inflates the layout and binds the fragment
 * arguments and view into the subcomponent. The module then turns the inputs and the set/cancel
 * buttons into observables for the presenter. The presenter's outputs are subscribed back onto the
 * same view to toggle error, progress and button visibility, show a toast, log analytics and
 * dismiss. Fragments must come from newInstance, because onCreateDialog requires arguments.
 */
package com.qualarel.norlalin.payments

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.app.AlertDialog
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.qualarel.dagger.FragmentSingleton
import com.qualarel.payments.EuroBankAccountPresenter
import com.qualarel.reactive.empty
import com.qualarel.reactive.setFrom
import com.qualarel.norlalin.R
import com.qualarel.norlalin.analytics.Analytics
import com.qualarel.norlalin.extensions.toMessage
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges

import dagger.BindsInstance
import dagger.Provides

import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable

import javax.inject.Named

class EuroBankAccountDialog : DialogFragment() {

    /**
     * Holds everything registered in onCreateDialog so onDestroy can tear it down in one call.
     */
    private val disposable = SerialDisposable()

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_bank_account, null)
        // The cast throws unless the host activity implements Subcomponent.Builder.Provider, and
        // arguments!! throws if the fragment was not created through newInstance.
        val subcomponent = (activity as Subcomponent.Builder.Provider)
                                .provideEuroBankAccount()
                                .arguments(arguments!!)
                                .view(view)
                                .build()

        // The presenter's dispose and every output subscription go through setFrom on the serial
        // disposable, pairing with the empty call in onDestroy.
        disposable.setFrom(subcomponent.presenter.dispose,
                subcomponent.presenter.dismissDialogObservable
                        .subscribe { dismiss() },
                subcomponent.presenter.errorVisibilityObservable.subscribe(RxView.visibility(view.findViewById(R.id.dialog_bank_account_error))),
                subcomponent.presenter.errorObservable
                        .subscribe { error ->
                            view.findViewById<TextView>(R.id.dialog_bank_account_error)
                                    .text = error.toMessage(resources, unprocessableEntityReason = getString(R.string.error_wrong_bank_account))
                        },
                subcomponent.presenter.progressObservable.subscribe(RxView.visibility(view.findViewById(R.id.dialog_bank_account_progress))),
                subcomponent.presenter.setButtonVisibilityObservable.subscribe(RxView.visibility(view.findViewById(R.id.dialog_bank_account_set))),
                subcomponent.presenter.emailSetToastObservable
                        .subscribe {

                            Toast.makeText(
                                    activity,
                                    getString(R.string.payments_bank_account_dialog_has_been_set),
                                    Toast.LENGTH_SHORT).show()
                        },
                subcomponent.presenter.setClickAnalyticsObservable.subscribe {
                    subcomponent.firebaseAnalytics.logBankAccountAdded()
                },
                subcomponent.presenter.swiftErrorObservable.subscribe {

                    // A true value shows the SWIFT error text, and false hides it with INVISIBLE,
                    // which keeps the layout space reserved.
                    if (it){
                        var errorView = view.findViewById<TextView>(R.id.dialog_bank_swift_error)
                        errorView.text = getString(R.string.error_wrong_bank_swift)
                        view.findViewById<TextView>(R.id.dialog_bank_swift_error).visibility = View.VISIBLE

                    }
                    else{
                        view.findViewById<TextView>(R.id.dialog_bank_swift_error).visibility = View.INVISIBLE
                    }

                }

                )

        // No dialog buttons are set; the set and cancel actions come from views inside the
        // inflated layout, exposed by the module.
        return AlertDialog
                .Builder(activity)
                .setView(view)
                .create()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Called after super.onDestroy as the teardown counterpart to the setFrom call in
        // onCreateDialog.
        disposable.empty()
    }

    /**
     * One instance per dialog, scoped with FragmentSingleton, with the Bundle and the inflated
     * view bound as instances for the module.
     */
    @FragmentSingleton
    @dagger.Subcomponent(modules = arrayOf(Subcomponent.Module::class))
    interface Subcomponent {

        val presenter: EuroBankAccountPresenter

        val firebaseAnalytics: Analytics

        @dagger.Subcomponent.Builder
        interface Builder {

            fun build(): Subcomponent

            @BindsInstance
            fun arguments(args: Bundle): Builder

            @BindsInstance
            fun view(@Named("dialogView") view: View): Builder

            /**
             * The host activity implements this so the dialog can obtain a fresh builder.
             */
            interface Provider {
                fun provideEuroBankAccount(): Builder
            }
        }

        @dagger.Module
        class Module {
            @Provides
            @Named("selectedCountry")
            fun selectedCounty(args: Bundle): String {
                // newInstance always stores this key, so the non-null assertion only fails when
                // arguments come from elsewhere.
                return args.getString(EXTRA_SELECTED_COUNTRY)!!
            }

            /**
             * RxBinding clicks allows a single click listener per view, and share lets several
             * presenter subscribers use one upstream subscription instead of replacing each
             * other's listener.
             */
            @Provides
            @Named("setClickObservable")
            fun setClickObservable(@Named("dialogView") view: View): Observable<Unit> =
                    view.findViewById<TextView>(R.id.dialog_bank_account_set)
                            .clicks()
                            .share()

            @Provides
            @Named("cancelClickObservable")
            fun cancelClickObservable(@Named("dialogView") view: View): Observable<Unit> =
                    view.findViewById<TextView>(R.id.dialog_bank_account_cancel)
                            .clicks()
                            .share()

            @Provides
            @Named("bankAccountContentObservable")
            fun bankAccountContentObservable(@Named("dialogView") view: View): Observable<String> {

                // textChanges emits the current text on subscribe and then every edit; mapping to
                // String snapshots the mutable Editable.
                return view.findViewById<EditText>(R.id.dialog_bank_account_input)
                        .textChanges().map { it.toString() }
            }

            @Provides
            @Named("bankSWIFTContentObservable")
            fun bankSWIFTContentObservable(@Named("dialogView") view: View): Observable<String>
            {
                return view.findViewById<EditText>(R.id.dialog_bank_swift_input)
                        .textChanges().map { it.toString() }

            }
        }
    }

    companion object {

        private const val EXTRA_SELECTED_COUNTRY = "extra_selected_country"

        /**
         * Stores selectedCountry under EXTRA_SELECTED_COUNTRY, where the module reads it back as
         * the named selectedCountry value.
         */
        fun newInstance(selectedCountry: String = ""): EuroBankAccountDialog {
            val dialog = EuroBankAccountDialog()
            dialog.arguments = Bundle().apply {
                putString(EXTRA_SELECTED_COUNTRY, selectedCountry)
            }
            return dialog
        }
    }
}
