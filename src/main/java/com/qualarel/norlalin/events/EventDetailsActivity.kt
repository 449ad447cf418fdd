/*
 * Shows one event's details and routes the user's actions on that screen. A lazily built Dagger
 * component combines the application component with this activity. Its module turns the activity's
 * views into named observables (clicks, scroll positions, measured sizes) and supplies the
 * presenter, the list adapter, Glide and analytics. onCreate subscribes to the presenter's outputs
 * and forwards them to views, snackbars, dialogs, share choosers and other screens. Results from
 * the edit, scanner and conversation screens go back into presenter observers. A pager adapter for
 * the header images and a broadcast receiver that logs the chosen share target are nested here.
 */
package com.qualarel.norlalin.events

import android.annotation.TargetApi
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.Snackbar
import android.support.v4.content.ContextCompat
import android.support.v4.view.PagerAdapter
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.SimpleItemAnimator
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.qualarel.dagger.ActivitySingleton
import com.qualarel.events.EventDetailsPresenter
import com.qualarel.events.ShareData
import com.qualarel.reactive.empty
import com.qualarel.reactive.setFrom
import com.qualarel.norlalin.MainApplication
import com.qualarel.norlalin.R
import com.qualarel.norlalin.analytics.Analytics
import com.qualarel.norlalin.coHost.CoHostDialog
import com.qualarel.norlalin.conversations.ConversationActivity
import com.qualarel.norlalin.dagger.ForApplication
import com.qualarel.norlalin.extensions.createChooser
import com.qualarel.norlalin.reactive.firstItemPosition
import com.qualarel.norlalin.extensions.logoutDialog
import com.qualarel.norlalin.extensions.toMessage
import com.qualarel.norlalin.holders.EmptyItemHolderManager
import com.qualarel.norlalin.holders.EndEventItemHolderManager
import com.qualarel.norlalin.holders.EnrollEventHolderManager
import com.qualarel.norlalin.holders.EnrolledGuestsHolderManager
import com.qualarel.norlalin.holders.EnrolledGuestsHolderManagerNoScan
import com.qualarel.norlalin.holders.ErrorItemHolderManager
import com.qualarel.norlalin.holders.GuestItemHolderManager
import com.qualarel.norlalin.holders.HeaderEventHolderManager
import com.qualarel.norlalin.holders.OtherGuestItemHolderManager
import com.qualarel.norlalin.holders.ProgressItemHolderManager
import com.qualarel.norlalin.internal.BitmapDownloaderImpl
import com.qualarel.norlalin.profile.ProfileActivity
import com.qualarel.norlalin.qr.QrCodeScannerActivity
import com.qualarel.norlalin.reactive.RxUniversalAdapter
import com.qualarel.norlalin.reactive.sizeObservable
import com.qualarel.norlalin.tickets.TicketsActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView

import dagger.BindsInstance
import dagger.Provides

import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable

import javax.inject.Named
import javax.inject.Provider

import kotlinx.android.extensions.ContainerOptions
import kotlinx.android.synthetic.main.activity_event_details.*
import kotlinx.android.synthetic.main.activity_event_details.view.*
import kotlinx.android.synthetic.main.item_event_image.view.*

@ContainerOptions
class EventDetailsActivity : AppCompatActivity(), CoHostDialog.Subcomponent.Builder.Provider {

    // Holds every subscription made in onCreate, plus the presenter's own disposable. It is filled
    // once in onCreate and emptied in onDestroy, so these bindings live for the whole activity.
    private val disposable = SerialDisposable()
    // Holds the subscriptions that should run only while the screen is in the foreground. It is
    // filled in onResume and emptied in onPause.
    private val resumeDisposable = SerialDisposable()

    // Built on first access. Its module providers read views such as event_details_top_header and
    // event_details_recycler from the inflated layout. The adapter and presenter must therefore
    // not be requested before setContentView has run, which onCreate respects by first touching it
    // at the adapter assignment.
    internal val component: Component by lazy {
        DaggerEventDetailsActivity_Component.builder()
                .mainComponent((application as MainApplication).component())
                .activity(this)
                .build()
    }

    // Sets up the toolbar, the list and the bottom sheet, then binds all presenter outputs in one
    // setFrom call. Each entry pairs a presenter observable with the view change or navigation it
    // triggers.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_event_details)

