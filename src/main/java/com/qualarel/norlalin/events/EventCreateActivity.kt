/*
 * Runs the screen for creating an event. A Dagger component built for this activity turns the
 * layout's fields, toolbar items and image views into observables that EventCreatePresenter
 * consumes. The lazy component's providers call findViewById, so setContentView must run before
 * the presenter is first used. onCreate subscribes to the presenter's outputs to show dialogs,
 * pickers, images, text and toasts, and onDestroy releases those subscriptions together. Photo and
 * place picker results come back through onActivityResult and go into presenter observers, and
 * spinner selections push currency strings.
 */
package com.qualarel.norlalin.events

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.SwitchCompat
import android.support.v7.widget.Toolbar
import android.text.format.DateUtils
import android.view.Menu
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.Toast
import com.qualarel.dagger.ActivitySingleton
import com.qualarel.events.EventCreatePresenter
import com.qualarel.reactive.setFrom
import com.qualarel.norlalin.MainApplication
import com.qualarel.norlalin.R
import com.qualarel.norlalin.analytics.Analytics
import com.qualarel.norlalin.drawables.OverlayDrawable
import com.qualarel.norlalin.extensions.hideKeyboard
import com.qualarel.norlalin.extensions.toMessage
import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao
import com.qualarel.norlalin.intentHelper.IntentHelper
import com.qualarel.norlalin.internal.PhotoSourceDialog
import com.qualarel.norlalin.internal.ProgressManager
import com.qualarel.norlalin.internal.datePickerDialog
import com.qualarel.norlalin.internal.playServicesAvailable
import com.qualarel.norlalin.internal.timePickerDialog
import com.qualarel.norlalin.payments.EuroBankAccountDialog
import com.qualarel.norlalin.payments.PaymentsActivity
import com.qualarel.norlalin.reactive.priceTextWatcherObservable
import com.qualarel.norlalin.views.ForegroundImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.location.places.AutocompleteFilter
import com.google.android.gms.location.places.ui.PlaceAutocomplete
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxbinding2.support.v7.widget.itemClicks
import com.jakewharton.rxbinding2.support.v7.widget.navigationClicks
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.BindsInstance
import dagger.Provides
import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Named
import javax.inject.Provider
import kotlinx.android.extensions.ContainerOptions

