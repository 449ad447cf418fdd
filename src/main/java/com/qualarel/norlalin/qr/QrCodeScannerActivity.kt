/*
 * Hosts a camera view that decodes QR codes and connects a presenter's output streams to views,
 * dialogs, vibration, snackbars, analytics and the camera permission request. A Dagger component,
 * built from the application's component and this activity, supplies the presenter, the scanner
 * view, the permission helper, and the toolbar and click streams that the presenter reads.
 * onCreate subscribes to each presenter stream shown and puts every subscription into one
 * SerialDisposable, which is released in onDestroy. The camera runs only between onResume and
 * onPause. Permission results come back through onRequestPermissionsResult and are handed to
 * RxPermissions.
 */
package com.qualarel.norlalin.qr

import android.Manifest.permission.CAMERA
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.support.annotation.RequiresApi
import android.support.design.widget.Snackbar
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.qualarel.dagger.ActivitySingleton
import com.qualarel.qr.QrCodeScannerPresenter
import com.qualarel.reactive.setFrom
import com.qualarel.norlalin.MainApplication
import com.qualarel.norlalin.R
import com.qualarel.norlalin.analytics.Analytics
import com.qualarel.norlalin.extensions.toMessage
import com.qualarel.norlalin.internal.ProgressManager
import com.qualarel.norlalin.reactive.RxPermissions
import com.qualarel.norlalin.reactive.resultObservable
import com.qualarel.zxing_library.ZXingScannerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.zxing.BarcodeFormat
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar
import com.jakewharton.rxbinding2.view.RxView
import dagger.BindsInstance
import dagger.Provides
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Named
import javax.inject.Provider

class QrCodeScannerActivity : AppCompatActivity(), QrCodeDialog.Subcomponent.Builder.Provider {

    /**
     * Holds all subscriptions made in onCreate, so they live until onDestroy and are not released
     * on pause.
     */
    private val disposable = SerialDisposable()

    /**
     * The component is built on first access. Several module providers call findViewById on the
     * bound activity, so the first access must come after setContentView, as it does in onCreate.
     */
    private val component: Component by lazy {
        DaggerQrCodeScannerActivity_Component
                .builder()
                .mainComponent((application as MainApplication).component())
                .activity(this)
                .build()
    }

