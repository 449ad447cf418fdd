/*
 * Shows the settings screen and wires it to a SettingsPresenter built through a per-activity
 * Dagger component. The component's module turns taps on the screen's rows, the logout row and the
 * toolbar's up arrow into named Unit observables, and supplies a Geocoder-backed city lookup. In
 * onCreate the activity subscribes to the presenter's outputs to fill the location label, set the
 * four notification switches, show errors, open the place picker or finish. A picked place comes
 * back through onActivityResult and is pushed into the presenter's locationObserver as
 * coordinates.
 */
package com.qualarel.norlalin.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.AppCompatActivity

import com.qualarel.dagger.ActivitySingleton
import com.qualarel.main.LocationCoords
import com.qualarel.reactive.empty
import com.qualarel.reactive.setFrom
import com.qualarel.settings.SettingsPresenter
import com.qualarel.norlalin.MainApplication
import com.qualarel.norlalin.R
import com.qualarel.norlalin.extensions.toMessage
import com.qualarel.norlalin.internal.playServicesAvailable
import com.qualarel.norlalin.internal.ProgressManager
import com.google.android.gms.location.places.AutocompleteFilter
import com.google.android.gms.location.places.ui.PlaceAutocomplete
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView

import dagger.BindsInstance
import dagger.Provides

import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable

import java.util.Locale

import javax.inject.Named

import kotlin.Unit

import kotlinx.android.synthetic.main.activity_settings.*

class SettingsActivity : AppCompatActivity() {
    // Holds the whole set of subscriptions made in onCreate so onDestroy can end them together.
    private val disposable = SerialDisposable()
    // Built lazily and first read in onCreate after setContentView, so the module's providers,
    // which look up views through the activity, find the inflated layout. The application's
    // component supplies shared bindings and the activity instance is bound for the module.
    private val component: Component by lazy {
        DaggerSettingsActivity_Component.builder()
                .mainComponent((application as MainApplication).component())
                .activity(this)
                .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)