@ContainerOptions
class EventCreateActivity : AppCompatActivity(), PhotoSourceDialog.Subcomponent.Builder.Provider,
        EuroBankAccountDialog.Subcomponent.Builder.Provider, AdapterView.OnItemSelectedListener {

    /**
     * Loaded once from resources; setSpinner reorders this same array in place, and onItemSelected
     * indexes it, so spinner positions always follow the reordered order.
     */
    private val currencies by lazy { resources.getStringArray(R.array.currency_array) }

    /**
     * Each call gets a builder from the component's Provider, so each PhotoSourceDialog builds its
     * own subcomponent against this activity's graph.
     */
    override fun provide(): PhotoSourceDialog.Subcomponent.Builder {
        return component.subcomponentBuilderProvider.get()
    }

    /**
     * Same pattern as provide, for the bank account dialog's subcomponent.
     */
    override fun provideEuroBankAccount(): EuroBankAccountDialog.Subcomponent.Builder {
        return component.bankAccountSubcomponentBuilderProvider.get()
    }

    /**
     * Holds the single composite result of setFrom in onCreate; disposing it in onDestroy ends
     * every presenter subscription at once.
     */
    private val disposable = SerialDisposable()

    /**
     * Built on first access. The first access is in setSpinner, after setContentView, which the
     * findViewById-based providers below depend on.
     */
    private val component: Component by lazy {
        DaggerEventCreateActivity_Component.builder()
                .mainComponent((application as MainApplication).component())
                .activity(this)
                .build()
    }

    /**
     * Activity-scoped graph that extends MainApplication.Component. Scoped bindings here (Glide,
     * RxPermissions) exist once per activity instance.
     */
    @dagger.Component(modules = arrayOf(Component.Module::class), dependencies = arrayOf(MainApplication.Component::class))
    @ActivitySingleton
    interface Component {
        val presenter: EventCreatePresenter
        val glide: RequestManager
        val subcomponentBuilderProvider: Provider<PhotoSourceDialog.Subcomponent.Builder>
        val intentHelper: IntentHelper
        val firebaseAnalytics: Analytics
        val hostTutorialStatsDao: UserFlagsStatusDao
        val bankAccountSubcomponentBuilderProvider: Provider<EuroBankAccountDialog.Subcomponent.Builder>

        @dagger.Component.Builder
        interface Builder {
            fun mainComponent(component: MainApplication.Component): Builder
            // Binds this activity as the AppCompatActivity that every provider in Module receives.
            @BindsInstance
            fun activity(activity: AppCompatActivity): Builder
            fun build(): Component
        }

        @dagger.Module(subcomponents = arrayOf(PhotoSourceDialog.Subcomponent::class, EuroBankAccountDialog.Subcomponent::class))
        class Module {

            /**
             * Glide.with(activity) ties image requests to the activity lifecycle, and the scope
             * keeps one RequestManager for all four image views.
             */
            @ActivitySingleton
            @Provides
            fun glide(activity: AppCompatActivity): RequestManager {
                return Glide.with(activity)
            }

            /**
             * Scoped so that all four image click streams share one RxPermissions instance.
             */
            @ActivitySingleton
            @Provides
            fun permissions(activity: AppCompatActivity): RxPermissions {
                return RxPermissions(activity)
            }

            /**
             * Unscoped, so each injection wraps a FirebaseAnalytics instance obtained from the
             * application context.
             */
            @Provides
            internal fun firebaseAnalytics(activity: AppCompatActivity): Analytics {
                return Analytics(FirebaseAnalytics.getInstance(activity.applicationContext))
            }

            @Provides
            fun context(activity: AppCompatActivity): Context {
                return activity
            }

            /**
             * The text streams map each CharSequence to a String. share() lets several subscribers
             * use one text watcher while any of them is subscribed.
             */
            @Provides
            @Named("nameObservable")
            fun nameObservable(activity: AppCompatActivity) : Observable<String> = activity.findViewById<EditText>(R.id.new_event_name).textChanges().map { it.toString() }.share()

            @Provides
            @Named("phoneObservable")
            fun phoneObservable(activity: AppCompatActivity) : Observable<String> = activity.findViewById<EditText>(R.id.new_event_phone_number).textChanges().map { it.toString() }.share()

            @Provides
            @Named("descriptionObservable")
            fun descriptionObservable(activity: AppCompatActivity) : Observable<String> = activity.findViewById<EditText>(R.id.new_event_description).textChanges().map { it.toString() }.share()

            @Provides
            @Named("guestCountObservable")
            fun guestCountObservable(activity: AppCompatActivity) : Observable<String> = activity.findViewById<EditText>(R.id.new_event_guest_count).textChanges().map { it.toString() }.share()

            @Provides
            @Named("ticketPriceObservable")
            fun ticketPriceObservable(activity: AppCompatActivity) : Observable<String> = activity.findViewById<EditText>(R.id.new_event_ticket_price).textChanges().map { it.toString() }.share()

            @Provides
            @Named("ticketCountObservable")
            fun ticketCountObservable(activity: AppCompatActivity) : Observable<String> = activity.findViewById<EditText>(R.id.new_event_ticket_count).textChanges().map { it.toString() }.share()

            @Provides
            @Named("privateEventClickObservable")
            fun privateEventClickObservable(activity: AppCompatActivity) : Observable<Unit> = activity.findViewById<LinearLayout>(R.id.new_event_private_container).clicks().share()

            /**
             * Filters toolbar menu clicks down to menu_add; that item exists only after
             * onCreateOptionsMenu inflates R.menu.menu_add.
             */
            @Provides
            @Named("addClickObservable")
            fun addClickObservable(activity: AppCompatActivity) : Observable<Unit> = activity.findViewById<Toolbar>(R.id.new_event_toolbar).itemClicks().filter { it.itemId == R.id.menu_add }.map { Unit }.share()

            @Provides
            @Named("navigationClickObservable")
            fun navigationClickObservable(activity: AppCompatActivity) : Observable<Unit> = activity.findViewById<Toolbar>(R.id.new_event_toolbar).navigationClicks()

            @Provides
            @Named("dateClickObservable")
            fun dateClickObservable(activity: AppCompatActivity) : Observable<Unit> = activity.findViewById<EditText>(R.id.new_event_date).clicks().share()

            @Provides
            @Named("endDateClickObservable")
            fun endDateClickObservable(activity: AppCompatActivity) : Observable<Unit> = activity.findViewById<EditText>(R.id.new_event_end_date).clicks().share()

            /**
             * Each click is run through permissions.ensure for CAMERA and WRITE_EXTERNAL_STORAGE,
             * which emits true only when both are granted and false otherwise. The second share()
             * keeps one permission request per click however many subscribers there are.
             */
            @Provides
            @Named("coverClickObservable")
            fun coverClickObservable(activity: AppCompatActivity, permissions: RxPermissions) : Observable<Boolean> = activity.findViewById<ForegroundImageView>(R.id.new_event_cover)
                    .clicks()
                    .share()
                    .compose(permissions.ensure(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    .share()

            @Provides
            @Named("firstImageClickObservable")
            fun firstImageClickObservable(activity: AppCompatActivity, permissions: RxPermissions): Observable<Boolean> = activity.findViewById<ForegroundImageView>(R.id.new_event_first_image)
                    .clicks()
                    .share()
                    .compose(permissions.ensure(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    .share()

            @Provides
            @Named("secondImageClickObservable")
            fun secondImageClickObservable(activity: AppCompatActivity, permissions: RxPermissions): Observable<Boolean> = activity.findViewById<ForegroundImageView>(R.id.new_event_second_image)
                    .clicks()
                    .share()
                    .compose(permissions.ensure(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    .share()

            @Provides
            @Named("thirdImageClickObservable")
            fun thirdImageClickObservable(activity: AppCompatActivity, permissions: RxPermissions): Observable<Boolean> = activity.findViewById<ForegroundImageView>(R.id.new_event_third_image)
                    .clicks()
                    .share()
                    .compose(permissions.ensure(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    .share()

            @Provides
            @Named("locationClickObservable")
            fun locationClickObservable(activity: AppCompatActivity) : Observable<Unit> = activity.findViewById<EditText>(R.id.new_event_address).clicks().share()

            @Provides
            fun androidProvider(): EventCreatePresenter.AndroidProvider = object : EventCreatePresenter.AndroidProvider {
                // With inJustDecodeBounds set, decodeFile reads only the header and fills
                // outWidth/outHeight; for a 4000x3000 JPEG this returns Size(4000, 3000). If the
                // file cannot be decoded the dimensions are not positive, and an IOException is
                // thrown instead.
                override fun bitmapSize(file: File): EventCreatePresenter.Size {
                    // Decode only the image bounds, without loading the bitmap into memory
                    val bmOptions = BitmapFactory.Options()
                    bmOptions.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(file.absolutePath, bmOptions)
                    if (bmOptions.outHeight > 0 && bmOptions.outWidth > 0) {
                        return EventCreatePresenter.Size(bmOptions.outWidth, bmOptions.outHeight)
                    } else {
                        throw IOException("Could not get image dimensions: " + file)
                    }
                }
            }

            /**
             * The presenter subscribes to this at onCreate with no consumer, so the watcher on the
             * ticket price field stays active until disposal.
             */
            @Provides
            @Named("priceTextWatcherObservable")
            fun priceTextWatcherObservable(activity: AppCompatActivity): Observable<Unit> = activity.findViewById<EditText>(R.id.new_event_ticket_price).priceTextWatcherObservable().share()

        }
    }

    /**
     * Order matters: the layout and toolbar must exist before setSpinner first touches the
     * component and before the presenter's injected streams look up views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_event)
        setSupportActionBar(findViewById<Toolbar>(R.id.new_event_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Also triggers the lazy component build, which is why it follows setContentView.
        setSpinner()
        // All presenter outputs are subscribed here and held together. Date selection chains a
        // date picker into dateObserver, then a time picker into timeAndDateObserver. The result
        // is shown as HH:mm when it is today, e.g. 18:30, and otherwise as dd.MM HH:mm, e.g. 05.07
        // 18:30. The end date follows the same chain with the end observers.
        disposable.setFrom(
                component.presenter.dispose,
                component.presenter.priceTextWatcherObservable.subscribe(),
                ProgressManager(supportFragmentManager, component.presenter.progressObservable).dispose,
                component.presenter.privateEventStateObservable.subscribe { findViewById<SwitchCompat>(R.id.new_event_private_switch).setChecked(it) },
                component.presenter.errorDialogObservable.subscribe {
                    // The OK button only dismisses; the error is turned into text by toMessage
                    // using resources.
                    AlertDialog.Builder(this)
                            .setTitle(getString(R.string.error_dialog_title))
                            .setMessage(it.toMessage(resources))
                            .setPositiveButton(android.R.string.ok) { _, _ ->
                                Unit
                            }
                            .show()
                },
                component.presenter.dateChooserObservable.subscribe { datePickerDialog(this, it, component.presenter.dateObserver) },
                component.presenter.timeChooserObservable.subscribe { timePickerDialog(this, it, component.presenter.timeAndDateObserver) },
                component.presenter.timeAndDateObservable.subscribe { findViewById<EditText>(R.id.new_event_date).setText(if (DateUtils.isToday(it)) SimpleDateFormat("HH:mm", Locale.getDefault()).format(it) else SimpleDateFormat("dd.MM HH:mm", Locale.getDefault()).format(it)) },
                component.presenter.endDateChooserObservable.subscribe { datePickerDialog(this, it, component.presenter.endDateObserver) },
                component.presenter.endTimeChooserObservable.subscribe { timePickerDialog(this, it, component.presenter.endTimeAndDateObserver) },
                component.presenter.endTimeAndDateObservable.subscribe { findViewById<EditText>(R.id.new_event_end_date).setText(if (DateUtils.isToday(it)) SimpleDateFormat("HH:mm", Locale.getDefault()).format(it) else SimpleDateFormat("dd.MM HH:mm", Locale.getDefault()).format(it)) },
                component.presenter.displayEventCreatedToastObservable.subscribe { Toast.makeText(this, getString(R.string.new_event_created), Toast.LENGTH_SHORT).show() },
                component.presenter.requestImageObservable.subscribe { supportFragmentManager.beginTransaction().add(PhotoSourceDialog.newInstance(it.position), null).commitAllowingStateLoss() },
                component.presenter.coverImageObservable.subscribe { loadImage(it, findViewById<ForegroundImageView>(R.id.new_event_cover)) },
                component.presenter.firstImageObservable.subscribe { loadImage(it, findViewById<ForegroundImageView>(R.id.new_event_first_image)) },
                component.presenter.secondImageObservable.subscribe { loadImage(it, findViewById<ForegroundImageView>(R.id.new_event_second_image)) },
                component.presenter.thirdImageObservable.subscribe { loadImage(it, findViewById<ForegroundImageView>(R.id.new_event_third_image)) },
                component.presenter.coverPresentObservable.subscribe { setForeground(it, findViewById<ForegroundImageView>(R.id.new_event_cover)) },
                component.presenter.firstImagePresentObservable.subscribe { setForeground(it, findViewById<ForegroundImageView>(R.id.new_event_first_image)) },
                component.presenter.secondImagePresentObservable.subscribe { setForeground(it, findViewById<ForegroundImageView>(R.id.new_event_second_image)) },
                component.presenter.thirdImagePresentObservable.subscribe { setForeground(it, findViewById<ForegroundImageView>(R.id.new_event_third_image)) },
                component.presenter.addressObservable.subscribe { findViewById<EditText>(R.id.new_event_address).setText(it) },
                component.presenter.locationClickObservable.subscribe {
                    // The place autocomplete UI needs Google Play services; without them a
                    // Snackbar anchored on the private switch reports it.
                    if (playServicesAvailable(this)) {
                        // The empty AutocompleteFilter applies no place type restriction; the
                        // result returns to onActivityResult under REQUEST_LOCATION.
                        this.startActivityForResult(PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_OVERLAY)
                                .setFilter(AutocompleteFilter.Builder().build())
                                .build(this), REQUEST_LOCATION)
                    } else {
                        Snackbar.make(findViewById<SwitchCompat>(R.id.new_event_private_switch), getString(R.string.error_no_play_services), Snackbar.LENGTH_SHORT)
                                .show()
                    }
                },
                component.presenter.noPermissionsToastObservable.subscribe { Toast.makeText(this, getString(R.string.error_no_required_permissions), Toast.LENGTH_SHORT).show() },
                component.presenter.shakeCoverImageObservable.subscribe { findViewById<ForegroundImageView>(R.id.new_event_cover).startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake_animation)) },
                component.presenter.addConfirmationDialogObservable.subscribe {
                    // The emitted Boolean picks the private or public description text. Accepting
                    // pushes Unit into createEventObserver, which hands the actual create step to
                    // the presenter; cancelling does nothing.
                    AlertDialog.Builder(this)
                            .setTitle(getString(R.string.event_details_enroll_dialog_title))
                            .setMessage(if (it) getString(R.string.new_event_dialog_description_private) else getString(R.string.new_event_dialog_description))
                            .setPositiveButton(R.string.new_event_dialog_accept) { _, _ ->
                                component.presenter.createEventObserver.onNext(Unit)
                            }
                            .setNegativeButton(R.string.new_event_dialog_cancel) { _, _ -> }
                            .show()
                },
                component.presenter.closeKeyboardObservable.subscribe {this.hideKeyboard()},
                component.presenter.createEventAnalyticsObservable.subscribe { component.firebaseAnalytics.logEventCreated(it.shareUrl, it.host.id, it.date, it.endDate, it.price, it.location.address) },
                component.presenter.closeActivityObservable.subscribe {
                    // Closing the activity leads to onDestroy, which disposes all these
                    // subscriptions.
                    finish()
                },
                component.presenter.setBankAccountObservable.subscribe {
                    // The long Snackbar offers an action that opens PaymentsActivity so a bank
                    // account can be added.
                    Snackbar.make(findViewById<Toolbar>(R.id.new_event_toolbar), getString(R.string.error_no_bank_account), Snackbar.LENGTH_LONG)
                            .setAction(R.string.error_action_add, { startActivity(PaymentsActivity.newIntent(this)) })
                            .show()
                })
    }

    /**
     * Required by OnItemSelectedListener; clearing the selection sends nothing to the presenter.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /**
     * true gives the ic_cross icon over black_50, false gives ic_camera over colorPrimary.
     */
    private fun setForeground(it: Boolean, imageView: ForegroundImageView) {
        imageView.setForegroundCurrent(if (it) OverlayDrawable(this, R.drawable.ic_cross, R.color.black_50) else OverlayDrawable(this, R.drawable.ic_camera, R.color.colorPrimary))
    }

    /**
     * The string is passed straight to Glide as the load model, and the image is shown
     * circle-cropped.
     */
    private fun loadImage(it: String, imageView: ImageView) {
        component.glide.load(it).apply(RequestOptions.circleCropTransform()).into(imageView)
    }

    companion object {
        /**
         * Must differ from every ImagePosition.position value, since onActivityResult checks the
         * image codes first; a clash would route place results to the image handler.
         */
        private const val REQUEST_LOCATION = 5

        fun newIntent(context: Context): Intent {
            return Intent(context, EventCreateActivity::class.java)
        }
    }

    /**
     * Inflating menu_add creates the item that addClickObservable filters for.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_add, menu)
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Image request codes are the ImagePosition position values, the same numbers passed to
        // PhotoSourceDialog.newInstance in onCreate, so the code alone tells which slot the image
        // belongs to.
        if (requestCode == EventCreatePresenter.ImagePosition.COVER.position ||
                requestCode == EventCreatePresenter.ImagePosition.FIRST.position ||
                requestCode == EventCreatePresenter.ImagePosition.SECOND.position ||
                requestCode == EventCreatePresenter.ImagePosition.THIRD.position) {
            // A cancelled or failed pick is ignored, and the slot keeps its previous state.
            if (resultCode == Activity.RESULT_OK) {
                // An observable, not a value, is pushed. Each item it yields is paired with
                // requestCode so the presenter knows the target slot.
                component.presenter.pickImageResultObserver.onNext((component.intentHelper.onActivityResultObservable(resultCode, data).map { EventCreatePresenter.ImageResultWithPosition(it, requestCode) }))
            }
        } else if (requestCode == REQUEST_LOCATION) {
            // RESULT_OK and RESULT_ERROR are handled here; any other code, such as a cancel, goes
            // to the superclass.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // The place's address text and coordinates are packed into LocationData for
                    // the presenter, which sends the address back through addressObservable.
                    val place = PlaceAutocomplete.getPlace(this, data)
                    component.presenter.locationObserver.onNext(EventCreatePresenter.LocationData(place.address.toString(),
                            place.latLng.latitude, place.latLng.longitude))
                }
                // Autocomplete failures are shown as the Status message in a short Snackbar.
                PlaceAutocomplete.RESULT_ERROR -> {
                    val status = PlaceAutocomplete.getStatus(this, data)
                    Snackbar.make(findViewById<SwitchCompat>(R.id.new_event_private_switch), status.statusMessage.toString(), Snackbar.LENGTH_SHORT)
                            .show()
                }
                else -> super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Disposing the SerialDisposable also disposes whatever it holds, so no presenter callback
     * reaches this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.disposable.dispose()
    }

    /**
     * position indexes the reordered currencies array, so position 0 is the user's currency when
     * it was found.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        component.presenter.currencyObserver.onNext(currencies[position])
    }

    private fun setSpinner() {
        // Move the user's currency to the top of the list
        for (i in 0..currencies.size - 1)
            // Swaps the matching entry with index 0. With [A, B, C] and user currency C, i = 2
            // matches, giving [C, B, A]. If the currency is already first it swaps with itself,
            // and if it is absent the array is unchanged.
            if (currencies[i] == component.hostTutorialStatsDao.userCurrency) {
                currencies[i] = currencies[0]
                currencies[0] = component.hostTutorialStatsDao.userCurrency
            }

        // The adapter wraps the reordered array itself, so list positions match the indices used
        // in onItemSelected.
        val aa = ArrayAdapter(this, android.R.layout.simple_spinner_item, currencies)
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        findViewById<Spinner>(R.id.spinner).setAdapter(aa)

        // The activity itself handles selections, forwarding each chosen currency string to the
        // presenter.
        findViewById<Spinner>(R.id.spinner).setOnItemSelectedListener(this)
    }
}
