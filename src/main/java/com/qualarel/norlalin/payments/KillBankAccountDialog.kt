/*
 * Shows a confirmation dialog for removing a bank account by connecting a presenter, built by a
 * Dagger subcomponent, to a custom inflated view. onCreateDialog inflates the layout and asks the
 * host activity for a subcomponent builder. It binds the fragment arguments and that view, then
 * builds the subcomponent, whose module turns the cancel and delete buttons into click streams for
 * the presenter. The presenter's output streams then drive dismissal, the error text and its
 * visibility, the progress bar and the delete button. Every subscription is kept in one
 * SerialDisposable that onDestroy empties.
 */
package com.qualarel.norlalin.payments

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.qualarel.dagger.FragmentSingleton
import com.qualarel.payments.KillBankAccountPresenter
import com.qualarel.reactive.empty
import com.qualarel.reactive.setFrom
import com.qualarel.norlalin.R
import com.qualarel.norlalin.analytics.Analytics
import com.qualarel.norlalin.extensions.toMessage
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.visibility
import dagger.BindsInstance
import dagger.Provides
import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable
import javax.inject.Named

/**
 * Dialog used for "kill bank account" feature
 */
class KillBankAccountDialog : DialogFragment() {

    /**
     * Receives all subscriptions made in onCreateDialog and is emptied in onDestroy, so UI
     * callbacks stop once the fragment is destroyed.
     */
    private val disposable: SerialDisposable = SerialDisposable()

    /**
     * A new subcomponent is built on every onCreateDialog call, so each created dialog gets its
     * own presenter graph under this scope.
     */
    @FragmentSingleton
    @dagger.Subcomponent(modules = [Subcomponent.Module::class])
    interface Subcomponent {
        val presenter: KillBankAccountPresenter
        val firebaseAnalytics: Analytics

        @dagger.Subcomponent.Builder
        interface Builder {

            /**
             * Both instances must be supplied before build, because Dagger requires every
             * BindsInstance value and the module's providers read the view.
             */
            @BindsInstance
            fun arguments(args: Bundle): Builder

            @BindsInstance
            fun view(@Named("dialogView") view: View): Builder

            fun build(): Subcomponent

            /**
             * The host activity must implement this, since onCreateDialog casts the activity to
             * it, and any other activity makes that cast throw ClassCastException.
             */
            interface Provider {
                fun provideKillBankAccount(): Builder
            }
        }

        @dagger.Module
        class Module {

            /**
             * The named qualifiers keep this stream apart from the delete stream, as both are
             * Observable<Unit>. share lets several subscribers reuse one listener, because
             * RxBinding clicks installs a single OnClickListener that later subscriptions would
             * replace.
             */
            @Provides
            @Named(value = "cancelClickObservable")
            fun cancelClickObservable(
                    @Named("dialogView") view: View
            ): Observable<Unit> {
                return view.findViewById<TextView>(R.id.dialog_delete_bank_account_cancel).clicks()
                        .share()
            }
            @Provides
            @Named(value = "deleteClickObservable")
            fun deleteClickObservable(
                    @Named("dialogView") view: View
            ): Observable<Unit> {
                return view.findViewById<TextView>(R.id.dialog_delete_bank_account_set).clicks()
                        .share()
            }
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {


        val customView = LayoutInflater.from(activity).inflate(R.layout.dialog_delete_bank_account, null)
        val subcomponent = (activity as KillBankAccountDialog.Subcomponent.Builder.Provider)
                .provideKillBankAccount()
                .arguments(arguments)
                .view(customView)
                .build()

        // setFrom gets presenter.dispose first, then one subscription per presenter stream. Each
        // visibility consumer maps true to VISIBLE and false to GONE.
        disposable.setFrom(
                subcomponent.presenter.dispose,

                subcomponent.presenter.dismissDialogObservable
                        .subscribe { dismiss() },

                subcomponent.presenter.errorVisibilityObservable
                        .subscribe(customView.findViewById<TextView>(R.id.dialog_delete_bank_account_error).visibility()),

                subcomponent.presenter.errorObservable
                        .subscribe {
                            // toMessage builds the error text, using the unknown-error string as
                            // illegalStateReason.
                            customView.findViewById<TextView>(R.id.dialog_delete_bank_account_error).text =
                                    it.toMessage(resources,
                                            illegalStateReason = getString(R.string.error_unknown))
                        },

                subcomponent.presenter.progressObservable
                        .subscribe(customView.findViewById<ProgressBar>(R.id.dialog_delete_bank_account_progress)
                                .visibility()),


                subcomponent.presenter.setButtonVisibilityObservable
                        .subscribe(customView.findViewById<TextView>(R.id.dialog_delete_bank_account_set)
                                .visibility())
        )

        // The AlertDialog only hosts the custom view, and its cancel and delete controls come from
        // the layout.
        return AlertDialog.Builder(activity)
                .setView(customView)
                .create()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy so the presenter and view subscriptions are released
        // together.
        disposable.empty()
    }

    companion object {
        private const val EXTRA_CURRENT_ACCOUNT = "extra_current_account"

        /**
         * The argument is always written, even as the default empty string, so the Bundle always
         * holds the key.
         */
        fun newInstance(currentAccount: String = ""): KillBankAccountDialog {
            return KillBankAccountDialog().also {
                it.arguments = Bundle().also {
                    it.putString(EXTRA_CURRENT_ACCOUNT, currentAccount)
                }
            }
        }
    }
}
