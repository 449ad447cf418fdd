package com.qualarel.norlalin.internal

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.qualarel.dagger.FragmentSingleton
import com.qualarel.reactive.empty
import com.qualarel.reactive.setFrom
import com.qualarel.norlalin.R
import com.qualarel.norlalin.analytics.Analytics
import com.qualarel.norlalin.intentHelper.IntentHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxbinding2.view.clicks
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.Provides
import io.reactivex.disposables.SerialDisposable
import java.io.IOException
import javax.inject.Named

class PhotoSourceDialog : DialogFragment() {

    /**
     * One holder for both click subscriptions, so onDestroyView can release them together.
     */
    private val disposable = SerialDisposable()

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogView = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_photo_source, null)
        // Precondition: the fragment must be created through newInstance, or arguments is null and
        // the !! throws.
        val requestCode = arguments!!.getInt(EXTRA_REQUEST_CODE)

        // The host activity must implement Subcomponent.Builder.Provider, or this cast throws. A
        // fresh subcomponent is built each time the dialog is created.
        val component = (activity as Subcomponent.Builder.Provider).provide().build()
        disposable.setFrom(
                dialogView.findViewById<TextView>(R.id.photo_source_camera).clicks().subscribe {
                    try {
                        // If starting the capture throws IOException, the analytics call is
                        // skipped and a toast is shown instead. dismiss still runs in both cases.
                        component.intentHelper.requestCaptureImage(activity!! ,requestCode)
                        component.firebaseAnalytics.logProfilePictureAdded()
                    } catch (e: IOException) {
                        Toast.makeText(activity, getString(R.string.error_could_not_take_photo), Toast.LENGTH_SHORT)
                                .show()
                    }
                    dismiss()
                },
                dialogView.findViewById<TextView>(R.id.photo_source_gallery).clicks().subscribe {
                    // This branch has no IOException handling. Whichever option is picked, the
                    // same requestCode is passed on.
                    component.intentHelper.requestFiles(activity!!, "image/*", false, requestCode)
                    component.firebaseAnalytics.logProfilePictureAdded()
                    dismiss()
                }
        )
        return AlertDialog.Builder(activity)
                .setView(dialogView)
                .create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the click subscriptions along with the view. A later onCreateDialog subscribes
        // again.
        disposable.empty()
    }

    @FragmentSingleton
    @dagger.Subcomponent(modules = arrayOf(Subcomponent.Module::class))
    interface Subcomponent {
        val intentHelper: IntentHelper
        val permissions: RxPermissions

        @get:Named("dialogAnalytics")
        val firebaseAnalytics: Analytics

        @dagger.Module
        class Module {
            @Provides
            @Named("dialogAnalytics")
            internal fun firebaseAnalytics(activity: AppCompatActivity): Analytics =
                    Analytics(FirebaseAnalytics.getInstance(activity.applicationContext))
        }

        @dagger.Subcomponent.Builder
        interface Builder {
            fun build(): Subcomponent

            interface Provider {
                fun provide(): Builder
            }
        }
    }

    companion object {

        private const val EXTRA_REQUEST_CODE = "extra_request_code"

        fun newInstance(requestCode: Int): PhotoSourceDialog {
            val dialog = PhotoSourceDialog()
            val arguments = Bundle()
            arguments.putInt(EXTRA_REQUEST_CODE, requestCode)
            dialog.arguments = arguments
            return dialog
        }
    }
}