    /**
     * Activity.requestPermissions, used below, exists only from API 23.
     */
    @RequiresApi(23)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr_code_scanner)

        setSupportActionBar(findViewById(R.id.qr_scanner_toolbar) as Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Decoding is limited to QR codes, so other barcode formats yield no result.
        component.scanner.setFormats(listOf(BarcodeFormat.QR_CODE))

        (findViewById(R.id.qr_scanner) as FrameLayout).addView(component.scanner)

        // This access creates the presenter. Its own disposable joins the set so that its internal
        // work ends with the activity.
        val presenterDispose = component.presenter.dispose
        val progressDispose = ProgressManager(supportFragmentManager, component.presenter.progressObservable).dispose

        // Each emission shows a new dialog. The dialog gets its dependencies through provide()
        // below.
        val enterCodeDispose = component.presenter.enterCodeClickObservable.subscribe {
            QrCodeDialog.newInstance().show(supportFragmentManager, null)
        }

        val permissionDispose = component.presenter.requestPermissionObservable.subscribe {
            // RxPermissions is given a callback that makes the real system request under
            // PERMISSIONS_REQUEST, so that the answer can be routed back to it in
            // onRequestPermissionsResult.
            component.rxPermissions.request({ permissions ->
                requestPermissions(permissions.toTypedArray(), PERMISSIONS_REQUEST)
            }, listOf(CAMERA))
        }

        // RxView.visibility maps true to VISIBLE and false to GONE.
        val overlayDispose = component.presenter.qrCodeOverlayVisibilityObservable.subscribe(RxView.visibility(findViewById(R.id.qr_code_overlay)))

        val permissionErrorDispose = component.presenter.qrCodePermissionErrorVisibilityObservable.subscribe(RxView.visibility(findViewById(R.id.qr_code_permission_error_grant)))

        val errorDispose = component.presenter.errorObservable.subscribe {
            makeVibrate()
            // toMessage gets the invalid QR code text as a fallback message.
            val snackbar = Snackbar.make(findViewById(R.id.qr_scanner), it.toMessage(resources, getString(R.string.error_invalid_qr_code)), Snackbar.LENGTH_SHORT)
            snackbar.view.setBackgroundColor(ContextCompat.getColor(this, R.color.red))
            snackbar.show()
        }

        val successDispose = component.presenter.successObservable.subscribe {
            makeVibrate()
            showSuccessPopup()
            Snackbar.make(findViewById(R.id.qr_scanner), getString(R.string.qr_scanner_scanned), Snackbar.LENGTH_SHORT).show()
        }

        val analyticsDispose = component.presenter.qrCodeScannedEventAnalyticsObservable.subscribe {
            // Only the second element of the emitted pair is logged.
            component.firebaseAnalytics.logQrCodeScanned(it.second)
        }

        // Reports RESULT_OK to the caller before closing.
        val closeDispose = component.presenter.closeActivityObservable.subscribe {
            setResult(Activity.RESULT_OK)
            finish()
        }

        // INVISIBLE hides the popup but keeps its place in the layout.
        val popupDispose = component.presenter.successPopupObservable.subscribe {
            (findViewById(R.id.qr_success_popup) as LinearLayout).visibility = View.INVISIBLE
        }

        // All eleven subscriptions are handed over together, so a single dispose call ends them
        // all.
        disposable.setFrom(presenterDispose,
                progressDispose,
                enterCodeDispose,
                permissionDispose,
                overlayDispose,
                permissionErrorDispose,
                errorDispose,
                successDispose,
                analyticsDispose,
                closeDispose,
                popupDispose)
    }

    override fun onResume() {
        super.onResume()
        // The camera is started on every resume, because onPause stops it.
        component.scanner.startCamera()
    }

    private fun makeVibrate() {
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Vibrates for 500 milliseconds. Both the error path and the success path call this.
        vibrator.vibrate(500)
    }

    private fun showSuccessPopup() {
        (findViewById(R.id.qr_success_popup) as LinearLayout).visibility = View.VISIBLE
        // The presenter's flag is set together with the view change, so the presenter sees the
        // popup as shown.
        component.presenter.successPopupShown = true
    }

    override fun onPause() {
        super.onPause()
        component.scanner.stopCamera()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_scanner, menu)
        return true
    }

    override fun provide(): QrCodeDialog.Subcomponent.Builder {
        // The Provider supplies a builder each time a dialog asks, and the dialog's subcomponent
        // is created from the activity component.
        return component.subcomponentBuilderProvider.get()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only results for this activity's own request code go to RxPermissions. All others fall
        // through to the default handling.
        if (requestCode == PERMISSIONS_REQUEST) {
            component.rxPermissions.onRequestPermissionsResult(permissions, grantResults)
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Activity-scoped component whose bindings come from the application component plus the module
     * below.
     */
    @ActivitySingleton
    @dagger.Component(dependencies = arrayOf(MainApplication.Component::class), modules = arrayOf(Component.Module::class))
    interface Component {
        val presenter: QrCodeScannerPresenter

        val scanner: ZXingScannerView

        val rxPermissions: RxPermissions

        val firebaseAnalytics: Analytics

        val subcomponentBuilderProvider: Provider<QrCodeDialog.Subcomponent.Builder>

        @dagger.Component.Builder
        interface Builder {

            fun mainComponent(component: MainApplication.Component): Builder

            @BindsInstance
            fun activity(activity: AppCompatActivity): Builder

            fun build(): Component
        }

        @dagger.Module(subcomponents = arrayOf(QrCodeDialog.Subcomponent::class))
        class Module {

            /**
             * This is scoped, so the view added to the layout, the view whose camera is started
             * and stopped, and the source of scannerResultObservable are one instance.
             */
            @ActivitySingleton
            @Provides
            fun scanner(activity: AppCompatActivity) = ZXingScannerView(activity)

            @Provides
            @Named("cameraPermissionObservable")
            fun cameraPermissionObservable(rxPermissions: RxPermissions): Observable<Boolean> {
                // replay(1) with refCount lets a late subscriber receive the latest permission
                // state at once. The upstream is dropped when the last subscriber leaves and is
                // observed again on the next subscription.
                return rxPermissions.observe(listOf(CAMERA))
                        .replay(1)
                        .refCount()
            }

            @Provides
            @Named("scannerResultObservable")
            fun scannerResultObservable(scanner: ZXingScannerView) = scanner.resultObservable().share()

            @Provides
            @Named("enterCodeClickObservable")
            fun enterCodeClickObservable(activity: AppCompatActivity): Observable<Unit> {
                // Only clicks on the enter code menu item pass the filter. Other toolbar items are
                // ignored.
                return RxToolbar.itemClicks(activity.findViewById(R.id.qr_scanner_toolbar) as Toolbar).filter {
                    it.itemId == R.id.menu_enter_code
                }.map { Unit }
            }

            @Provides
            @Named("navigationClickObservable")
            fun navigationClickObservable(activity: AppCompatActivity): Observable<Unit> {
                // Clicks on the toolbar's up arrow, which onCreate enables through
                // setDisplayHomeAsUpEnabled.
                return RxToolbar.navigationClicks(activity.findViewById(R.id.qr_scanner_toolbar) as Toolbar).map { Unit }
            }

            @Provides
            @Named("grantPermissionClickObservable")
            fun grantPermissionClickObservable(activity: AppCompatActivity): Observable<Unit> {
                return RxView.clicks(activity.findViewById(R.id.qr_code_permission_error_grant)).map { Unit }
            }

            @Provides
            @Named("successPopupClickObservable")
            fun successPopupClickObservable(activity: AppCompatActivity): Observable<Unit> {
                return RxView.clicks(activity.findViewById(R.id.qr_success_popup)).map { Unit }
            }

            /**
             * Scoped so that codeObservable and codeObserver wrap the same subject. A value pushed
             * into the observer then reaches the observable's subscribers. PublishSubject does not
             * replay, so only current subscribers see it.
             */
            @ActivitySingleton
            @Provides
            @Named("codeSubject")
            fun codeSubject(): PublishSubject<String> {
                return PublishSubject.create<String>()
            }

            @Provides
            @Named("codeObservable")
            fun codeObservable(@Named("codeSubject") codeSubject: PublishSubject<String>): Observable<String> {
                return codeSubject
            }

            @Provides
            @Named("codeObserver")
            fun codeObserver(@Named("codeSubject") codeSubject: PublishSubject<String>): Observer<String> {
                return codeSubject
            }

            @Provides
            internal fun firebaseAnalytics(activity: AppCompatActivity) =
                    Analytics(FirebaseAnalytics.getInstance(activity.applicationContext))
        }
    }

    companion object {
        /**
         * Request code matched in onRequestPermissionsResult to tell this activity's camera
         * request apart from others.
         */
        private val PERMISSIONS_REQUEST = 0

        fun newIntent(context: Context): Intent = Intent(context, QrCodeScannerActivity::class.java)
    }
}
