/*
 * Shows a dialog for entering or changing a bank account, with a Dagger-built presenter connected
 * to a custom inflated view. onCreateDialog gets a subcomponent builder from the host activity,
 * binds the fragment arguments and the view, and builds it. Its module gives the presenter the
 * stored current account, the set and cancel clicks and the input text. The dialog then pre-fills
 * the input and chooses its title from the presenter's current account. Presenter streams drive
 * dismissal, the error text and its visibility, progress, the set button, a confirmation toast and
 * an analytics event, all held in one SerialDisposable that onDestroy empties.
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
import com.qualarel.payments.PaymentsBankAccountPresenter
import com.qualarel.reactive.empty
import com.qualarel.reactive.setFrom
import com.qualarel.norlalin.R
import com.qualarel.norlalin.analytics.Analytics
import com.qualarel.norlalin.extensions.toMessage
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.visibility
import com.jakewharton.rxbinding2.widget.textChanges
import dagger.BindsInstance
import dagger.Provides
import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable
import javax.inject.Named

/**
 * Dialog used for setting the bank account
 */
class PaymentsBankAccountDialog : DialogFragment() {

    /**
     * Holds every subscription from onCreateDialog until onDestroy empties it.
     */
    private val disposable: SerialDisposable = SerialDisposable()

    @FragmentSingleton
    @dagger.Subcomponent(modules = [Subcomponent.Module::class])
    interface Subcomponent {
        val presenter: PaymentsBankAccountPresenter

        val firebaseAnalytics: Analytics

        @dagger.Subcomponent.Builder
        interface Builder {

            @BindsInstance
            fun arguments(args: Bundle): Builder

            @BindsInstance
            fun view(@Named("dialogView") view: View): Builder

            fun build(): Subcomponent

            /**
             * The host activity must implement this, because onCreateDialog casts the activity to
             * it and throws ClassCastException otherwise.
             */
            interface Provider {
                fun provideBankAccount(): Builder
            }
        }

        @dagger.Module
        class Module {

            /**
             * Reads back the key that newInstance writes, which is how the presenter learns the
             * account the dialog was opened with.
             */
            @Provides
            @Named(value = "currentAccount")
            fun currentAccount(
                    args: Bundle
            ): String {
                return args.getString(PaymentsBankAccountDialog.EXTRA_CURRENT_ACCOUNT)
            }

            /**
             * share keeps a single RxBinding OnClickListener shared by all subscribers, and the
             * named qualifiers tell apart the two Observable<Unit> click streams.
             */
            @Provides
            @Named(value = "setClickObservable")
            fun setClickObservable(
                    @Named("dialogView") view: View
            ): Observable<Unit> {
                return view.findViewById<TextView>(R.id.dialog_bank_account_set).clicks()
                        .share()
            }

            @Provides
            @Named(value = "cancelClickObservable")
            fun cancelClickObservable(
                    @Named("dialogView") view: View
            ): Observable<Unit> {
                return view.findViewById<TextView>(R.id.dialog_bank_account_cancel).clicks()
                        .share()
            }

            /**
             * RxBinding textChanges emits the current text on subscribe and then every edit. The
             * map turns each Editable snapshot into an immutable String.
             */
            @Provides
            @Named(value = "bankAccountContentObservable")
            fun bankAccountContentObservable(
                    @Named("dialogView") view: View
            ): Observable<String> {

                return view.findViewById<EditText>(R.id.dialog_bank_account_input).textChanges()
                        .map { it.toString() }
            }
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {


        val customView = LayoutInflater.from(activity).inflate(R.layout.dialog_bank_account, null)
        val subcomponent = (activity as PaymentsBankAccountDialog.Subcomponent.Builder.Provider)
                .provideBankAccount()
                .arguments(arguments)
                .view(customView)
                .build()

        // The input shows the account number without the "PL" country prefix
        customView.findViewById<EditText>(R.id.dialog_bank_account_input).setText(subcomponent.presenter.currentAccount.replace("PL",""))
        // An empty current account, as from newInstance() with its default argument, selects the
        // title for setting an account, and any stored value such as PL12345 selects the title for
        // changing it.
        customView.findViewById<TextView>(R.id.dialog_bank_account_title).text =
                if (subcomponent.presenter.currentAccount.isEmpty()) {
            getString(R.string.payments_bank_account_dialog_title)
        } else {
            getString(R.string.payments_bank_account_dialog_change_title)
        }

        // setFrom gets presenter.dispose and then one subscription per stream. Visibility
        // consumers show a view on true and hide it with GONE on false. Each
        // emailSetToastObservable item shows a short toast, and each setClickAnalyticsObservable
        // item logs logBankAccountAdded.
        disposable.setFrom(
                subcomponent.presenter.dispose,

                subcomponent.presenter.dismissDialogObservable
                        .subscribe { dismiss() },

                subcomponent.presenter.errorVisibilityObservable
                        .subscribe(customView.findViewById<TextView>(R.id.dialog_bank_account_error).visibility()),

                subcomponent.presenter.errorObservable
                        .subscribe {
                            // toMessage formats the error, passing the wrong-bank-account string
                            // as unprocessableEntityReason.
                            customView.findViewById<TextView>(R.id.dialog_bank_account_error).text =
                                    it.toMessage(resources,
                                            unprocessableEntityReason = getString(R.string.error_wrong_bank_account))
                        },

                subcomponent.presenter.progressObservable
                        .subscribe(customView.findViewById<ProgressBar>(R.id.dialog_bank_account_progress)
                                .visibility()),


                subcomponent.presenter.setButtonVisibilityObservable
                        .subscribe(customView.findViewById<TextView>(R.id.dialog_bank_account_set)
                                .visibility()),

                subcomponent.presenter.emailSetToastObservable
                        .subscribe { Toast.makeText(activity, getString(R.string.payments_bank_account_dialog_has_been_set),
                                Toast.LENGTH_SHORT).show() },

                subcomponent.presenter.setClickAnalyticsObservable
                        .subscribe { subcomponent.firebaseAnalytics.logBankAccountAdded() }
        )

        // The dialog has no AlertDialog buttons, and all controls come from the inflated layout.
        return AlertDialog.Builder(activity)
                .setView(customView)
                .create()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, releasing every subscription that onCreateDialog registered.
        disposable.empty()
    }

    companion object {
        private const val EXTRA_CURRENT_ACCOUNT = "extra_current_account"

        /**
         * The argument is always stored, even when empty, so the module's currentAccount provider
         * finds the key.
         */
        fun newInstance(currentAccount: String = ""): PaymentsBankAccountDialog {
            return PaymentsBankAccountDialog().also {
                it.arguments = Bundle().also {
                    it.putString(EXTRA_CURRENT_ACCOUNT, currentAccount)
                }
            }
        }
    }
}