        setSupportActionBar(event_top_header_toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Clears the title so only the custom header shows the event's title.
        supportActionBar?.title = ""

        // Views are returned to the recycle pool when the list detaches, and change animations are
        // turned off just below. This keeps item updates from the adapter from cross-fading.
        event_details_recycler.layoutManager = LinearLayoutManager(event_details_recycler.context).apply {
            setRecycleChildrenOnDetach(true)
        }
        (event_details_recycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The adapter is activity-scoped, so this is the same instance that is subscribed to
        // dataObservable below.
        event_details_recycler.adapter = component.adapter

        // Hideable with a zero peek height and collapsed, so the sheet takes no space until
        // BottomSheetExpandConsumer changes it.
        val bottomSheetBehavior = BottomSheetBehavior.from(bottom_sheet)
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.peekHeight = 0

        // The presenter's own disposable is included, so the presenter's internal subscriptions
        // are released together with the view bindings.
        disposable.setFrom(component.presenter.disposable,
                component.presenter.dataObservable
                        .subscribe(component.adapter),
                component.presenter.locationUnavailableObservable
                        .subscribe { displayLocationSettingsRequest() },
                component.presenter.scrollObservable
                        .subscribe { event_details_top_header.animate(it, event_top_header_toolbar) },
                component.presenter.titleObservable
                        .subscribe(RxTextView.text(event_details_top_header.title)),
                component.presenter.imagesObservable
                        .subscribe {
                            // Replaces the pager adapter each time a new image list arrives.
                            event_details_top_header.pagerAdapter(ImagesPagerAdapter(this@EventDetailsActivity,
                                    component.glide, it))
                            // The off-screen limit equals the image count, so every page stays
                            // attached once created. Swiping back does not inflate the page again
                            // or load its image a second time.
                            event_details_top_header.viewPager.offscreenPageLimit = it.size
                        },
                component.presenter.closeActivityObservable
                        .subscribe { finish() },
                component.presenter.shareIconObservable
                        .subscribe {
                            // Any exception here, for example if the share item is not yet in the
                            // toolbar menu, is printed and the icon is left as it was.
                            try {
                                // true switches the share action to the three-dots icon; false
                                // switches it back to the share icon.
                                if (it) {
                                    event_top_header_toolbar.menu.findItem(R.id.menu_action_share).setIcon(R.drawable.ic_three_dots)
                                } else {
                                    event_top_header_toolbar.menu.findItem(R.id.menu_action_share).setIcon(R.drawable.ic_share)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        },
                component.presenter.showBottomSheet
                        .subscribe(BottomSheetExpandConsumer(bottomSheetBehavior)),
                component.presenter.onlyShareEventObservable
                        .subscribe { eventDataVO ->
                            if (!eventDataVO.first) {
                                // The pair's first value gates the chooser: false opens a
                                // plain-text share, while true does nothing in this subscriber.
                                // "top" is the same position string that
                                // ShareMediumAnalyticsReceiver compares against.
                                startActivity(createChooser(this,
                                        Intent(Intent.ACTION_SEND).setType("text/plain")
                                                .putExtra(Intent.EXTRA_SUBJECT, eventDataVO.second.title)
                                                .putExtra(
                                                        Intent.EXTRA_TEXT,
                                                        getString(R.string.event_share_body_fmt, eventDataVO.second.url)
                                                ),
                                        getString(R.string.event_share_title),
                                        "top"
                                ))
                            }
                        },
                component.presenter.getCoHostCodeClickObservable
                        .subscribe {
                            // Sets the peek height to zero and collapses the sheet, which hides
                            // the bottom sheet before the dialog covers the screen.
                            bottomSheetBehavior.peekHeight = 0
                            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                            // The dialog gets its injector through provideCoHostDialog, because
                            // this activity implements the builder Provider interface.
                            CoHostDialog.newInstance(component.presenter.eventId).show(supportFragmentManager, null)
                        },
                component.presenter.shareEventClickObservable
                        .subscribe { dataVO ->
                            bottomSheetBehavior.peekHeight = 0
                            // Hides the sheet in the same way as the co-host action before the
                            // share chooser opens.
                            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

                            // Subject and body come from the emitted event data. The body is the
                            // event_share_body_fmt string with the event URL filled in.
                            startActivity(createChooser(this,
                                    Intent(Intent.ACTION_SEND).setType("text/plain")
                                            .putExtra(Intent.EXTRA_SUBJECT, dataVO.title)
                                            .putExtra(
                                                    Intent.EXTRA_TEXT,
                                                    getString(R.string.event_share_body_fmt, dataVO.url)
                                            ),
                                    getString(R.string.event_share_title),
                                    "top"
                            ))
                        },
                component.presenter.inviteFriendsObservable
                        .subscribe {
                            // Tagged "bottom", so the receiver logs shares from this button
                            // separately from the "top" ones.
                            startActivity(createChooser(this,
                                    Intent(Intent.ACTION_SEND)
                                            .putExtra(Intent.EXTRA_TEXT, getString(R.string.event_invite_friends_body_fmt, it))
                                            .setType("text/plain"),
                                    getString(R.string.event_invite_friends_title),
                                    "bottom"
                            ))
                        },
                component.presenter.inviteFriendsAnalyticsObservable
                        .subscribe {
                            // Sends the event's share URL, guest count, host id, event id, dates,
                            // price and address as one analytics event.
                            component.firebaseAnalytics.logEventInvitationRequestSend(
                                    it.shareUrl, it.guestCount, it.host.id, it.id, it.date, it.endDate,
                                    it.price, it.location.address)
                        },

                component.presenter.progressObservable
                        .subscribe(RxView.visibility(event_details_progress)),
                component.presenter.dataVisibilityObservable
                        .subscribe(RxView.visibility(event_details_recycler)),
                component.presenter.dataVisibilityObservable
                        .subscribe(RxView.visibility(event_details_top_header)),
                component.presenter.errorVisibilityObservable
                        .subscribe(RxView.visibility(event_details_error)),
                component.presenter.errorObservable
                        .subscribe {
                            // The error is turned into readable text using the activity's
                            // resources.
                            event_details_error.text = it.toMessage(resources)
                        },


                component.presenter.profileObservable
                        .subscribe {
                            // Opens the profile screen with the value the presenter emitted.
                            startActivity(ProfileActivity.newIntent(this, it))
                        },
                component.presenter.profileAnalyticsObservable
                        .subscribe {
                            // Only the fact of the view is logged; the emitted value is ignored.
                            component.firebaseAnalytics.logHostProfileViewed()
                        },
                component.presenter.likeActionIconObservable
                        .subscribe {
                            // The presenter chooses between the like icon and the edit icon (next
                            // subscriber) for the floating action button. The click itself arrives
                            // through actionClickObservable.
                            event_details_top_header.actionFab.setImageDrawable(ContextCompat.getDrawable(this,
                                    R.drawable.ic_heart))
                        },
                component.presenter.editActionIconObservable
                        .subscribe {
                            event_details_top_header.actionFab.setImageDrawable(ContextCompat.getDrawable(this,
                                    R.drawable.ic_edit))
                        },
                component.presenter.likedObservable
                        .subscribe { event_details_top_header.actionFab.isSelected = it },
                component.presenter.likeAnalyticsObservable
                        .subscribe {
                            component.firebaseAnalytics.logAddToFavourite(
                                    it.shareUrl, it.host.id, it.date, it.endDate,
                                    it.price, it.location.address)
                        },
                component.presenter.likeActionStateObservable
                        .subscribe { event_details_top_header.actionFab.isClickable = it },
                component.presenter.toolbarHeightObservable
                        .subscribe {
                            // The gradient is sized to the toolbar's first measured height minus
                            // the default elevation. For example, a 168 px toolbar with an 8 px
                            // elevation gives a gradient 160 px tall.
                            val layoutParams = event_top_gradient.layoutParams as FrameLayout.LayoutParams
                            layoutParams.height =
                                    it - resources.getDimensionPixelSize(R.dimen.default_elevation)
                            event_top_gradient.layoutParams = layoutParams
                        },
                component.presenter.scanEventObservable
                        .subscribe { startActivityForResult(QrCodeScannerActivity.newIntent(this), REQUEST_REFRESH_PARTICIPANTS) },
                component.presenter.openConversationObservable
                        .subscribe {
                            // Destructures the emitted value by its component functions in
                            // declaration order, so the ConversationActivity arguments follow that
                            // order.
                            val (id, state, type, eventDate, eventEndDate) = it
                            // Uses the participants request code, so returning from the
                            // conversation always triggers a guest refresh.
                            startActivityForResult(ConversationActivity.newIntent(this, id, state, type, eventDate, eventEndDate), REQUEST_REFRESH_PARTICIPANTS)
                        },
                component.presenter.paymentSuccessfulObservable
                        .subscribe {
                            // The paid and free enrollment paths show the same confirmation.
                            Snackbar.make(event_details_recycler, getString(R.string.event_details_enrolled), Snackbar.LENGTH_SHORT).show()
                        },
                component.presenter.freePaymentSuccessfulObservable
                        .subscribe {
                            Snackbar.make(event_details_recycler, getString(R.string.event_details_enrolled), Snackbar.LENGTH_SHORT).show()
                        },
                component.presenter.eventEndedObservable
                        .subscribe {
                            Snackbar.make(event_details_recycler, getString(R.string.event_details_ended), Snackbar.LENGTH_SHORT).show()
                        },
                component.presenter.eventEndedAnalyticsObservable
                        .subscribe {
                            component.firebaseAnalytics.logEventEnded(
                                    it.shareUrl, it.host.id, it.date, it.endDate)
                        },
                component.presenter.errorSnackbarObservable
                        .subscribe {
                            // Uses the not-enough-ticket string as an extra argument when
                            // converting the error to text.
                            Snackbar.make(event_details_recycler,
                                    it.toMessage(resources, "", getString(R.string.error_not_enough_ticket)), Snackbar.LENGTH_SHORT).show()
                        },
                component.presenter.noPaymentMethodsErrorObservable
                        .subscribe(NoPaymentMethodsConsumer(this)),
                component.presenter.goToTickets
                        .subscribe {
                            // Opens the tickets screen without passing any event data.
                            startActivity(TicketsActivity.newIntent(this))
                        },
                component.presenter.enrollEventObservable
                        .subscribe(EnrollDialogConsumer(this)),
                component.presenter.showEndEventAlertDialog
                        .subscribe(EndedDialogConsumer(this)),
                component.presenter.editEventNotPossibleObservable
                        .subscribe {
                            Snackbar.make(event_details_recycler, getString(R.string.error_event_ended), Snackbar.LENGTH_SHORT).show()
                        },
                component.presenter.editEventImpossibleObservable
                        .subscribe(EditOngoingDialogConsumer(this)),
                component.presenter.editEventObservable
                        .subscribe {
                            // Uses REQUEST_EDIT, so the event is reloaded only if the editor
                            // returns RESULT_OK.
                            startActivityForResult(EventEditActivity.newIntent(this, it), REQUEST_EDIT)
                        })
    }

    // Each call asks the Dagger Provider for a builder of the co-host subcomponent declared on the
    // module.
    override fun provideCoHostDialog(): CoHostDialog.Subcomponent.Builder {
        return component.coHostSubcomponentBuilderProvider.get()
    }

    // Sends the token down one of two presenter paths, chosen by an exact comparison with zero. A
    // priceWithService of 0.0f goes to the free enrollment observer; 12.5f goes to the paid
    // observer.
    fun getPaymentProvider(adyenToken: String, priceWithService: Float) {
        if (priceWithService == 0.0f) {
            component.presenter.freeEnrollAcceptedObserver.onNext(adyenToken)
        } else {
            component.presenter.adyenEnrollAcceptedObserver.onNext(adyenToken)
        }
    }


    // Asks Play Services whether the device's location settings meet a high-accuracy request with
    // a 4000 ms interval and a 2000 ms fastest interval. If the settings already match, getResult
    // returns and nothing else happens. If they need a change, the system resolution dialog is
    // started under REQUEST_CHECK_SETTINGS. Other API status codes are ignored.
    private fun displayLocationSettingsRequest() {
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = 4000
        locationRequest.fastestInterval = 2000
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val result = LocationServices.getSettingsClient(this).checkLocationSettings(builder.build())
        result.addOnCompleteListener { task: Task<LocationSettingsResponse> ->
            try {
                // getResult throws ApiException when the check failed, which moves control to the
                // resolution branch.
                task.getResult(ApiException::class.java)
            } catch (exception: ApiException) {
                // Only RESOLUTION_REQUIRED can be fixed from here; other failures leave the
                // settings as they are.
                if (exception.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        (exception as ResolvableApiException)
                                .startResolutionForResult(this, REQUEST_CHECK_SETTINGS)
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    } catch (e: ClassCastException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The share item inflated here is the one whose icon the shareIconObservable subscriber
        // changes and whose clicks shareClickObservable filters.
        menuInflater.inflate(R.menu.menu_event_details, menu)
        return true
    }

    // REQUEST_EDIT refreshes the event only on success. REQUEST_REFRESH_PARTICIPANTS, used by both
    // the scanner and the conversation screen, refreshes the guests whatever the result. Every
    // other code, including REQUEST_CHECK_SETTINGS, goes to the superclass.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_EDIT -> {
                if (resultCode == Activity.RESULT_OK) {
                    component.presenter.refreshEventObserver.onNext(Unit)
                }
            }
            REQUEST_REFRESH_PARTICIPANTS -> {
                component.presenter.refreshGuestsObserver.onNext(Unit)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    // Subscribes to the logout dialog trigger and to the event refresh stream only while resumed.
    // The refresh stream has no consumer; it is subscribed only so that its upstream work runs
    // while the screen is visible and stops on pause.
    override fun onResume() {
        super.onResume()

        resumeDisposable.setFrom(component.presenter.logoutErrorDialogObservable
                .subscribe { this.logoutDialog(it) },
                component.presenter.eventDataRefreshObservable.subscribe()
        )
    }

    override fun onPause() {
        super.onPause()
        resumeDisposable.empty()
    }

    // Releases the onCreate bindings and the presenter's disposable after the activity is torn
    // down.
    override fun onDestroy() {
        super.onDestroy()
        disposable.empty()
    }

    @ActivitySingleton
    @dagger.Component(modules = arrayOf(Component.Module::class),
            dependencies = arrayOf(MainApplication.Component::class))
    // An activity-scoped component that exposes what onCreate and provideCoHostDialog read. It
    // gets application-wide bindings from MainApplication.Component and the activity instance from
    // the builder.
    interface Component {

        val coHostSubcomponentBuilderProvider: Provider<CoHostDialog.Subcomponent.Builder>

        val presenter: EventDetailsPresenter
        /**
         * Scoped to the activity through its provider, so repeated reads return one instance.
         */
        val adapter: RxUniversalAdapter

        val firebaseAnalytics: Analytics

        /**
         * Created by Glide.with(activity), so its image requests follow this activity's lifecycle.
         */
        val glide: RequestManager

        /**
         * Turns activity views into named observables for the presenter and provides the helpers,
         * the adapter and the co-host subcomponent.
         */
        @dagger.Module(subcomponents = arrayOf(CoHostDialog.Subcomponent::class))
        class Module {

            @Provides
            fun context(activity: AppCompatActivity): Context = activity

            @Provides
            @ActivitySingleton
            fun glide(activity: AppCompatActivity): RequestManager {
                return Glide.with(activity)
            }

            @Provides
            fun resources(activity: AppCompatActivity): Resources = activity.resources

            /**
             * Chooses the event id source from the launching intent. A hierarchical data URI, as
             * from a deep link, supplies its event_id query parameter. Otherwise the id comes from
             * the extra that newIntent sets. The isHierarchical check matters because
             * getQueryParameter throws on opaque URIs.
             */
            @Provides
            @Named("eventId")
            fun eventId(activity: AppCompatActivity): String {
                val intent = activity.intent
                return when {
                    intent.data != null && intent.data.isHierarchical ->
                        intent.data.getQueryParameter("event_id")

                    else -> intent.getStringExtra(EXTRA_EVENT_ID)
                }
            }

            /**
             * fromCallable runs the availability check again on every subscription, not once when
             * the observable is provided.
             */
            @Provides
            @Named("locationAvailableObservable")
            fun locationAvailableObservable(@ForApplication context: Context): Observable<Boolean>
                    = Observable.fromCallable(LocationAvailableCallable(context))

            /**
             * Emits only the header's first measured height and then completes.
             */
            @Provides
            @Named("topHeaderSizeObservable")
            fun topHeaderSizeObservable(activity: AppCompatActivity): Observable<Int> {
                return activity.event_details_top_header.sizeObservable()
                        .take(1)
                        .map { it.height }
            }

            /**
             * Every scroll event of the list emits the value firstItemPosition returns for it. The
             * presenter's scrollObservable uses this to animate the header.
             */
            @Provides
            @Named("scrollObservable")
            fun scrollObservable(activity: AppCompatActivity): Observable<Int> {
                return RxRecyclerView.scrollEvents(activity.event_details_recycler)
                        .map { it.firstItemPosition() }
            }

            /**
             * share() lets several presenter subscribers use one click listener. RxView.clicks
             * sets the view's single OnClickListener, so a second direct subscription would
             * replace the first.
             */
            @Provides
            @Named("actionClickObservable")
            fun actionClickObservable(activity: AppCompatActivity): Observable<Unit> {
                return RxView.clicks(activity.event_details_top_header.actionFab)
                        .map(VoidToUnit).share()
            }


            /**
             * Bottom sheet clicks are shared for the same single-listener reason as the action
             * button.
             */
            @Provides
            @Named("getCoHostCodeBottomSheetClickObservable")
            fun getCoHostCodeBottomSheetClickObservable(activity: AppCompatActivity): Observable<Unit> {
                return RxView.clicks(activity.bottom_sheet.bottom_sheet_getCoHostCode)
                        .map(VoidToUnit).share()
            }

            @Provides
            @Named("shareEventBottomSheetClickObservable")
            fun shareEventBottomSheetClickObservable(activity: AppCompatActivity): Observable<Unit> {
                return RxView.clicks(activity.bottom_sheet.bottom_sheet_share_event)
                        .map(VoidToUnit).share()
            }

            @Provides
            @Named("navigationClickObservable")
            fun navigationClickObservable(activity: AppCompatActivity): Observable<Unit>
                    = RxToolbar.navigationClicks(activity.event_top_header_toolbar)
                    .map(VoidToUnit)

            /**
             * Emits the toolbar's first measured height once, which feeds the gradient sizing in
             * onCreate.
             */
            @Provides
            @Named("toolbarHeightObservable")
            fun toolbarHeightObservable(activity: AppCompatActivity): Observable<Int>
                    = activity.event_top_header_toolbar.sizeObservable()
                    .take(1)
                    .map { it.height }

            /**
             * Turns toolbar menu clicks into Unit only for the share item; other menu items are
             * dropped.
             */
            @Provides
            @Named("shareClickObservable")
            fun shareClickObservable(activity: AppCompatActivity): Observable<Unit>
                    = RxToolbar.itemClicks(activity.event_top_header_toolbar)
                    .filter { it.itemId == R.id.menu_action_share }
                    .map { Unit }
                    .share()

            /**
             * A new Analytics wrapper is made for each injection, around the application context's
             * FirebaseAnalytics instance.
             */
            @Provides
            fun firebaseAnalytics(activity: AppCompatActivity): Analytics
                    = Analytics(FirebaseAnalytics.getInstance(activity.applicationContext))

            /**
             * Unscoped, so each injection point gets its own card helper built on the activity.
             */
            @Provides
            fun cardHelper(activity: AppCompatActivity): EventDetailsPresenter.CardHelper =
                    EventDetailsCardHelper(activity)

            @Provides
            fun emptyCardHelper(activity: AppCompatActivity): EventDetailsPresenter.EmptyCardHelper =
                    EventDetailsEmptyCardHelper()

            /**
             * Builds the single list adapter from all the holder managers. The list order differs
             * from the parameter order, and the adapter receives the list order.
             */
            @Provides
            @ActivitySingleton
            fun adapter(headerEventHolderManager: HeaderEventHolderManager,
                        enrolledGuestsHolderManager: EnrolledGuestsHolderManager,
                        enrolledGuestsHolderManagerNoScan: EnrolledGuestsHolderManagerNoScan,
                        guestItemHolderManager: GuestItemHolderManager,
                        errorItemHolderManager: ErrorItemHolderManager,
                        progressItemHolderManager: ProgressItemHolderManager,
                        emptyItemHolderManager: EmptyItemHolderManager,
                        endEventItemHolderManager: EndEventItemHolderManager,
                        enrollEventHolderManager: EnrollEventHolderManager,
                        otherGuestItemHolderManager: OtherGuestItemHolderManager): RxUniversalAdapter {
                return RxUniversalAdapter(listOf(
                        headerEventHolderManager,
                        enrolledGuestsHolderManager,
                        enrolledGuestsHolderManagerNoScan,
                        guestItemHolderManager,
                        progressItemHolderManager,
                        emptyItemHolderManager,
                        endEventItemHolderManager,
                        enrollEventHolderManager,
                        errorItemHolderManager,
                        otherGuestItemHolderManager
                ))
            }

            /**
             * Binds the downloader interface to BitmapDownloaderImpl.
             */
            @Provides
            fun bitmapDownloader(bitmapDownloaderImpl: BitmapDownloaderImpl): ShareData.BitmapDownloader = bitmapDownloaderImpl
        }

        /**
         * Both the activity instance and the application component must be set before build().
         */
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun activity(activity: AppCompatActivity): Builder
            fun mainComponent(component: MainApplication.Component): Builder
            fun build(): Component
        }
    }

    // Pages the header images. Each page is an item_event_image view whose image Glide loads from
    // the URL at that position, with a gray placeholder until it arrives.
    class ImagesPagerAdapter(context: Context,
                             private val glide: RequestManager,
                             private val images: List<String>) : PagerAdapter() {

        private val inflater: LayoutInflater = LayoutInflater.from(context)
        /**
         * Inflates with attachToRoot false and then adds the view itself, because PagerAdapter
         * expects instantiateItem to add the page. The view is also returned as the page key.
         */
        override fun instantiateItem(container: ViewGroup?, position: Int): Any {
            val itemView = inflater.inflate(R.layout.item_event_image, container, false)

            glide.load(images[position])
                    .apply(RequestOptions()
                            .placeholder(R.color.gray_light))
                    .into(itemView.item_event_image)


            container?.addView(itemView)
            return itemView
        }

        override fun destroyItem(container: ViewGroup?, position: Int, `object`: Any?) {
            // The key from instantiateItem is the page view, so it can be removed directly.
            container?.removeView(`object` as View)
        }

        override fun getCount(): Int = images.size

        /**
         * A page matches its key only when both are the same view, since the key is the view.
         */
        override fun isViewFromObject(view: View?, `object`: Any?): Boolean = view == `object`
    }


    // Logs which app the user picked in a share chooser, split by whether the top or bottom share
    // button was used.
    class ShareMediumAnalyticsReceiver : BroadcastReceiver() {

        @TargetApi(22)
        override fun onReceive(context: Context?, intent: Intent?) {
            // Requires API 22, the level from which the chooser reports the chosen component in
            // Intent.EXTRA_CHOSEN_COMPONENT.
            if (Build.VERSION.SDK_INT >= 22) {
                val analyticsManager = Analytics(FirebaseAnalytics.getInstance(context!!))
                // If the position extra is missing, toString yields "null", which matches neither
                // "top" nor "bottom", so nothing is logged.
                val sharePosition = intent?.extras?.get("SHARE_BUTTON_POSITION").toString()
                // The chosen component's text looks like ComponentInfo{pkg/cls}. Splitting on the
                // braces keeps "pkg/cls". A missing component becomes "null", which has no braces
                // and is skipped.
                val shareService = intent
                        ?.getParcelableExtra<Parcelable>(Intent.EXTRA_CHOSEN_COMPONENT)
                        .toString()
                // the chosen component's text form holds the target inside braces
                if (sharePosition == "top" && shareService.contains("{") && shareService.contains("}")) {
                    analyticsManager.logEventSharedTopBtn(shareService.split("{")[1].split("}")[0])
                } else if (sharePosition == "bottom" && shareService.contains("{") && shareService.contains("}")) {
                    analyticsManager.logEventSharedBottomBtn(shareService.split("{")[1].split("}")[0])
                }
            }
        }
    }


    // Request codes tell onActivityResult which flow returned. REQUEST_CHECK_SETTINGS is not
    // matched there and falls through to the superclass.
    companion object {

        /**
         * The key newIntent writes and the eventId provider reads when the intent has no
         * hierarchical data URI.
         */
        private val EXTRA_EVENT_ID = "extra_event_id"

        private const val REQUEST_EDIT = 0
        private const val REQUEST_REFRESH_PARTICIPANTS = 1
        private const val REQUEST_CHECK_SETTINGS = 3


        /**
         * Builds the usual entry intent. The id travels as an extra, which the eventId provider
         * uses when there is no deep-link URI.
         */
        fun newIntent(context: Context,
                      eventId: String): Intent {
            return Intent(context, EventDetailsActivity::class.java)
                    .putExtra(EXTRA_EVENT_ID, eventId)
        }
    }
}
