/*
 * Runs the app's main screen, which has a map fragment, a navigation drawer and a bottom area for
 * event details, and connects it to a MainPresenter through a Dagger component. The lazily built
 * component binds this activity and the map fragment, and its Module turns view clicks, drawer
 * selections and map events into shared observables for the presenter. In onCreate the activity
 * subscribes to the presenter's outputs and reacts by changing views, starting other activities or
 * logging analytics; those subscriptions last until onDestroy. A second, smaller set for
 * location-settings and logout prompts lasts only from onResume to onPause. Results from place
 * search, the host tutorial and permission requests come back through onActivityResult and
 * onRequestPermissionsResult and go to the presenter, to rxPermissions or to stored flags.
 */
package com.qualarel.norlalin.main

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.transition.AutoTransition
import android.support.transition.TransitionManager
import android.support.v4.app.ActivityCompat
import android.support.v4.app.ActivityOptionsCompat
import android.support.v4.view.GravityCompat
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.qualarel.dagger.ActivitySingleton
import com.qualarel.dagger.NetworkScheduler
import com.qualarel.errors.DefaultError
import com.qualarel.errors.NoInternetConnectionError
import com.qualarel.errors.UnprocessableEntityError
import com.qualarel.internals.AddressProvider
import com.qualarel.internals.NonJdkKeeper
import com.qualarel.main.LocationCoords
import com.qualarel.main.LocationWithMap
import com.qualarel.main.MainPresenter
import com.qualarel.reactive.setFrom
import com.qualarel.norlalin.BuildConfig
import com.qualarel.norlalin.MainApplication
import com.qualarel.norlalin.R
import com.qualarel.norlalin.analytics.Analytics
import com.qualarel.norlalin.conversations.ConversationsActivity
import com.qualarel.norlalin.dagger.ForActivity
import com.qualarel.norlalin.events.EventCreateActivity
import com.qualarel.norlalin.events.EventSmallDetailsFragment
import com.qualarel.norlalin.events.EventsPopularActivity
import com.qualarel.norlalin.events.EventsYoursActivity
import com.qualarel.norlalin.extensions.bitmapDescriptorFromVector
import com.qualarel.norlalin.extensions.logoutDialog
import com.qualarel.norlalin.extensions.tintCompat
import com.qualarel.norlalin.extensions.toMessage
import com.qualarel.norlalin.gcm.ReceivedGCMListenerService
import com.qualarel.norlalin.hostTutorial.GetUserCountry
import com.qualarel.norlalin.hostTutorial.HostTutorialActivity
import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao
import com.qualarel.norlalin.intentHelper.IntentHelper
import com.qualarel.norlalin.internal.playServicesAvailable
import com.qualarel.norlalin.login.LoginActivity
import com.qualarel.norlalin.payments.PaymentsActivity
import com.qualarel.norlalin.payments.PaymentsBankAccountDialog
import com.qualarel.norlalin.profile.ProfileActivity
import com.qualarel.norlalin.qr.QrCodeScannerActivity
import com.qualarel.norlalin.reactive.RxPermissions
import com.qualarel.norlalin.reactive.mapObservable as rxMapObservable
import com.qualarel.norlalin.settings.SettingsActivity
import com.qualarel.norlalin.tickets.TicketsActivity
import com.qualarel.norlalin.user.UserReviewActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.places.AutocompleteFilter
import com.google.android.gms.location.places.ui.PlaceAutocomplete
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.support.design.widget.RxNavigationView
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.view.visibility

import dagger.BindsInstance
import dagger.Provides

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposables
import io.reactivex.disposables.SerialDisposable

import javax.inject.Named
import javax.inject.Provider

import kotlinx.android.synthetic.main.activity_main.*

import org.funktionale.either.Either

/**
 * Implements both Provider interfaces so that the event details fragment and the bank account
 * dialog can get their subcomponent builders from this activity's component.
 */
