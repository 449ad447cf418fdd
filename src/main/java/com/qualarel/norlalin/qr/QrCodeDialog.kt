/*
 * Builds the QR-code dialog and wires it to a QrCodePresenter through a Dagger subcomponent.
 * onCreateDialog inflates the dialog view and gets a subcomponent builder from the host activity.
 * It binds the view into the builder and builds it. The module turns the view's OK and cancel
 * clicks and its text field into named observables for the graph. The dialog subscribes to the
 * presenter's error, error-visibility and close streams. onDestroy then drops those subscriptions.
 */
package com.qualarel.norlalin.qr

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.qualarel.dagger.FragmentSingleton
import com.qualarel.qr.QrCodePresenter
import com.qualarel.reactive.empty
import com.qualarel.reactive.setFrom
import com.qualarel.norlalin.R
import com.qualarel.norlalin.extensions.toMessage
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.visibility
import com.jakewharton.rxbinding2.widget.textChanges
import dagger.BindsInstance
import dagger.Provides
import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable
import javax.inject.Named

class QrCodeDialog : DialogFragment() {
    /**
     * This holds the subscriptions made in onCreateDialog, so onDestroy can release them together.
     */
    private val disposable = SerialDisposable()

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(activity!!).inflate(R.layout.dialog_qr_code, null)
        // The host activity must implement Subcomponent.Builder.Provider, otherwise this cast
        // throws ClassCastException.
        val builder = (activity as Subcomponent.Builder.Provider).provide()
        // The view has to be bound before build, because every provider in Module looks up its
        // widget in this exact dialog view.
        val subcomponent = builder.view(view).build()

        disposable.setFrom(
                subcomponent.presenter.errorObservable.subscribe {
                    // Each error is turned into readable text using the fragment's resources
                    // before it is shown.
                    view.findViewById<TextView>(R.id.dialog_qr_code_error).text = it.toMessage(resources)
                },
                subcomponent.presenter.errorVisibilityObservable.subscribe(view.findViewById<TextView>(R.id.dialog_qr_code_error).visibility()),
                subcomponent.presenter.closeDialogObservable.subscribe {
                    // A close signal from the presenter dismisses the dialog.
                    dismiss()
                }
        )

        return AlertDialog.Builder(activity!!)
                .setView(view)
                .create()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The subscriptions are released here, so presenter streams stop touching this dialog's
        // views after destruction.
        disposable.empty()
    }

    /**
     * The subcomponent is scoped per fragment, so bindings annotated with FragmentSingleton are
     * shared within one dialog's graph.
     */
    @FragmentSingleton
    @dagger.Subcomponent(modules = arrayOf(Subcomponent.Module::class))
    interface Subcomponent {
        @dagger.Module
        class Module {
            /**
             * The Named qualifiers keep the two Observable<Unit> bindings apart in the graph.
             */
            @Provides @Named("okClickObservable")
            fun okClickObservable(@Named("dialogView") view: View): Observable<Unit> {
                return view.findViewById<TextView>(R.id.dialog_qr_code_ok).clicks()
            }

            @Provides @Named("cancelClickObservable")
            fun cancelClickObservable(@Named("dialogView") view: View): Observable<Unit> {
                return view.findViewById<TextView>(R.id.dialog_qr_code_cancel).clicks()
            }

            @Provides @Named("emailContentObservable")
            fun emailContentObservable(@Named("dialogView") view: View): Observable<String> {
                // RxBinding's textChanges emits the current text on subscribe and then emits each
                // edit. The CharSequence is copied to a String, so later edits cannot change
                // values that were already emitted.
                return view.findViewById<EditText>(R.id.dialog_qr_code_content).textChanges()
                        .map { it.toString() }
            }
        }

        /**
         * The presenter is created from this graph, with the dialog view and the module's
         * observables available for injection.
         */
        val presenter: QrCodePresenter

        @dagger.Subcomponent.Builder
        interface Builder {
            @BindsInstance
            fun view(@Named("dialogView") view: View): Builder
            fun build(): Subcomponent

            /**
             * The host activity implements this to hand out a fresh subcomponent builder, so the
             * dialog never builds the parent graph itself.
             */
            interface Provider {
                fun provide(): Builder
            }
        }
    }

    companion object {

        /**
         * The dialog needs no arguments, so newInstance only creates the fragment.
         */
        fun newInstance(): QrCodeDialog {
            return QrCodeDialog()
        }
    }
}
