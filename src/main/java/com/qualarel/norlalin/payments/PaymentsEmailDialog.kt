/*
 * Shows a dialog in which the user types an email address and submits it, with all logic held in a
 * presenter and this fragment only connecting views to it. onCreateDialog inflates the layout,
 * asks the host activity for a Dagger builder, binds the inflated view and builds a subcomponent.
 * That subcomponent's module turns the set and cancel clicks and the input text into observables
 * for the presenter. The presenter's output streams then drive visibility, error text, a toast and
 * dismissal. Their subscriptions and the presenter's dispose go to setFrom on one
 * SerialDisposable, which onDestroy passes to empty().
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
import android.util.Patterns

import com.qualarel.dagger.FragmentSingleton
import com.qualarel.payments.PaymentsEmailPresenter
import com.qualarel.reactive.empty
import com.qualarel.reactive.setFrom
import com.qualarel.norlalin.R
import com.qualarel.norlalin.extensions.toMessage
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView

import dagger.BindsInstance
import dagger.Provides

import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable

import javax.inject.Named

class PaymentsEmailDialog: DialogFragment() {

    /**
     * Created with the fragment, so each dialog instance has its own; onCreateDialog fills it and
     * onDestroy empties it.
     */
    private val disposable = SerialDisposable()

    /**
     * The view is inflated with no parent because AlertDialog attaches it later through setView,
     * so the lint warning about a null root does not apply.
     */
    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogView = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_payments_email, null)

        // The host activity must implement Subcomponent.Builder.Provider, or this cast throws
        // ClassCastException. The view must be bound before build() because every click and text
        // provider in Module needs the "dialogView" binding.
        val subcomponent = (activity as Subcomponent.Builder.Provider)
                .provide()
                .view(dialogView)
                .build()

        // Every view except the error text is looked up once, here; the error text is looked up
        // again on each emission inside its lambda.
        disposable.setFrom(
                subcomponent.presenter.dispose,
                subcomponent.presenter.dismissDialogObservable
                        .subscribe { dismiss() },
                subcomponent.presenter.errorVisibilityObservable
                        .subscribe(RxView.visibility(dialogView.findViewById(R.id.dialog_email_error))),
                subcomponent.presenter.errorObservable
                        .subscribe { dialogView.findViewById<TextView>(R.id.dialog_email_error).text = it.toMessage(resources) },
                subcomponent.presenter.progressObservable
                        .subscribe(RxView.visibility(dialogView.findViewById(R.id.dialog_email_progress))),
                subcomponent.presenter.setButtonVisibilityObservable
                        .subscribe(RxView.visibility(dialogView.findViewById(R.id.dialog_email_set))),
                subcomponent.presenter.emailSetToastObservable
                        .subscribe {
                            Toast.makeText(activity,
                                    getString(R.string.payments_email_dialog_has_been_set),
                                    Toast.LENGTH_SHORT).show()
                        }
        )
        // The dialog has no built-in buttons; set and cancel live inside dialogView and reach the
        // presenter only through Module's click observables.
        return AlertDialog.Builder(activity)
                .setView(dialogView)
                .create()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.empty()
    }

    companion object {

        /**
         * Takes no arguments, so nothing has to survive in the fragment's arguments bundle.
         */
        fun newInstance() = PaymentsEmailDialog()
    }

    /**
     * Scoped to FragmentSingleton, so the presenter and everything it depends on is built once per
     * subcomponent, which means once per onCreateDialog call.
     */
    @dagger.Subcomponent(
            modules = arrayOf(
                    Subcomponent.Module::class))
    @FragmentSingleton
    interface Subcomponent {

        val presenter: PaymentsEmailPresenter

        @dagger.Module
        class Module {
            @Provides
            fun emailValiator(): PaymentsEmailPresenter.EmailValidator = object : PaymentsEmailPresenter.EmailValidator {
                override fun validate(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
            }

            @Provides
            @Named("setClickObservable")
            fun setClickObservable(
                    @Named("dialogView") view: View) =
                    RxView.clicks(view.findViewById(R.id.dialog_email_set))
                            .map(VoidToUnit)

            @Provides
            @Named("cancelClickObservable")
            fun cancelClickObservable(
                    @Named("dialogView") view: View) =
                    RxView.clicks(view.findViewById(R.id.dialog_email_cancel))
                            .map(VoidToUnit)

            /**
             * textChanges emits the current text right away on subscribe. toString() snapshots the
             * CharSequence, which may be a mutable Editable, so later edits cannot change a value
             * already emitted.
             */
            @Provides
            @Named("emailContentObservable")
            fun emailContentObservable(@Named("dialogView") view: View): Observable<String> {
                return RxTextView.textChanges(view.findViewById(R.id.dialog_email_input))
                        .map { it.toString() }
            }

        }

        /**
         * Dagger's build() throws IllegalStateException if view() has not been called, since the
         * view is a required bound instance.
         */
        @dagger.Subcomponent.Builder
        interface Builder {
            fun build(): Subcomponent

            @BindsInstance
            fun view(@Named("dialogView") view: View): Builder

            interface Provider {

                fun provide(): Builder
            }
        }
    }
}
