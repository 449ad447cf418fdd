/*
 * Runs the screen for editing an existing event by wiring its views to an EventEditPresenter
 * through Rx streams in both directions. A Dagger component is built lazily from the application
 * component and this activity. Its module turns the layout's clicks and text edits into named
 * observables that the presenter consumes. onCreate subscribes to the presenter's output streams
 * to fill fields, load images, open pickers and dialogs, and close the screen. Image picks and
 * place autocomplete results come back through onActivityResult and are pushed into presenter
 * observers. The component must first be touched after setContentView, because its providers look
 * views up by id, and all subscriptions end in onDestroy.
 */
package com.qualarel.norlalin.events

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.text.format.DateUtils
import android.view.Menu
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import com.qualarel.dagger.ActivitySingleton
import com.qualarel.events.EventCreatePresenter.AndroidProvider
import com.qualarel.events.EventCreatePresenter.ImagePosition
import com.qualarel.events.EventCreatePresenter.ImageResultWithPosition
import com.qualarel.events.EventCreatePresenter.LocationData
import com.qualarel.events.EventCreatePresenter.Size
import com.qualarel.events.EventEditPresenter
import com.qualarel.reactive.setFrom
import com.qualarel.norlalin.MainApplication
import com.qualarel.norlalin.R
import com.qualarel.norlalin.drawables.OverlayDrawable
import com.qualarel.norlalin.extensions.hideKeyboard
import com.qualarel.norlalin.extensions.toMessage
import com.qualarel.norlalin.intentHelper.IntentHelper
import com.qualarel.norlalin.internal.PhotoSourceDialog
import com.qualarel.norlalin.internal.ProgressManager
import com.qualarel.norlalin.internal.datePickerDialog
import com.qualarel.norlalin.internal.playServicesAvailable
import com.qualarel.norlalin.internal.timePickerDialog
import com.qualarel.norlalin.reactive.priceTextWatcherObservable
import com.qualarel.norlalin.views.ForegroundImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.location.places.AutocompleteFilter
import com.google.android.gms.location.places.ui.PlaceAutocomplete
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.RxTextView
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
import android.app.Activity

@ContainerOptions
class EventEditOngoingActivity : AppCompatActivity(), PhotoSourceDialog.Subcomponent.Builder.Provider {
    /**
     * Hands PhotoSourceDialog a builder for its subcomponent, taken from the activity component's
     * Provider, so the dialog can inject itself with the activity-scoped bindings.
     */
    override fun provide(): PhotoSourceDialog.Subcomponent.Builder = component.subcomponentBuilderProvider.get()

    /**
     * Loaded once on first use and then kept; setCurrentCurrency reorders this same array in
     * place, so the order left by one call is where the next call starts.
     */
    private val currencies by lazy { this.resources.getStringArray(R.array.currency_array) }

    /**
     * Holds the disposable built in onCreate from every subscription there; onDestroy disposes it.
     */
    private val disposable = SerialDisposable()

    /**
     * Lazy, so the graph is created on the first access in onCreate, after setContentView; module
     * providers call findViewById and would get no views if this ran before the layout was set.
     */
    private val component: Component by lazy {
        DaggerEventEditOngoingActivity_Component.builder()
                .mainComponent((application as MainApplication).component())
                .activity(this)
                .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_event)