        setSupportActionBar(settings_toolbar)
        // Shows the up arrow; its clicks reach the presenter through navigationClickObservable.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Each presenter output is subscribed once here, and these subscriptions, the presenter's
        // own disposable and the progress manager's disposable are handed to the serial disposable
        // together.
        disposable.setFrom(
                component.presenter.disposable,
                ProgressManager(supportFragmentManager, component.presenter.progressObservable).dispose,
                component.presenter.locationObservable
                        .subscribe(RxTextView.text(settings_your_location_label)),
                component.presenter.locationPlaceholderObservable
                        .subscribe {
                            // The placeholder stream carries no text of its own; the label gets
                            // the fixed placeholder string instead.
                            settings_your_location_label.text =
                                    getString(R.string.settings_location_placeholder)
                        },
                component.presenter.messagesStateObservable
                        .subscribe {
                            // The switches only mirror the presenter's state; taps are observed on
                            // the surrounding rows by the module, not on the switches themselves.
                            settings_notifications_messages_switch.isChecked = it
                        },
                component.presenter.acceptanceStateObservable
                        .subscribe {
                            settings_notifications_acceptance_of_events_switch.isChecked = it
                        },
                component.presenter.nearbyEventsStateObservable
                        .subscribe {
                            settings_notifications_events_near_you_switch.isChecked = it
                        },
                component.presenter.upcomingEventsStateObservable
                        .subscribe {
                            settings_notifications_upcoming_events_switch.isChecked = it
                        },
                component.presenter.errorObservable
                        .subscribe {
                            // toMessage turns the error into user text using the activity's
                            // resources.
                            Snackbar.make(settings_toolbar, it.toMessage(resources), Snackbar.LENGTH_SHORT).show()
                        },
                component.presenter.yourLocationClickObservable
                        .subscribe {
                            // The autocomplete overlay needs Google Play services; without them
                            // only a snackbar is shown and no request is started.
                            if (playServicesAvailable(this)) {
                                // An empty AutocompleteFilter puts no restriction on the kind of
                                // place returned.
                                val intent = PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_OVERLAY)
                                        .setFilter(AutocompleteFilter.Builder().build())
                                        .build(this)
                                // The reply comes back in onActivityResult under REQUEST_LOCATION.
                                startActivityForResult(intent, REQUEST_LOCATION)
                            } else {
                                Snackbar.make(
                                        settings_units_of_distance_container,
                                        getString(R.string.error_no_play_services),
                                        Snackbar.LENGTH_SHORT).show()
                            }
                        },
                component.presenter.closeActivityObservable
                        .subscribe {
                            // The presenter decides when the screen closes; the activity only
                            // finishes.
                            finish()
                        }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the subscriptions gathered in onCreate, so presenter streams stop touching this
        // activity's views.
        disposable.empty()
    }

    companion object {
        /**
         * Tags the place picker request so onActivityResult can match its reply.
         */
        private const val REQUEST_LOCATION = 0

        /**
         * Callers start this screen with the returned intent; it carries no extras.
         */
        fun newIntent(context: Context) = Intent(context, SettingsActivity::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the place picker's request code is handled here.
        when (requestCode) {
            REQUEST_LOCATION -> {
                when(resultCode) {
                    Activity.RESULT_OK -> {
                        // getPlace reads the chosen place from the result intent; its latitude and
                        // longitude, e.g. 52.23 and 21.01, become one LocationCoords sent to the
                        // presenter.
                        val place = PlaceAutocomplete.getPlace(this, data)
                        component.presenter.locationObserver
                                .onNext(LocationCoords(place.latLng.latitude, place.latLng.longitude))
                    }
                    PlaceAutocomplete.RESULT_ERROR -> {
                        // On a picker failure the Status carried in the intent supplies the text
                        // shown to the user.
                        val status = PlaceAutocomplete.getStatus(this, data)
                        Snackbar.make(settings_units_of_distance_container,
                                status.statusMessage.toString(), Snackbar.LENGTH_SHORT).show()
                    }
                    else -> super.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    // Lives as long as this activity and depends on the application component for shared bindings.
    @dagger.Component(
            dependencies = arrayOf(MainApplication.Component::class),
            modules = arrayOf(Component.Module::class))
    @ActivitySingleton
    interface Component {
        /**
         * Single object the activity reads; Dagger builds it from this module and the application
         * component's bindings.
         */
        val presenter: SettingsPresenter

        @dagger.Module
        class Module {
            @Provides
            @Named("unitsOfDistanceClickObservable")
            fun unitsOfDistanceClickObservable(activity: AppCompatActivity): Observable<Unit> {
                return RxView.clicks(activity.settings_units_of_distance_container)
                        .map(VoidToUnit)
            }

            @Provides
            @Named("yourLocationClickObservable")
            fun yourLocationClickObservable(activity: AppCompatActivity): Observable<Unit> {
                return RxView.clicks(activity.settings_your_location_container)
                        .map(VoidToUnit)
            }

            @Provides
            @Named("messagesClickObservable")
            fun messagesClickObservable(activity: AppCompatActivity): Observable<Unit> {
                return RxView.clicks(activity.settings_notifications_messages)
                        .map(VoidToUnit)
            }

            @Provides
            @Named("eventsAcceptanceClickObservable")
            fun eventsAcceptanceClickObservable(activity: AppCompatActivity): Observable<Unit> {
                return RxView.clicks(activity.settings_notifications_acceptance_of_events)
                        .map(VoidToUnit)
            }

            @Provides
            @Named("eventsNearYouClickObservable")
            fun eventsNearYouClickObservable(activity: AppCompatActivity): Observable<Unit> {
                return RxView.clicks(activity.settings_notifications_events_near_you)
                        .map(VoidToUnit)
            }

            @Provides
            @Named("upcomingEventsClickObservable")
            fun upcomingEventsClickObservable(activity: AppCompatActivity): Observable<Unit> {
                return RxView.clicks(activity.settings_notifications_upcoming_events)
                        .map(VoidToUnit)
            }

            @Provides
            @Named("logoutClickObservable")
            fun logoutClickObservable(activity: AppCompatActivity): Observable<Unit> {
                return RxView.clicks(activity.settings_logout)
                        .map(VoidToUnit)
            }

            @Provides
            @Named("navigationClickObservable")
            fun navigationClickObservable(activity: AppCompatActivity): Observable<Unit> {
                // Clicks on the toolbar's up arrow, which onCreate enables with
                // setDisplayHomeAsUpEnabled.
                return RxToolbar.navigationClicks(activity.settings_toolbar)
                        .map(VoidToUnit)
            }

            /**
             * Provides the lookup that turns coordinates into a city name.
             */
            @Provides
            fun geocoder(activity: AppCompatActivity) : SettingsPresenter.CityRetriever {
                return object : SettingsPresenter.CityRetriever {
                    override fun city(coords: LocationCoords): String {
                        // A new Geocoder is created per call with the device's default locale, so
                        // names come back in that language.
                        val geocoder = Geocoder(activity, Locale.getDefault())
                        // Only one result is requested since just the first address is used.
                        val addresses = geocoder.getFromLocation(coords.lat, coords.lng, 1)
                        // Returns the first address's locality; a null or empty list, or a missing
                        // locality, gives an empty string, e.g. a lookup with no match returns "".
                        return addresses?.takeIf { it.isNotEmpty() }?.let {
                            it.get(0)?.locality
                        } ?: ""
                    }
                }
            }
        }

        /**
         * Dagger generates DaggerSettingsActivity_Component.builder() from this; both
         * mainComponent and activity must be set before build.
         */
        @dagger.Component.Builder
        interface Builder {
            fun mainComponent(component: MainApplication.Component): Builder
            /**
             * Binds the activity as AppCompatActivity, the type every provider in the module asks
             * for.
             */
            @BindsInstance
            fun activity(activity: AppCompatActivity): Builder
            fun build(): Component
        }
    }
}