class MainActivity : AppCompatActivity(),
        EventSmallDetailsFragment.Subcomponent.Builder.Provider,
        PaymentsBankAccountDialog.Subcomponent.Builder.Provider {

    /**
     * Holds the subscriptions made in onCreate; onDestroy sets an empty disposable on it, and
     * SerialDisposable.set disposes whatever it held before.
     */
    private val disposable = SerialDisposable()
    /**
     * Holds only the subscriptions made in onResume, and onPause clears it, so those reactions run
     * only while the activity is in the foreground.
     */
    private val resumeDisposable = SerialDisposable()
    /**
     * Created when the activity is constructed, so the same instance is bound into the component's
     * builder and added to R.id.main_map in onCreate; the map observables in Module therefore read
     * the fragment that is actually on screen.
     */
    private val mapFragment = SupportMapFragment.newInstance()
    /**
     * Starts as an empty animator so that setFabNormal and onDestroy can call it before
     * pulseAnimation has replaced it with the real pulse.
     */
    var pulseAnimator: ObjectAnimator = ObjectAnimator()
    /**
     * Built on first access rather than at construction; that first access comes from onCreate or
     * onNewIntent, after the application object exists.
     */
    internal val component by lazy {
        DaggerMainActivity_Component.builder()
                .mainComponent((application as MainApplication).component())
                .activity(this)
                .mapFragment(mapFragment)
                .build()
    }
    /**
     * Created by invoking the builder object; accessing the property in onCreate or onPause
     * creates the dialog once, and later accesses reuse it.
     */
    private val rateUsDialog: AlertDialog by lazy {
        RateUsDialogBuilder(this)()
    }
    /**
     * The dialog is not cancelable, so back and outside taps can't close it.
     * setUpUpdateAlertDialog replaces the positive button's click handling after show.
     */
    private val updateAppDialog: AlertDialog by lazy {
        // Inflated with a null parent because AlertDialog attaches the view itself when the dialog
        // is created.
        val updateAppAlert = LayoutInflater
                .from(this)
                .inflate(R.layout.alert_update_app_layout, null)
        AlertDialog.Builder(this)
                .setView(updateAppAlert)
                .setCancelable(false)
                .setPositiveButton(R.string.app_updater_download_button_title, UpdateAppDialogClickListener)
                .create()
    }
    /**
     * Shown from checkWaitingRatingList; like the other dialogs it is created once through lazy
     * and reused.
     */
    private val rateGuestsReminderDialog: AlertDialog by lazy {
        RateGuestsReminderDialog(this)()
    }


    /**
     * Handles a notification delivered to an already running instance in the same way onCreate
     * handles the launch intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only an intent with extras is passed on; if there are no extras nothing happens.
        intent?.extras?.let {
            ReceivedGCMListenerService.handleNotification(this, component.gson, it, component.presenter.newConversationObserver)
        }
    }

    /**
     * Suppresses lint's missing-permission warning for the code in this method.
     */
    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before anything in the component is requested, because
        // Module providers such as navigationViewSelection and navigationDrawer look up views from
        // this layout.
        setContentView(R.layout.activity_main)

        // When the activity is launched from a notification, its extras go to the same handler as
        // in onNewIntent. The conversation observer is passed so the handler can push into the
        // presenter.
        intent?.let { intent ->
            intent.extras?.let {
                ReceivedGCMListenerService.handleNotification(this, component.gson, it, component.presenter.newConversationObserver)
            }
        }

        setSupportActionBar(main_toolbar)
        // The title is cleared so that the custom toolbar content shows alone.
        supportActionBar?.title = ""

        // Header index 0 is the same view the navigationDrawer provider returns, so the header
        // views updated here are also the ones whose clicks Module observes.
        val drawerHeader = main_navigation_view.getHeaderView(0)

        (drawerHeader.findViewById(R.id.navigation_drawer_progress) as ProgressBar).tintCompat(Color.WHITE)

        val autoTransition = AutoTransition()

        // This 300 ms transition is shared by the show and hide handlers of the event details
        // panel, so both directions animate for the same length of time.
        autoTransition.duration = 300

        // Each pin descriptor is wrapped in lazy and the Lazy itself is handed to
        // MapWithEventsConsumer, so a bitmap is built only when a pin of that kind is first
        // needed.
        val selectedPinBitmap = lazy {
            bitmapDescriptorFromVector(R.drawable.ic_map_pin_selected, this)
        }
        val unselectedPinBitmap = lazy {
            bitmapDescriptorFromVector(R.drawable.ic_map_pin_unselected, this)
        }
        val selectedPrivatePinBitmap = lazy {
            bitmapDescriptorFromVector(R.drawable.ic_map_pin_private_selected, this)
        }
        val unselectedPrivatePinBitmap = lazy {
            bitmapDescriptorFromVector(R.drawable.ic_map_pin_private_unselected, this)
        }
        val ownLocationBitmap = lazy {
            bitmapDescriptorFromVector(R.drawable.ic_map_pin, this)
        }

        // The toggle connects the toolbar's navigation icon to the drawer; syncState makes the
        // icon match whether the drawer is open or closed.
        val mDrawerToggle = ActionBarDrawerToggle(this,
                drawer_layout,
                main_toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close)
        drawer_layout.addDrawerListener(mDrawerToggle)
        mDrawerToggle.syncState()

        // Adds the map fragment created in the field initialiser into the main_map container,
        // where the GoogleMap behind mapObservable becomes available.
        supportFragmentManager.beginTransaction()
                .add(R.id.main_map, mapFragment)
                .commit()

        // Fills the format string with the build's version name, for display at the bottom of the
        // drawer.
        navigation_drawer_version.text = getString(R.string.navigation_drawer_app_version_fmt, BuildConfig.VERSION_NAME)

        // Shows the guest rating reminder at startup when a saved review still has visitors.
        checkWaitingRatingList()

        // Pulse the add button until the host tutorial has been seen
        setFabBadgeIfNeeded()

        // The open count is increased on each onCreate, and the stored userRateAppStatus flag then
        // decides whether the rate-us dialog appears.
        component.hostTutorialStatsDao.addAppOpenCount()
        if (component.hostTutorialStatsDao.userRateAppStatus) {
            rateUsDialog.show()
        }

        // Every subscription below, together with the presenter's own disposable, is handed to the
        // single SerialDisposable, so all of them are released together when onDestroy replaces
        // it.
        disposable.setFrom(

                component.presenter.disposable,

                component.presenter.versionControlResponseObservable
                        .subscribe { either: Either<DefaultError, norlalin.Error> ->
                            either.component1().let {
                                // Only an UnprocessableEntityError whose status is 422 opens the
                                // update dialog. A NoInternetConnectionError, an error with
                                // another status or any other value does nothing.
                                if (it !is NoInternetConnectionError)
                                    if (it is UnprocessableEntityError) {
                                        if (it.error.status == 422) {
                                            this.setUpUpdateAlertDialog()
                                        }
                                    }
                            }
                        },

                component.presenter.userProgressVisibilityObservable
                        .subscribe((drawerHeader.findViewById(R.id.navigation_drawer_progress) as ProgressBar).visibility()),

                component.presenter.userDataVisibilityObservable
                        .subscribe((drawerHeader.findViewById(R.id.navigation_drawer_user_container) as LinearLayout).visibility()),

                component.presenter.userNameSurnameObservable
                        .subscribe (
                                HeaderNameConsumer(drawerHeader)
                        ),

                component.presenter.userAvatarUrlObservable
                        .subscribe { url: String? ->
                            component.glide
                                    .load(url)
                                    .apply(RequestOptions.circleCropTransform())
                                    .into(drawerHeader.findViewById(R.id.navigation_drawer_avatar) as ImageView)
                        },

                component.presenter.closeNavigationDrawerObservable
                        .subscribe { drawer_layout.closeDrawer(GravityCompat.START) },

                component.presenter.zoomLocationObservable.subscribe(CameraMoveConsumer),

                component.presenter.userLocationCountryObservable
                        .subscribe { map: LocationWithMap ->
                            GetUserCountry(this, component.hostTutorialStatsDao).let { it.findCountryByLocation(map.coords as LocationCoords) }
                        },

                component.presenter.locationAnalyticsObservable
                        .subscribe { location -> component.firebaseAnalytics.logSearchbarIconClicked(location) },

                component.presenter.displayLoginObservable
                        .subscribe { startActivity(LoginActivity.newIntent(this)) },

                component.presenter.finishActivityObservable
                        .subscribe { finish() },

                component.presenter.mapEventsObservable.subscribe(MapWithEventsConsumer
                (
                        selectedPinBitmap, unselectedPinBitmap, selectedPrivatePinBitmap, unselectedPrivatePinBitmap, ownLocationBitmap
                )),

                component.presenter.displayEventDetailsObservable
                        .subscribe {
                            // The delayed transition must start before the visibility changes so
                            // that AutoTransition animates them. Showing the details hides both
                            // the add button and the popular-events button, and
                            // hideEventDetailsObservable restores them.
                            TransitionManager.beginDelayedTransition(main_bottom_container, autoTransition)
                            main_event_small_details.visibility = View.VISIBLE
                            main_fab_add.visibility = View.GONE
                            main_popular_events.visibility = View.GONE
                        },

                component.presenter.hideEventDetailsObservable
                        .subscribe {
                            // This handler mirrors the show handler: it hides the details panel
                            // and brings back the add and popular-events buttons, using the same
                            // 300 ms transition.
                            TransitionManager.beginDelayedTransition(main_bottom_container, autoTransition)
                            main_event_small_details.visibility = View.GONE
                            main_fab_add.visibility = View.VISIBLE
                            main_popular_events.visibility = View.VISIBLE
                        },

                component.presenter.popularEventsClickObservable
                        .subscribe {
                            // Pairs the add button with a transition name taken from resources for
                            // a shared-element animation. It connects only if
                            // EventsPopularActivity gives one of its views the same name.
                            val newEventFab = android.support.v4.util.Pair.create<View, String>(main_fab_add, getString(R.string.popular_event_transition_fab))
                            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, newEventFab)
                            ActivityCompat.startActivity(this, EventsPopularActivity.newIntent(this), options.toBundle())
                        },

                component.presenter.popularEventsClickAnalyticsObservable
                        .subscribe {
                            component.firebaseAnalytics.logAllEventsBtnClicked()
                        },

                component.presenter.eventsClickObservable
                        .subscribe {
                            // This one handler both opens the user's events screen and logs the
                            // click, whereas most other actions have a separate analytics stream.
                            startActivity(EventsYoursActivity.newIntent(this))
                            component.firebaseAnalytics.logMyEventsBtnClicked()
                        },

                component.presenter.loadEventSmallDetailsObservable
                        .subscribe {
                            // Uses replace rather than add, so each new selection swaps out the
                            // previous details fragment instead of stacking another on top of it.
                            supportFragmentManager.beginTransaction()
                                    .replace(R.id.main_event_small_details, EventSmallDetailsFragment.newInstance(it))
                                    .commit()
                        },

                component.presenter.mapEventsErrorObservable
                        .subscribe {
                            // Map loading errors are turned into text with toMessage and shown as
                            // a short snackbar over the main content.
                            Snackbar.make(main_content, it.toMessage(resources), Snackbar.LENGTH_SHORT).show()
                        },

                component.presenter.createEventObservable
                        .subscribe {
                            // After the tutorial has been seen, creating an event goes straight to
                            // the editor. Otherwise the tutorial opens for a result, and
                            // onActivityResult under REQUEST_INTRO decides what happens next.
                            if (component.hostTutorialStatsDao.tutorialStatus) {
                                startActivity(EventCreateActivity.newIntent(this))
                            } else {
                                startActivityForResult(Intent(this@MainActivity, HostTutorialActivity::class.java), REQUEST_INTRO)
                            }
                        },

                component.presenter.createEventAnalyticsObservable
                        .subscribe { component.firebaseAnalytics.logCreateEventBtnClicked() },

                component.presenter.myTicketsClickObservable
                        .subscribe {
                            startActivity(TicketsActivity.newIntent(this))
                        },

                component.presenter.myTicketsClickAnalyticsObservable
                        .subscribe { component.firebaseAnalytics.logMyInvitationsBtnClicked() },

                component.presenter.settingsClickObservable
                        .subscribe { startActivity(SettingsActivity.newIntent(this)) },

                component.presenter.conversationsClickObservable
                        .subscribe { startActivity(ConversationsActivity.newIntent(this)) },

                component.presenter.ticketScannerClickObservable
                        .subscribe { startActivity(QrCodeScannerActivity.newIntent(this)) },

                component.presenter.ticketScannerClickAnalyticsObservable
                        .subscribe { component.firebaseAnalytics.logInvitationsScannerBtnClicked() },

                component.presenter.editProfileObservable
                        .subscribe {
                            // The extra true argument separates the edit-profile launch from the
                            // plain profile launch below, which passes only the value from the
                            // presenter.
                            startActivity(ProfileActivity.newIntent(this, it, true))
                        },

                component.presenter.editProfileAnalyticsObservable
                        .subscribe { component.firebaseAnalytics.logEditProfileBtnClicked() },

                component.presenter.profileObservable
                        .subscribe {
                            startActivity(ProfileActivity.newIntent(this, it))
                        },

                component.presenter.profileAnalyticsObservable
                        .subscribe { component.firebaseAnalytics.logMyProfileBtnClicked() },

                component.presenter.paymentsClickObservable
                        .subscribe { startActivity(PaymentsActivity.newIntent(this)) },

                component.presenter.addPaymentAnalyticsObservable
                        .subscribe { component.firebaseAnalytics.logPaymentsBtnClicked() },

                component.presenter.hasUnreadMessagesObservable
                        .subscribe { hasUnread ->
                            val conversations = main_toolbar.menu.findItem(R.id.menu_conversations)
                            // findItem returns null until onCreateOptionsMenu has inflated
                            // menu_main into the toolbar, and in that case the unread state is
                            // skipped. Otherwise the icon switches between the unread and normal
                            // chat drawables.
                            conversations?.let {
                                conversations.setIcon(if (hasUnread) R.drawable.ic_chats_unread else R.drawable.ic_chats)
                            }
                        },

                component.presenter.helpClickObservable
                        .subscribe {
                            // The FAQ address comes from getFAQLanguage, so the page's language
                            // follows the stored user locale and not the system language.
                            val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(getFAQLanguage()))
                            startActivity(intent)
                        },

                component.presenter.helpClickAnalyticsObservable
                        .subscribe { component.firebaseAnalytics.logHelpBtnClicked() },

                component.presenter.regulationsClickObservable
                        .subscribe {
                            val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(getTermsConditionsLanguage()))
                            startActivity(intent)
                        },

                component.presenter.regulationsClickAnalyticsObservable
                        .subscribe { component.firebaseAnalytics.logRegulationsBtnClicked() },

                component.presenter.locationSearchClickObservable
                        .subscribe {
                            // Place search needs Play services. Without them only a snackbar
                            // appears and no search activity is started.
                            if (playServicesAvailable(this)) {
                                // An empty filter places no restriction on the kinds of places the
                                // overlay can return.
                                val typeFilter = AutocompleteFilter.Builder().build()
                                val intent = PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_OVERLAY)
                                        .setFilter(typeFilter)
                                        .build(this)
                                // The chosen place comes back to onActivityResult under
                                // REQUEST_LOCATION.
                                startActivityForResult(intent, REQUEST_LOCATION)
                            } else {
                                Snackbar.make(main_navigation_view, getString(R.string.error_no_play_services), Snackbar.LENGTH_SHORT).show()
                            }
                        },

                component.presenter.showPermissionsDialogObservable
                        .subscribe(PermissionRequestConsumer(this)),

                component.presenter.myLocationAnalyticsObservable
                        .subscribe { component.firebaseAnalytics.logMyLocationBtnClicked() }

        )

    }

    /**
     * Shows the reminder when the saved review has at least one visitor; with zero visitors
     * nothing is shown.
     */
    fun checkWaitingRatingList() {
        if (component.hostTutorialStatsDao.getSavedReview().visitors.size > 0) {
            rateGuestsReminderDialog.show()
        }
    }

    /**
     * Reads the saved review, starts the review screen with its visitors, event id and visitor
     * count, and then calls removeLastRating. For three visitors the count passed is 3. If the
     * visitor list is null or empty, nothing is started and nothing is removed.
     */
    internal fun startRating() {
        val realReviewListItem = component.hostTutorialStatsDao.getSavedReview()

        if (realReviewListItem.visitors != null && realReviewListItem.visitors.isNotEmpty()) {
            val visitors = realReviewListItem.visitors
            val eventID = realReviewListItem.eventID
            // The intent is built from applicationContext and gets FLAG_ACTIVITY_NEW_TASK;
            // starting an activity from a non-activity context requires that flag.
            this.startActivity(UserReviewActivity.newIntent(applicationContext, visitors, eventID, realReviewListItem.visitors.size).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

            component.hostTutorialStatsDao.removeLastRating()
        }
    }

    /**
     * Returns the Polish FAQ address only when getUserLocal equals "PL". Any other value, for
     * example "EN", gives the English address.
     */
    private fun getFAQLanguage(): String {
        return if (component.hostTutorialStatsDao.getUserLocal(this.resources).equals("PL")) {
            getString(R.string.website_faq_url_pl)
        } else {
            getString(R.string.website_faq_url_en)
        }
    }

    /**
     * Uses the same locale rule as getFAQLanguage: "PL" selects the Polish terms page, and
     * anything else selects the English one.
     */
    private fun getTermsConditionsLanguage(): String {
        return if (component.hostTutorialStatsDao.getUserLocal(this.resources).equals("PL")) {
            getString(R.string.terms_conditions_url_pl)
        } else {
            getString(R.string.terms_conditions_url_en)
        }
    }

    /**
     * Activity-scoped graph that depends on the application component. Its getters are what the
     * activity reads through component, and its builder binds this activity and the map fragment
     * as instances.
     */
    @dagger.Component(modules = arrayOf(Component.Module::class), dependencies = arrayOf(MainApplication.Component::class))
    @ActivitySingleton
    interface Component {
        val rxPermissions: RxPermissions
        val presenter: MainPresenter
        val glide: RequestManager
        val gson: Gson
        val firebaseAnalytics: Analytics
        /**
         * The binding for this type is unscoped, so each access to this property calls the
         * provider again and gets a new UserFlagsStatusDao.
         */
        val hostTutorialStatsDao: UserFlagsStatusDao
        val intentHelper: IntentHelper
        /**
         * Exposed as Providers so that each get() in provide and provideBankAccount returns a
         * builder the caller can configure.
         */
        val eventSmallDetailsSubcomponentBuilderProvider: Provider<EventSmallDetailsFragment.Subcomponent.Builder>
        val bankAccountSubcomponentBuilderProvider: Provider<PaymentsBankAccountDialog.Subcomponent.Builder>

        /**
         * Listing the two subcomponents here is what lets Dagger supply builders for them from
         * this component.
         */
        @dagger.Module(subcomponents = arrayOf(EventSmallDetailsFragment.Subcomponent::class,
                PaymentsBankAccountDialog.Subcomponent::class))
        class Module {
            @Provides
            @ForActivity
            fun context(activity: MainActivity): Context = activity

            // Unscoped, so every injection point and every component access creates its own DAO
            // for this activity.
            @Provides
            fun hostTutorialStatus(activity: MainActivity): UserFlagsStatusDao =
                    UserFlagsStatusDao(activity)

            @Provides
            fun glide(activity: MainActivity): RequestManager =
                    Glide.with(activity)

            // fromCallable runs LocationAvailableCallable again for each subscriber, so every
            // subscription gets a fresh check rather than a cached value.
            @Provides
            @Named("locationAvailableObservable")
            fun locationAvailableObservable(@ForActivity context: Context): Observable<Boolean> =
                    Observable.fromCallable(LocationAvailableCallable(context))

            // Activity-scoped and shared, so all map-derived streams below use one upstream
            // subscription to the fragment's map. share disconnects from it after the last
            // subscriber leaves.
            @Provides
            @ActivitySingleton
            fun mapObservable(mapFragment: SupportMapFragment): Observable<GoogleMap> =
                    mapFragment.rxMapObservable()
                            .share()

            @Provides
            @ActivitySingleton
            fun nonJdkMapObservable(mapObservable: Observable<GoogleMap>): Observable<NonJdkKeeper> =
                    mapObservable
                            .map(NonJdkMapFunction)
                            .share()

            // switchMap moves the click source to the latest GoogleMap emitted, and share lets
            // subscribers of this instance use one set of listeners.
            @Provides
            @Named("mapClickObservable")
            fun mapClickObservable(mapObservable: Observable<GoogleMap>): Observable<Unit> =
                    mapObservable
                            .switchMap(MapClickFunction)
                            .share()

            @Provides
            @Named("mapEventClickIdObservable")
            fun mapEventClickIdObservable(mapObservable: Observable<GoogleMap>): Observable<String> =
                    mapObservable
                            .switchMap(MapEventClickIdFunction)
                            .share()

            // Activity-scoped so that the five menu filters below all split one selection stream
            // from the navigation view.
            @Provides
            @ActivitySingleton
            fun navigationViewSelection(activity: MainActivity): Observable<MenuItem> =
                    RxNavigationView.itemSelections(activity.main_navigation_view).share()

            // This is the unqualified View binding that the header click providers below take as
            // drawerHeader.
            @Provides
            @ActivitySingleton
            fun navigationDrawer(activity: MainActivity): View =
                    activity.main_navigation_view.getHeaderView(0)

            // share lets all subscribers of this instance use a single click listener on the view;
            // each click is mapped to Unit.
            @Provides
            @Named("editProfileClickObservable")
            fun editProfileClickObservable(drawerHeader: View): Observable<Unit> =
                    RxView.clicks(drawerHeader.findViewById(R.id.navigation_drawer_header_edit_profile) as TextView)
                            .map(VoidToUnit)
                            .share()

            @Provides
            @Named("nameClickObservable")
            fun nameClickObservable(drawerHeader: View): Observable<Unit> =
                    RxView.clicks(drawerHeader.findViewById(R.id.navigation_drawer_header_name) as TextView)
                            .map(VoidToUnit)
                            .share()

            @Provides
            @Named("avatarClickObservable")
            fun avatarClickObservable(drawerHeader: View): Observable<Unit> =
                    RxView.clicks(drawerHeader.findViewById(R.id.navigation_drawer_avatar) as ImageView)
                            .map(VoidToUnit)
                            .share()

            @Provides
            @Named("myTicketsClickObservable")
            fun myTicketsClickObservable(drawerHeader: View): Observable<Unit> =
                    RxView.clicks(drawerHeader.findViewById(R.id.navigation_drawer_my_tickets) as TextView)
                            .map(VoidToUnit)
                            .share()

            // Keeps only the selections accepted by EventsMenuClickPredicate and widens them to
            // Any to match the named binding's type. The providers that follow work the same way
            // with their own predicates.
            @Provides
            @Named("eventsClickObservable")
            fun eventsClickObservable(selectionObservable: Observable<MenuItem>): Observable<Any> =
                    selectionObservable
                            .filter(EventsMenuClickPredicate)
                            .cast(Any::class.java)
                            .share()

            @Provides
            @Named("paymentsClickObservable")
            fun paymentsClickObservable(selectionObservable: Observable<MenuItem>): Observable<Any> =
                    selectionObservable
                            .filter(PaymentsMenuClickPredicate)
                            .cast(Any::class.java)
                            .share()

            @Provides
            @Named("settingsClickObservable")
            fun settingsClickObservable(selectionObservable: Observable<MenuItem>): Observable<Any> =
                    selectionObservable
                            .filter(SettingsMenuClickPredicate)
                            .cast(Any::class.java)
                            .share()


            @Provides
            @Named("helpClickObservable")
            fun helpClickObservable(selectionObservable: Observable<MenuItem>): Observable<Any> =
                    selectionObservable
                            .filter(HelpMenuClickPredicate)
                            .cast(Any::class.java)
                            .share()

            @Provides
            @Named("ticketScannerClickObservable")
            fun ticketScannerClickObservable(selectionObservable: Observable<MenuItem>): Observable<Any> =
                    selectionObservable
                            .filter(TicketScannerMenuClickPredicate)
                            .cast(Any::class.java)
                            .share()

            // Unlike the header providers, this listens on a view found directly on the activity
            // rather than inside the header view.
            @Provides
            @Named("regulationsClickObservable")
            fun regulationsClickObservable(activity: MainActivity): Observable<Unit> =
                    RxView.clicks(activity.navigation_drawer_regulations)
                            .map(VoidToUnit)
                            .share()

            @Provides
            @Named("myLocationClickObservable")
            fun myLocationClickObservable(activity: MainActivity): Observable<Unit> =
                    RxView.clicks(activity.main_fab_my_location)
                            .map(VoidToUnit)
                            .share()

            @Provides
            @Named("popularEventsClickObservable")
            fun popularEventsClickObservable(activity: MainActivity): Observable<Unit> =
                    RxView.clicks(activity.main_popular_events)
                            .map(VoidToUnit)
                            .share()

            @Provides
            @Named("newEventClickObservable")
            fun newEventClickObservable(activity: MainActivity): Observable<Unit> =
                    RxView.clicks(activity.main_fab_add)
                            .map(VoidToUnit)
                            .share()


            // Toolbar item clicks are filtered to the conversations item and then mapped, so other
            // toolbar items never reach this stream.
            @Provides
            @Named("conversationsClickObservable")
            fun conversationsClickObservable(activity: MainActivity): Observable<Unit> =
                    RxToolbar.itemClicks(activity.main_toolbar)
                            .filter(ConversationsMenuClickPredicate)
                            .map(ConversationsMenuClickMapper)
                            .share()

            @Provides
            @Named("locationSearchClickObservable")
            fun locationSearchClickObservable(activity: MainActivity): Observable<Unit> =
                    RxView.clicks(activity.main_search_location)
                            .map(VoidToUnit)
                            .share()

            // Wraps the FirebaseAnalytics instance for the application context. The binding is
            // unscoped, so each injection gets a new Analytics wrapper.
            @Provides
            fun firebaseAnalytics(activity: MainActivity): Analytics =
                    Analytics(FirebaseAnalytics.getInstance(activity.applicationContext))

            // Address lookups run on the injected network scheduler.
            @Provides
            fun addressProvider(@ForActivity context: Context,
                                @NetworkScheduler networkScheduler: Scheduler): AddressProvider =
                    GeocoderAddressProvider(context, networkScheduler)
        }

        /**
         * All three setters must be called before build. The two marked with BindsInstance put the
         * given objects straight into the graph, and mainComponent supplies the parent dependency.
         */
        @dagger.Component.Builder
        interface Builder {

            fun build(): Component

            @BindsInstance
            fun activity(activity: MainActivity): Builder

            @BindsInstance
            fun mapFragment(mapFragment: SupportMapFragment): Builder

            fun mainComponent(component: MainApplication.Component): Builder
        }
    }

    /**
     * Only PERMISSIONS_REQUEST, which is 0, goes to rxPermissions; every other request code goes
     * to the default handling.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when(requestCode) {
            PERMISSIONS_REQUEST -> component.rxPermissions.onRequestPermissionsResult(permissions, grantResults)
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Showing the dialog first makes sure its buttons exist before getButton is called. Because a
     * listener set directly on the button replaces the dialog's own handling, tapping download
     * opens the store but leaves this non-cancelable dialog open.
     */
    private fun setUpUpdateAlertDialog() {
            updateAppDialog.show()
            updateAppDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setOnClickListener {
                        // Tries the market scheme for this package first. If no installed app
                        // handles it, startActivity throws ActivityNotFoundException and the same
                        // page is opened as a web address.
                        try {
                            val appUri = Uri.parse("market://details?id=" + packageName)
                            val appIntent = Intent(Intent.ACTION_VIEW, appUri)
                            startActivity(appIntent)
                        } catch (e: ActivityNotFoundException) {
                            val playUri = Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)
                            val playIntent = Intent(Intent.ACTION_VIEW, playUri)
                            startActivity(playIntent)
                        }
                    }

    }

    /**
     * The pulse starts only while tutorialStatus is false; onActivityResult stops it once the
     * tutorial returns.
     */
    private fun setFabBadgeIfNeeded() {
        if (!component.hostTutorialStatsDao.tutorialStatus) {
           pulseAnimation(main_fab_add)
        }
    }

    /**
     * Listeners are removed before the animator is stopped, so ending it does not run any end
     * callbacks.
     */
    private fun setFabNormal() {
        pulseAnimator.removeAllListeners()
        pulseAnimator.end()
        pulseAnimator.cancel()
    }

    /**
     * Each PropertyValuesHolder has a single value, so the scale animates from its current value
     * to 1.1. With REVERSE and INFINITE repeats, a button at scale 1.0 grows to 1.1 in 300 ms,
     * shrinks back in 300 ms and keeps going until setFabNormal or onDestroy.
     */
    fun pulseAnimation(target: ImageView) {
        pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(
                target,
                PropertyValuesHolder.ofFloat("scaleX", 1.1f),
                PropertyValuesHolder.ofFloat("scaleY", 1.1f)
        )
        pulseAnimator.duration = 300
        pulseAnimator.repeatCount = ObjectAnimator.INFINITE
        pulseAnimator.repeatMode = ObjectAnimator.REVERSE
        pulseAnimator.start()
    }

    /**
     * Handles results from the place search, which sends coordinates to the presenter or shows an
     * error, and from the host tutorial. Request codes that are not matched here are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            REQUEST_LOCATION -> when (resultCode) {
                RESULT_OK -> {
                    val place = PlaceAutocomplete.getPlace(this, data)
                    // Only the place's latitude and longitude are passed on, wrapped in
                    // LocationCoords, to the presenter's observer.
                    component.presenter.locationCoordsObserver.onNext(LocationCoords(place.latLng.latitude, place.latLng.longitude))
                }
                PlaceAutocomplete.RESULT_ERROR -> {
                    val status = PlaceAutocomplete.getStatus(this, data)
                    Snackbar.make(main_navigation_view, status.statusMessage.toString(), Snackbar.LENGTH_SHORT).show()
                }
                else -> super.onActivityResult(requestCode, resultCode, data)
            }
            // Both outcomes stop the pulse and set tutorialStatus to true, so the next tap on
            // create goes straight to EventCreateActivity. Only RESULT_OK opens the editor now;
            // RESULT_CANCELED logs a "maybe later" event instead.
            REQUEST_INTRO -> when (resultCode) {
                RESULT_OK -> {
                    setFabNormal()
                    component.hostTutorialStatsDao.tutorialStatus = true
                    component.firebaseAnalytics.logHostTutorialAddEvent()
                    startActivity(EventCreateActivity.newIntent(this))
                }
                RESULT_CANCELED -> {
                    setFabNormal()
                    component.firebaseAnalytics.logHostTutorialMaybeLater()
                    component.hostTutorialStatsDao.tutorialStatus = true
                }
            }
        }
    }

    /**
     * Called by the event small details fragment through its Provider interface; each call returns
     * a builder from the component's Provider.
     */
    override fun provide(): EventSmallDetailsFragment.Subcomponent.Builder {
        return component.eventSmallDetailsSubcomponentBuilderProvider.get()
    }

    override fun provideBankAccount(): PaymentsBankAccountDialog.Subcomponent.Builder {
        return component.bankAccountSubcomponentBuilderProvider.get()
    }

    /**
     * The request codes are distinct: 0 for permissions, 1 for place search, 2 for the tutorial
     * and 3 for the location settings prompt, so each result can be routed by code alone.
     */
    companion object {
        internal val PERMISSIONS_REQUEST = 0

        const val REQUEST_LOCATION = 1
        const val REQUEST_CHECK_SETTINGS = 3
        const val REQUEST_INTRO = 2

        /**
         * Builds a plain intent for this activity with no extras.
         */
        fun newIntent(context: Context) = Intent(context, MainActivity::class.java)
    }

    /**
     * Asks the settings client whether the device can serve a high-accuracy request with a 4000 ms
     * interval and a 2000 ms fastest interval. When the check fails with RESOLUTION_REQUIRED, the
     * system prompt to change the settings is started under REQUEST_CHECK_SETTINGS.
     */
    private fun displayLocationSettingsRequest() {
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = 4000
        locationRequest.fastestInterval = 2000

        val result = LocationServices.getSettingsClient(this).checkLocationSettings(LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .build())
        result.addOnCompleteListener { task ->
            try {
                // getResult returns quietly when the settings already satisfy the request; only a
                // failure reaches the catch block.
                task.getResult(ApiException::class.java)
            } catch (exception: ApiException) {
                // Only RESOLUTION_REQUIRED is handled. Other status codes produce no prompt and no
                // message.
                when (exception.statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        try {
                            // If the exception cannot be cast or the resolution intent cannot be
                            // sent, the stack trace is printed and no prompt is shown.
                            val resolvableApiException = exception as ResolvableApiException
                            resolvableApiException.startResolutionForResult(this, REQUEST_CHECK_SETTINGS)
                        } catch (e: IntentSender.SendIntentException) {
                            e.printStackTrace()
                        } catch (e: ClassCastException) {
                            e.printStackTrace()
                        }

                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Subscribed on every resume and cleared on every pause, so location-settings prompts and
        // logout dialogs can only appear while the activity is in the foreground.
        resumeDisposable.setFrom(
                component.presenter.locationUnavailableObservable
                        .subscribe { displayLocationSettingsRequest() },
                component.presenter.logoutErrorDialogObservable
                        .subscribe { error -> this.logoutDialog(error) }
        )

    }

    override fun onPause() {
        super.onPause()
        // Dismissing here means the rate-us dialog does not stay on screen after the activity
        // pauses. Reading the lazy property creates the dialog if it was never shown.
        rateUsDialog.dismiss()
        // Setting an empty disposable disposes the subscriptions made in onResume.
        resumeDisposable.set(Disposables.empty())
    }

    override fun onBackPressed() {
        // An open drawer takes the back press first, and only a closed drawer lets back leave the
        // activity.
        if (drawer_layout.isDrawerOpen(GravityCompat.START)) {
            drawer_layout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Because the toolbar is the support action bar, menu_main's items appear in it, and the
        // unread-messages handler then looks up its conversations item there. Returning true makes
        // the menu visible.
        this.menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the subscriptions made in onCreate, including the presenter's disposable, and
        // cancels the pulse animator so the animation stops with the activity.
        disposable.set(Disposables.empty())
        pulseAnimator.cancel()
    }


}