        setSupportActionBar(edit_event_toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // These fields are not typed into: date, end date and address text arrive from presenter
        // streams below, and the ticket price is shown from priceObservable but cannot be edited.
        edit_event_date.isEnabled = false
        edit_event_end_date.isEnabled = false
        edit_event_address.isEnabled = false

        edit_event_ticket_price.isEnabled = false

        // Keeps the soft keyboard closed when the screen opens, even though the name field is
        // editable.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        // The presenter's own disposable, the progress manager's dispose handle and each
        // subscription are passed to setFrom on disposable, tying their lifetime to this activity.
        disposable.setFrom(
                component.presenter.disposable,
                component.presenter.priceTextWatcherObservable.subscribe(),
                ProgressManager(supportFragmentManager, component.presenter.progressObservable).dispose,
                component.presenter.nameObservable.subscribe(RxTextView.text(edit_event_name)),
                component.presenter.currencyObservable.subscribe({
                    // The spinner is disabled, so it never reports a selection; the received
                    // currency is echoed back into currencyObserver after it is shown.
                    setCurrentCurrency(it)
                    component.presenter.currencyObserver.onNext(it)
                }),
                component.presenter.descriptionObservable.subscribe(RxTextView.text(edit_event_description)),
                component.presenter.addressObservable.subscribe(RxTextView.text(edit_event_address)),
                component.presenter.guestsCountObservable.subscribe { edit_event_guest_count.setText(it.toString()) },
                component.presenter.priceObservable.subscribe { edit_event_ticket_price.setText(it.toString()) },
                component.presenter.ticketCountObservable.subscribe { edit_event_ticket_count.setText(it.toString()) },
                component.presenter.privateEventStateObservable.subscribe { edit_event_private_switch.isChecked = it },
                component.presenter.coverUrlObservable.subscribe {
                    // Same circle-cropped Glide load as loadImage, used for an existing cover URL
                    // rather than a freshly picked image.
                    component.glide.load(it)
                            .apply(RequestOptions.circleCropTransform())
                            .into(edit_event_cover)
                },
                component.presenter.dateChooserObservable.subscribe { datePickerDialog(this, it, component.presenter.dateObserver) },
                component.presenter.timeChooserObservable.subscribe { timePickerDialog(this, it, component.presenter.timeAndDateObserver) },
                component.presenter.errorDialogObservable.subscribe {
                    AlertDialog.Builder(this)
                            .setTitle(getString(R.string.error_dialog_title))
                            .setMessage(it.toMessage(resources))
                            .setPositiveButton(android.R.string.ok, { _, _ -> })
                            .show()
                },
                component.presenter.displayEventEditedToastObservable.subscribe {
                    Toast.makeText(this, getString(R.string.edit_event_edited), Toast.LENGTH_SHORT).show()
                },
                component.presenter.noPermissionsToastObservable.subscribe {
                    Toast.makeText(this, getString(R.string.error_no_required_permissions), Toast.LENGTH_SHORT).show()
                },
                component.presenter.timeAndDateObservable.subscribe {
                    // The value is formatted as time only when it falls on the current day, e.g.
                    // 14:05; otherwise a two-digit day and month are prefixed with a dot between
                    // them. A new formatter is made for each emission, using the default locale.
                    edit_event_date.setText(if (DateUtils.isToday(it))
                        SimpleDateFormat("HH:mm", Locale.getDefault()).format(it)
                    else
                        SimpleDateFormat("dd.MM HH:mm", Locale.getDefault()).format(it))
                },
                component.presenter.endDateChooserObservable.subscribe { datePickerDialog(this, it, component.presenter.endDateObserver) },
                component.presenter.endTimeChooserObservable.subscribe { timePickerDialog(this, it, component.presenter.endTimeAndDateObserver) },
                component.presenter.endTimeAndDateObservable.subscribe {
                    // Same formatting rule as the start date, applied to the end date field.
                    edit_event_end_date.setText(if (DateUtils.isToday(it))
                        SimpleDateFormat("HH:mm", Locale.getDefault()).format(it)
                    else
                        SimpleDateFormat("dd.MM HH:mm", Locale.getDefault()).format(it))
                },
                component.presenter.requestImageObservable.subscribe {
                    // The dialog gets the slot's position as its argument. commitAllowingStateLoss
                    // avoids the exception a plain commit throws once state has been saved, at the
                    // cost that the dialog may not survive recreation.
                    supportFragmentManager.beginTransaction()
                            .add(PhotoSourceDialog.newInstance(it.position), null)
                            .commitAllowingStateLoss()
                },
                component.presenter.coverImageObservable.subscribe {
                    // Each of the four slots uses its own stream and view, so a result for one
                    // position never redraws another.
                    loadImage(it, edit_event_cover)
                },
                component.presenter.firstImageObservable.subscribe {
                    loadImage(it, edit_event_first_image)
                },
                component.presenter.secondImageObservable.subscribe {
                    loadImage(it, edit_event_second_image)
                },
                component.presenter.thirdImageObservable.subscribe {
                    loadImage(it, edit_event_third_image)
                },
                component.presenter.coverPresentObservable.subscribe { setForeground(it, edit_event_cover) },
                component.presenter.firstImagePresentObservable.subscribe { setForeground(it, edit_event_first_image) },
                component.presenter.secondImagePresentObservable.subscribe { setForeground(it, edit_event_second_image) },
                component.presenter.thirdImagePresentObservable.subscribe { setForeground(it, edit_event_third_image) },
                component.presenter.locationClickObservable.subscribe {
                    // Place autocomplete needs Google Play services. Without them, a Snackbar
                    // anchored on the ticket price view is shown instead of launching anything.
                    if (playServicesAvailable(this)) {
                        // Overlay mode with an empty filter places no restriction on place types.
                        // The result returns to onActivityResult under REQUEST_LOCATION.
                        val intent = PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_OVERLAY)
                                .setFilter(AutocompleteFilter.Builder().build())
                                .build(this)
                        startActivityForResult(intent, REQUEST_LOCATION)
                    }else {
                        Snackbar.make(edit_event_ticket_price, getString(R.string.error_no_play_services), Snackbar.LENGTH_SHORT).show()
                    }
                },
                component.presenter.shakeCoverImageObservable.subscribe {
                    // The animation is loaded fresh on each signal and started on the cover view.
                    val shakeAnimation = AnimationUtils.loadAnimation(this@EventEditOngoingActivity, R.anim.shake_animation)
                    edit_event_cover.startAnimation(shakeAnimation)
                },
                component.presenter.closeActivityObservable.subscribe { success ->
                    if (success) {
                        // Only a successful close sets RESULT_OK. Otherwise the result stays at
                        // the platform default of RESULT_CANCELED unless it was set elsewhere, so
                        // a caller can tell a saved edit from a plain exit.
                        setResult(Activity.RESULT_OK)
                    }
                    finish()
                },
                component.presenter.closeKeyboardObservable.subscribe { hideKeyboard() }
        )
    }

    // Moves the given currency to the first position and shows the list in a disabled spinner
    private fun setCurrentCurrency(it: String) {
        // Swaps the match with index 0, e.g. [EUR, USD, GBP] with USD becomes [USD, EUR, GBP]. A
        // value already first swaps with itself, and a value not in the array leaves it unchanged.
        for (i in currencies.indices) {
            if (currencies[i] == it) {
                currencies[i] = currencies[0]
                currencies[0] = it
            }
        }
        // A new adapter is built on each call from the reordered array, so the disabled spinner
        // shows the given currency as its selected first item.
        val aa = ArrayAdapter(this, android.R.layout.simple_spinner_item, currencies)
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        edit_spinner.adapter = aa
        edit_spinner.isEnabled = false
    }

    /**
     * Present slots get a cross icon on the black_50 color; empty slots get a camera icon on the
     * primary color.
     */
    private fun setForeground(present: Boolean, imageView: ForegroundImageView) {
        if (present) {
            imageView.setForegroundCurrent(OverlayDrawable(this, R.drawable.ic_cross, R.color.black_50))
        } else {
            imageView.setForegroundCurrent(OverlayDrawable(this, R.drawable.ic_camera, R.color.colorPrimary))
        }
    }

    /**
     * Loads the given string through the activity's Glide manager with a circle crop into the
     * target view.
     */
    private fun loadImage(it: String, imageView: ImageView) {
        component.glide.load(it)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView)
    }


    /**
     * Image request codes are the ImagePosition positions, and the code is kept in
     * ImageResultWithPosition so the presenter knows which slot the result belongs to. Any other
     * code that is not REQUEST_LOCATION is ignored. If REQUEST_LOCATION ever equalled one of the
     * positions, the image branch would take it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == ImagePosition.COVER.position || requestCode == ImagePosition.FIRST.position || requestCode == ImagePosition.SECOND.position || requestCode == ImagePosition.THIRD.position) {
            // Non-OK image results are dropped. On OK the presenter receives an Observable from
            // intentHelper rather than a value, so reading the result happens when the presenter
            // subscribes to it.
            if (resultCode == Activity.RESULT_OK)
                component.presenter.pickImageResultObserver.onNext(
                        component.intentHelper.onActivityResultObservable(resultCode, data).map { ImageResultWithPosition(it, requestCode) })
        } else if (requestCode == REQUEST_LOCATION) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // The address text and coordinates of the chosen place are forwarded as one
                    // LocationData.
                    val place = PlaceAutocomplete.getPlace(this, data)
                    component.presenter.locationObserver.onNext(LocationData(place.address.toString(), place.latLng.latitude, place.latLng.longitude))
                }
                PlaceAutocomplete.RESULT_ERROR -> {
                    // The status explains why autocomplete failed; its message is shown on the
                    // same Snackbar anchor used for missing Play services.
                    val status = PlaceAutocomplete.getStatus(this, data)
                    Snackbar.make(edit_event_ticket_price, status.statusMessage.toString(), Snackbar.LENGTH_SHORT).show()
                }
                else -> super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The inflated save item is not handled here; its clicks reach the presenter through
        // saveClickObservable, which filters toolbar item clicks by menu_save.
        menuInflater.inflate(R.menu.menu_save, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends every subscription made in onCreate, including the presenter's own disposable.
        disposable.dispose()
    }

    /**
     * Scoped per activity and dependent on the application component; the four image click
     * providers share the one scoped RxPermissions.
     */
    @ActivitySingleton
    @dagger.Component(modules = arrayOf(Component.Module::class), dependencies = arrayOf(MainApplication.Component::class))
    interface Component {
        val presenter: EventEditPresenter
        val intentHelper: IntentHelper
        val glide: RequestManager
        /**
         * A Provider, so each get() returns a fresh subcomponent builder for each dialog instance.
         */
        val subcomponentBuilderProvider: Provider<PhotoSourceDialog.Subcomponent.Builder>

        @dagger.Component.Builder
        interface Builder {
            fun mainComponent(component: MainApplication.Component): Builder
            // Binds this activity as the AppCompatActivity that every module provider below
            // receives.
            @BindsInstance
            fun activity(activity: AppCompatActivity): Builder

            fun build(): Component
        }

        @dagger.Module(subcomponents = arrayOf(PhotoSourceDialog.Subcomponent::class))
        class Module {
            @Provides
            fun glide(activity: AppCompatActivity): RequestManager = Glide.with(activity)

            /**
             * Scoped so all four image click streams use one RxPermissions instance bound to this
             * activity.
             */
            @ActivitySingleton
            @Provides
            fun permissions(activity: AppCompatActivity): RxPermissions {
                return RxPermissions(activity)
            }

            @Provides
            fun androidProvider(): AndroidProvider {
                return object : AndroidProvider {
                    /**
                     * With inJustDecodeBounds only the header is read, so no pixels are allocated
                     * and decodeFile returns no bitmap but fills outWidth and outHeight. For
                     * example, a 4000 by 3000 photo yields Size(4000, 3000). An unreadable or
                     * non-image file leaves them non-positive, which is turned into an
                     * IOException.
                     */
                    override fun bitmapSize(file: File): Size {
                        val options = BitmapFactory.Options()
                        options.inJustDecodeBounds = true
                        BitmapFactory.decodeFile(file.absolutePath, options)
                        if (options.outHeight > 0 && options.outWidth > 0) {
                            return Size(options.outWidth, options.outHeight)
                        }
                        throw IOException("Could not get image dimensions: " + file)
                    }
                }
            }

            /**
             * Reads the id that newIntent stores under EXTRA_EVENT_ID.
             */
            @Provides
            @Named("eventId")
            fun eventId(activity: AppCompatActivity): String =
                    activity.intent.getStringExtra(EXTRA_EVENT_ID)

            @Provides
            @Named("dateClickObservable")
            fun dateClickObservable(activity: AppCompatActivity): Observable<Unit> {
                // RxBinding click streams install the view's single click listener, so share lets
                // several presenter subscribers use one listener instead of replacing each
                // other's.
                return RxView.clicks(activity.findViewById<EditText>(R.id.edit_event_date))
                        .map(VoidToUnit)
                        .share()
            }

            @Provides
            @Named("endDateClickObservable")
            fun endDateClickObservable(activity: AppCompatActivity): Observable<Unit> {
                // Unlike the start date stream, this one is not shared.
                return RxView.clicks(activity.findViewById<EditText>(R.id.edit_event_end_date))
                        .map(VoidToUnit)
            }

            @Provides
            @Named("nameInputObservable")
            fun nameInputObservable(activity: AppCompatActivity): Observable<String> {
                // RxBinding's textChanges emits the current text on subscription and then each
                // change. Mapping to String snapshots the mutable CharSequence.
                return activity.findViewById<EditText>(R.id.edit_event_name)
                        .textChanges()
                        .map { it.toString() }
            }

            @Provides
            @Named("descriptionInputObservable")
            fun descriptionInputObservable(activity: AppCompatActivity): Observable<String> {
                return activity.findViewById<EditText>(R.id.edit_event_description)
                        .textChanges()
                        .map { it.toString() }
            }

            @Provides
            @Named("guestCountInputObservable")
            fun guestCountInputObservable(activity: AppCompatActivity): Observable<String> {
                return activity.findViewById<EditText>(R.id.edit_event_guest_count)
                        .textChanges()
                        .map { it.toString() }
            }

            @Provides
            @Named("ticketPriceInputObservable")
            fun ticketPriceInputObservable(activity: AppCompatActivity): Observable<String> {
                return activity.findViewById<EditText>(R.id.edit_event_ticket_price)
                        .textChanges()
                        .map { it.toString() }
            }

            @Provides
            @Named("ticketCountInputObservable")
            fun ticketCountInputObservable(activity: AppCompatActivity): Observable<String> {
                return activity.findViewById<EditText>(R.id.edit_event_ticket_count)
                        .textChanges()
                        .map { it.toString() }
            }

            @Provides
            @Named("privateEventClickObservable")
            fun privateEventClickObservable(activity: AppCompatActivity): Observable<Unit> {
                return RxView.clicks(activity.findViewById<RelativeLayout>(R.id.edit_event_private_container))
                        .map(VoidToUnit)
            }

            @Provides
            @Named("saveClickObservable")
            fun saveClickObservable(activity: AppCompatActivity): Observable<Unit> {
                // Toolbar item clicks are narrowed to the save item, and map with an empty block
                // turns each into Unit.
                return RxToolbar.itemClicks(activity.findViewById<Toolbar>(R.id.edit_event_toolbar))
                        .filter { it.itemId == R.id.menu_save }
                        .map { }
            }

            @Provides
            @Named("navigationClickObservable")
            fun navigationClickObservable(activity: AppCompatActivity): Observable<Unit> {
                // Emits when the toolbar's up arrow is tapped; the presenter decides what closing
                // does.
                return RxToolbar.navigationClicks(activity.findViewById<Toolbar>(R.id.edit_event_toolbar))
                        .map(VoidToUnit)
            }


            @Provides
            @Named("coverClickObservable")
            fun coverClickObservable(activity: AppCompatActivity, permissions: RxPermissions): Observable<Boolean> {
                // Each tap asks for the camera and storage permissions through
                // RxPermissions.ensure, which emits true only when both are granted and false
                // otherwise. share keeps one click listener and one permission request per tap for
                // all subscribers.
                return activity.findViewById<ForegroundImageView>(R.id.edit_event_cover)
                        .clicks()
                        .compose(permissions.ensure(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        .share()
            }

            @Provides
            @Named("firstImageClickObservable")
            fun firstImageClickObservable(activity: AppCompatActivity, permissions: RxPermissions): Observable<Boolean> {
                return activity.findViewById<ForegroundImageView>(R.id.edit_event_first_image)
                        .clicks()
                        .compose(permissions.ensure(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        .share()
            }

            @Provides
            @Named("secondImageClickObservable")
            fun secondImageClickObservable(activity: AppCompatActivity, permissions: RxPermissions): Observable<Boolean> {
                return activity.findViewById<ForegroundImageView>(R.id.edit_event_second_image)
                        .clicks()
                        .compose(permissions.ensure(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        .share()
            }

            @Provides
            @Named("thirdImageClickObservable")
            fun thirdImageClickObservable(activity: AppCompatActivity, permissions: RxPermissions): Observable<Boolean> {
                return activity.findViewById<ForegroundImageView>(R.id.edit_event_third_image)
                        .clicks()
                        .compose(permissions.ensure(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        .share()
            }

            @Provides
            @Named("locationClickObservable")
            fun locationClickObservable(activity: AppCompatActivity): Observable<Unit> {
                // Taps on the address field become the presenter's location trigger; the presenter
                // answers through locationClickObservable in onCreate.
                return activity.findViewById<EditText>(R.id.edit_event_address)
                        .clicks()
                        .share()
            }

            /**
             * Built from the ticket price field by an extension; the activity subscribes to the
             * presenter's copy of this stream in onCreate.
             */
            @Provides
            @Named("priceTextWatcherObservable")
            fun priceTextWatcherObservable(activity: AppCompatActivity): Observable<Unit> =
                    activity.findViewById<EditText>(R.id.edit_event_ticket_price)
                            .priceTextWatcherObservable()

        }

    }


    companion object {
        /**
         * Callers start the screen with this so that the eventId provider finds the id extra.
         */
        fun newIntent(context: Context, eventId: String): Intent {
            return Intent(context, EventEditOngoingActivity::class.java).putExtra(EXTRA_EVENT_ID, eventId)
        }

        private const val EXTRA_EVENT_ID: String = "extra_event_id"
        /**
         * Request code for place autocomplete; it must stay distinct from every ImagePosition
         * position, since onActivityResult checks those first.
         */
        private const val REQUEST_LOCATION: Int = 5
    }
}
