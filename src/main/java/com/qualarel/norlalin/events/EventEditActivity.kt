/*
 * Lets the user edit an existing event. A Dagger component, built from the application component
 * and this activity, supplies an EventEditPresenter whose inputs are click and text-change streams
 * read from this layout's views. onCreate subscribes to the presenter's output streams to fill the
 * fields, open pickers and dialogs, load images and close the screen. Results from the photo and
 * place pickers come back through onActivityResult and are pushed into presenter observers. The
 * layout must be inflated before the component's providers run, and every subscription is held in
 * one SerialDisposable that is released in onDestroy.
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
import android.text.format.DateUtils
import android.view.Menu
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Toast
import com.qualarel.dagger.ActivitySingleton
import com.qualarel.events.EventCreatePresenter
import com.qualarel.events.EventEditPresenter
import com.qualarel.reactive.setFrom
import com.qualarel.norlalin.MainApplication
import com.qualarel.norlalin.R
import com.qualarel.norlalin.drawables.OverlayDrawable
import com.qualarel.norlalin.extensions.hideKeyboard
import com.qualarel.norlalin.extensions.toMessage
import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao
import com.qualarel.norlalin.intentHelper.IntentHelper
import com.qualarel.norlalin.internal.PhotoSourceDialog
import com.qualarel.norlalin.internal.datePickerDialog
import com.qualarel.norlalin.internal.playServicesAvailable
import com.qualarel.norlalin.internal.timePickerDialog
import com.qualarel.norlalin.internal.ProgressManager
import com.qualarel.norlalin.reactive.priceTextWatcherObservable
import com.qualarel.norlalin.views.ForegroundImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.location.places.AutocompleteFilter
import com.google.android.gms.location.places.ui.PlaceAutocomplete
import com.jakewharton.rxbinding2.support.v7.widget.itemClicks
import com.jakewharton.rxbinding2.support.v7.widget.navigationClicks
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.text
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
import kotlinx.android.synthetic.main.activity_edit_event.*

@ContainerOptions
class EventEditActivity : AppCompatActivity(), PhotoSourceDialog.Subcomponent.Builder.Provider, AdapterView.OnItemSelectedListener {

    // The array is loaded once and then reordered in place by the swap loops. The spinner adapter
    // and onItemSelected both index this same array, so positions always match what the spinner
    // shows.
    private val currencies by lazy { resources.getStringArray(R.array.currency_array) }

    // Built on first access, which is in setSpinner after setContentView. The module's providers
    // read views, so touching the component before the layout exists would fail.
    private val component: Component by lazy {
        DaggerEventEditActivity_Component.builder()
                .mainComponent((application as MainApplication).component())
                .activity(this)
                .build()
    }

    // Holds every subscription made in onCreate, so onDestroy can release them with one call.
    private val disposable = SerialDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_edit_event)
        setSupportActionBar(edit_event_toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Must run before component.presenter is first read, because the "currency" provider takes
        // edit_spinner.selectedItem as a one-time snapshot when the presenter is built.
        setSpinner()

        // Besides the view bindings, this also holds the presenter's own disposable and the
        // ProgressManager's dispose action, so they end with the activity too.
        disposable.setFrom(
                component.presenter.disposable,
                component.presenter.priceTextWatcherObservable.subscribe(),
                ProgressManager(supportFragmentManager, component.presenter.progressObservable).dispose,
                component.presenter.nameObservable.subscribe(edit_event_name.text()),
                component.presenter.currencyObservable.subscribe { setCurrentCurrency(it) },
                component.presenter.descriptionObservable.subscribe(edit_event_description.text()),
                component.presenter.addressObservable.subscribe(edit_event_address.text()),
                component.presenter.guestsCountObservable.subscribe { edit_event_guest_count.setText(it.toString()) },
                component.presenter.priceObservable.subscribe { edit_event_ticket_price.setText(it.toString()) },
                component.presenter.ticketCountObservable.subscribe { edit_event_ticket_count.setText(it.toString()) },
                component.presenter.privateEventStateObservable.subscribe { edit_event_private_switch.isChecked = it },
                component.presenter.coverUrlObservable.subscribe { component.glide.load(it).apply(RequestOptions.circleCropTransform()).into(edit_event_cover) },
                component.presenter.dateChooserObservable.subscribe { datePickerDialog(this, it, component.presenter.dateObserver) },
                component.presenter.timeChooserObservable.subscribe { timePickerDialog(this, it, component.presenter.timeAndDateObserver) },
                component.presenter.errorDialogObservable.subscribe {
                    // The OK button has an empty handler, so it only dismisses the dialog.
                    AlertDialog.Builder(this).setTitle(getString(R.string.error_dialog_title))
                            .setMessage(it.toMessage(resources))
                            .setPositiveButton(android.R.string.ok) { _, _ ->

                            }.show()
                },
                component.presenter.displayEventEditedToastObservable.subscribe {
                    // Confirms that the event was edited.
                    Toast.makeText(this, getString(R.string.edit_event_edited), Toast.LENGTH_SHORT).show()
                },
                component.presenter.noPermissionsToastObservable.subscribe {
                    // Shown when the camera and storage permissions requested by the image-click
                    // streams are not granted.
                    Toast.makeText(this, getString(R.string.error_no_required_permissions), Toast.LENGTH_SHORT).show()
                },
                component.presenter.timeAndDateObservable.subscribe {
                    // Today's times show only the clock, for example "18:30". Any other day also
                    // shows day and month, for example "05.03 18:30".
                    edit_event_date.setText(if (DateUtils.isToday(it))
                        SimpleDateFormat("HH:mm", Locale.getDefault()).format(it)
                    else SimpleDateFormat("dd.MM HH:mm", Locale.getDefault()).format(it))
                },
                component.presenter.endDateChooserObservable.subscribe { datePickerDialog(this, it, component.presenter.endDateObserver) },
                component.presenter.endTimeChooserObservable.subscribe { timePickerDialog(this, it, component.presenter.endTimeAndDateObserver) },
                component.presenter.endTimeAndDateObservable.subscribe {
                    // Uses the same formatting rule as the start date, applied to the end date
                    // field.
                    edit_event_end_date.setText(if (DateUtils.isToday(it))
                        SimpleDateFormat("HH:mm", Locale.getDefault()).format(it)
                    else SimpleDateFormat("dd.MM HH:mm", Locale.getDefault()).format(it))
                },
                component.presenter.requestImageObservable.subscribe { position ->
                    supportFragmentManager.beginTransaction()
                            .add(PhotoSourceDialog.newInstance(position.position), null)
                            .commitAllowingStateLoss()
                },
                component.presenter.coverImageObservable.subscribe {loadImage(it, edit_event_cover) },
                component.presenter.firstImageObservable.subscribe {loadImage(it, edit_event_first_image) },
                component.presenter.secondImageObservable.subscribe {loadImage(it, edit_event_second_image) },
                component.presenter.thirdImageObservable.subscribe {loadImage(it, edit_event_third_image) },
                component.presenter.coverPresentObservable.subscribe { setForeground(it, edit_event_cover) },
                component.presenter.firstImagePresentObservable.subscribe { setForeground(it, edit_event_first_image) },
                component.presenter.secondImagePresentObservable.subscribe { setForeground(it, edit_event_second_image) },
                component.presenter.thirdImagePresentObservable.subscribe { setForeground(it, edit_event_third_image) },
                component.presenter.locationClickObservable.subscribe {
                    // The place picker needs Play Services. Without them only a snackbar is shown.
                    // The overlay autocomplete uses an empty filter, and its result returns under
                    // REQUEST_LOCATION.
                    if (playServicesAvailable(this)) {
                        startActivityForResult(PlaceAutocomplete.IntentBuilder(
                                PlaceAutocomplete.MODE_OVERLAY)
                                .setFilter(AutocompleteFilter.Builder().build())
                                .build(this), REQUEST_LOCATION)
                    } else {
                        // The snackbar is anchored to the ticket price field, which gives it a
                        // view to attach to.
                        Snackbar.make(edit_event_ticket_price, getString(R.string.error_no_play_services), Snackbar.LENGTH_SHORT).show()
                    }
                },
                component.presenter.shakeCoverImageObservable.subscribe {
                    // Shakes the cover image so the user notices it.
                    val animShake = android.view.animation.AnimationUtils.loadAnimation(this, R.anim.shake_animation)
                    edit_event_cover.startAnimation(animShake)
                },
                component.presenter.closeActivityObservable.subscribe {
                    // RESULT_OK is set only when the presenter emits true. The activity finishes
                    // either way, and on false the caller receives whatever result was set before.
                    if (it) {
                        setResult(Activity.RESULT_OK)
                    }
                    this@EventEditActivity.finish()
                },
                component.presenter.closeKeyboardObservable.subscribe {
                    // Closes the soft keyboard when the presenter asks for it.
                    this@EventEditActivity.hideKeyboard()
                }
        )

    }

    // Moves the given currency to the top of the spinner list
    private fun setCurrentCurrency(currency: String) {
        // Swaps the matching entry with the first one. For example, ["EUR","USD","PLN"] with "PLN"
        // becomes ["PLN","USD","EUR"]. If the currency is already first, it swaps with itself. If
        // it is absent, the order is unchanged.
        for (i in currencies.indices) {
            if (currencies[i] == currency) {
                currencies[i] = currencies[0]
                currencies[0] = currency
            }
        }
        // A new adapter over the reordered array is needed so that the spinner shows and selects
        // the new first entry.
        val aa = ArrayAdapter(this, android.R.layout.simple_spinner_item, currencies)
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        edit_spinner.adapter = aa
        edit_spinner.onItemSelectedListener = this
    }

    // Does the same as setCurrentCurrency, but uses the user's saved currency from the DAO as the
    // starting selection, before the presenter has sent anything.
    private fun setSpinner() {
        for (i in currencies.indices) {
            // userCurrency is read from the DAO again on each comparison and once more for the
            // swap.
            if (currencies[i] == component.hostTutorialStatsDao.userCurrency) {
                currencies[i] = currencies[0]
                currencies[0] = component.hostTutorialStatsDao.userCurrency
            }
        }
        val aa = ArrayAdapter(this, android.R.layout.simple_spinner_item, currencies)
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        edit_spinner.adapter = aa
        edit_spinner.onItemSelectedListener = this
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Forwards the chosen currency string to the presenter, not the index.
        component.presenter.currencyObserver.onNext(currencies[position])
    }

    // Nothing needs clearing when the selection becomes empty.
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    // true shows a cross drawn over the black_50 color. false shows a camera icon drawn over
    // colorPrimary.
    private fun setForeground(it: Boolean, imageView: ForegroundImageView) {
        imageView.setForegroundCurrent(if (it) OverlayDrawable(this, R.drawable.ic_cross, R.color.black_50)
        else OverlayDrawable(this, R.drawable.ic_camera, R.color.colorPrimary))
    }

    // Uses the same circle crop as the cover URL binding in onCreate, so loaded and picked images
    // look the same.
    private fun loadImage(it: String, imageView: ImageView) {
        component.glide.load(it)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // In this branch the request code is treated as the image slot's position, and it is
        // paired with the image result so the presenter knows which of the four slots to fill.
        if (requestCode == EventCreatePresenter.ImagePosition.COVER.position ||
                requestCode == EventCreatePresenter.ImagePosition.FIRST.position ||
                requestCode == EventCreatePresenter.ImagePosition.SECOND.position ||
                requestCode == EventCreatePresenter.ImagePosition.THIRD.position) {
            // Cancelled picks are dropped here, so the presenter only ever sees successful
            // results.
            if (resultCode == Activity.RESULT_OK) {
                // The helper's result is wrapped, not consumed, here. The presenter receives it
                // already tagged with requestCode.
                val result = component.intentHelper.onActivityResultObservable(resultCode, data)
                        .map { EventCreatePresenter.ImageResultWithPosition(it, requestCode) }

                component.presenter.pickImageResultObserver.onNext(result)
            }
        } else if (requestCode == REQUEST_LOCATION) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // The place's address text and coordinates are passed to the presenter as one
                    // LocationData.
                    val place = PlaceAutocomplete.getPlace(this, data)
                    component.presenter.locationObserver.onNext(EventCreatePresenter.LocationData(place.address.toString(), place.latLng.latitude, place.latLng.longitude))
                }
                // The autocomplete reports errors through a Status, and its message is shown as
                // is.
                PlaceAutocomplete.RESULT_ERROR -> {
                    val status = PlaceAutocomplete.getStatus(this, data)
                    Snackbar.make(edit_event_ticket_price, status.statusMessage.toString(), Snackbar.LENGTH_SHORT).show()
                }
                else -> {
                    // Any other result, such as a cancel, gets the default handling.
                    super.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    // Called by the hosted PhotoSourceDialog to get a builder for its own subcomponent from this
    // activity's component.
    override fun provide(): PhotoSourceDialog.Subcomponent.Builder {
        return component.subcomponentBuilderProvider.get()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Only inflates the save item. Taps on it are observed through the toolbar's itemClicks in
        // saveClickObservable, not through onOptionsItemSelected.
        menuInflater.inflate(R.menu.menu_save, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends every subscription made in onCreate, so no view or presenter callback runs after
        // destruction.
        disposable.dispose()
    }

    // Activity-scoped graph that depends on the application component for shared bindings. It adds
    // the activity instance and this module's view-backed streams.
    @dagger.Component(dependencies = arrayOf(MainApplication.Component::class), modules = arrayOf(Component.Module::class))
    @ActivitySingleton
    interface Component {
        val presenter: EventEditPresenter
        val subcomponentBuilderProvider: Provider<PhotoSourceDialog.Subcomponent.Builder>
        val intentHelper: IntentHelper
        val glide: RequestManager
        /**
         * Provides the user's saved currency, read in setSpinner.
         */
        val hostTutorialStatsDao: UserFlagsStatusDao

        @dagger.Component.Builder
        interface Builder {
            fun build(): Component
            fun mainComponent(component: MainApplication.Component): Builder
            @BindsInstance
            fun activity(activity: AppCompatActivity): Builder
        }

        /**
         * Most providers here read views of the bound activity, so they are only valid once
         * setContentView has run.
         */
        @dagger.Module(subcomponents = arrayOf(PhotoSourceDialog.Subcomponent::class))
        class Module {
            @Provides
            fun glide(activity: AppCompatActivity): RequestManager {
                return Glide.with(activity)
            }

            /**
             * Scoped so that all four image-click streams share one RxPermissions instance.
             */
            @ActivitySingleton
            @Provides
            fun permissions(activity: AppCompatActivity): RxPermissions {
                return RxPermissions(activity)
            }

            /**
             * The id is the extra placed by newIntent under EXTRA_EVENT_ID.
             */
            @Provides
            @Named("eventId")
            fun eventId(activity: AppCompatActivity): String {
                return activity.intent.getStringExtra(EXTRA_EVENT_ID)
            }

            @Provides
            fun androidProvider(): EventCreatePresenter.AndroidProvider {
                return object : EventCreatePresenter.AndroidProvider {
                    override fun bitmapSize(file: File): EventCreatePresenter.Size {
                        // inJustDecodeBounds makes decodeFile read only the header. It returns no
                        // bitmap but fills outWidth and outHeight, without loading any pixels.
                        val bounds = BitmapFactory.Options()

                        bounds.inJustDecodeBounds = true
                        BitmapFactory.decodeFile(file.absolutePath, bounds)

                        // When the file cannot be decoded, the sizes are not positive, so a
                        // missing or non-image file becomes an IOException. A 4000×3000 JPEG
                        // returns Size(4000, 3000).
                        if (bounds.outHeight <= 0 || bounds.outWidth <= 0) {
                            throw IOException("Could not get image dimensions: " + file)
                        }

                        return EventCreatePresenter.Size(bounds.outWidth, bounds.outHeight)
                    }
                }
            }

            @Provides
            @Named("dateClickObservable")
            fun dateClickObservable(activity: AppCompatActivity): Observable<Unit> {
                // share lets several presenter subscribers use one click listener, since a view
                // holds only one OnClickListener.
                return activity.edit_event_date.clicks()
                        .share()
            }

            @Provides
            @Named("currency")
            fun currencyObservable(activity: AppCompatActivity): String {
                // Returns a String read once at injection time, not a stream. Later spinner
                // changes reach the presenter only through onItemSelected.
                return activity.edit_spinner.selectedItem.toString()
            }

            @Provides
            @Named("endDateClickObservable")
            fun endDateClickObservable(activity: AppCompatActivity): Observable<Unit> {
                return activity.edit_event_end_date.clicks()
            }

            @Provides
            @Named("nameInputObservable")
            fun nameInputObservable(activity: AppCompatActivity): Observable<String> {
                // textChanges also emits the current text on subscribe. Mapping to String takes a
                // fixed copy of the CharSequence.
                return activity.edit_event_name.textChanges()
                        .map { it.toString() }
            }

            @Provides
            @Named("descriptionInputObservable")
            fun descriptionInputObservable(activity: AppCompatActivity): Observable<String> {
                return activity.edit_event_description.textChanges()
                        .map { it.toString() }
            }

            @Provides
            @Named("guestCountInputObservable")
            fun guestCountInputObservable(activity: AppCompatActivity): Observable<String> {
                // Stays text here. Any parsing of the number is left to the presenter.
                return activity.edit_event_guest_count.textChanges()
                        .map { it.toString() }
            }

            @Provides
            @Named("ticketPriceInputObservable")
            fun ticketPriceInputObservable(activity: AppCompatActivity): Observable<String> {
                // The same field is also watched by priceTextWatcherObservable below.
                return activity.edit_event_ticket_price.textChanges()
                        .map { it.toString() }
            }

            @Provides
            @Named("ticketCountInputObservable")
            fun ticketCountInputObservable(activity: AppCompatActivity): Observable<String> {
                return activity.edit_event_ticket_count.textChanges()
                        .map { it.toString() }
            }

            @Provides
            @Named("privateEventClickObservable")
            fun privateEventClickObservable(activity: AppCompatActivity): Observable<Unit> {
                return activity.edit_event_private_container.clicks()
            }

            @Provides
            @Named("saveClickObservable")
            fun saveClickObservable(activity: AppCompatActivity): Observable<Unit> {
                // Only taps on the save item pass the filter, and they are reduced to Unit.
                return activity.edit_event_toolbar.itemClicks()
                        .filter { it.itemId == R.id.menu_save }
                        .map { Unit }
            }

            @Provides
            @Named("navigationClickObservable")
            fun navigationClickObservable(activity: AppCompatActivity): Observable<Unit> {
                // Emits taps on the up arrow, which onCreate enables.
                return activity.edit_event_toolbar.navigationClicks()
            }

            @Provides
            @Named("coverClickObservable")
            fun coverClickObservable(activity: AppCompatActivity, permissions: RxPermissions): Observable<Boolean> {
                // Each tap asks for both permissions and emits true only if both are granted.
                // share gives all subscribers one click listener and one request.
                return activity.edit_event_cover.clicks()
                        .compose(permissions.ensure(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        .share()
            }

            @Provides
            @Named("firstImageClickObservable")
            fun firstImageClickObservable(activity: AppCompatActivity, permissions: RxPermissions): Observable<Boolean> {
                // Works like the cover stream, for the first image slot.
                return activity.edit_event_first_image.clicks()
                        .compose(permissions.ensure(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        .share()
            }

            @Provides
            @Named("secondImageClickObservable")
            fun secondImageClickObservable(activity: AppCompatActivity, permissions: RxPermissions): Observable<Boolean> {
                // Works like the cover stream, for the second image slot.
                return activity.edit_event_second_image.clicks()
                        .compose(permissions.ensure(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        .share()
            }

            @Provides
            @Named("thirdImageClickObservable")
            fun thirdImageClickObservable(activity: AppCompatActivity, permissions: RxPermissions): Observable<Boolean> {
                // Works like the cover stream, for the third image slot.
                return activity.edit_event_third_image.clicks()
                        .compose(permissions.ensure(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        .share()
            }

            @Provides
            @Named("locationClickObservable")
            fun locationClickObservable(activity: AppCompatActivity): Observable<Unit> {
                // Shared, like the date clicks, so the address field has a single listener.
                return activity.edit_event_address.clicks()
                        .share()
            }

            @Provides
            @Named("priceTextWatcherObservable")
            fun priceTextWatcherObservable(activity: AppCompatActivity): Observable<Unit> {
                // This stream is subscribed in onCreate through the presenter's
                // priceTextWatcherObservable.
                return activity.edit_event_ticket_price.priceTextWatcherObservable()
            }

        }
    }


    companion object {

        /**
         * The same key is written by newIntent and read by the eventId provider.
         */
        private const val EXTRA_EVENT_ID = "extra_event_id"
        /**
         * The request code used for the place autocomplete. It is checked only after the four
         * image request codes in onActivityResult.
         */
        private const val REQUEST_LOCATION = 5

        /**
         * Callers must use this to start the screen, because the component requires the event id
         * extra.
         */
        fun newIntent(context: Context, eventId: String): Intent {
            return Intent(context, EventEditActivity::class.java)
                    .putExtra(EXTRA_EVENT_ID, eventId)
        }
    }
}
