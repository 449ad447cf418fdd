/*
 * An Android screen that shows an event summary. Each view update comes from a Dagger-built
 * EventSummaryPresenter. The component's module turns this activity's own views into input streams
 * for the presenter: the header and toolbar sizes, the scroll offset, and the navigation and share
 * clicks. It also supplies the event id from the launching intent. onCreate subscribes the
 * presenter's outputs to views, text, images, a share chooser or finish(), and hands all
 * subscriptions to one SerialDisposable that onDestroy disposes. The component is lazy, and its
 * providers read inflated views, so it must not be touched before setContentView.
 */
package com.qualarel.norlalin.events

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.Menu
import android.widget.FrameLayout

import com.qualarel.dagger.ActivitySingleton
import com.qualarel.events.EventSummaryPresenter
import com.qualarel.events.ShareData
import com.qualarel.reactive.setFrom
import com.qualarel.norlalin.MainApplication
import com.qualarel.norlalin.R
import com.qualarel.norlalin.extensions.format
import com.qualarel.norlalin.extensions.toMessage
import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao
import com.qualarel.norlalin.internal.BitmapDownloaderImpl
import com.qualarel.norlalin.reactive.sizeObservable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.support.v4.widget.RxNestedScrollView
import com.jakewharton.rxbinding2.support.v7.widget.itemClicks
import com.jakewharton.rxbinding2.support.v7.widget.navigationClicks
import com.jakewharton.rxbinding2.view.visibility
import com.jakewharton.rxbinding2.widget.text

import dagger.BindsInstance
import dagger.Provides

import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable

import javax.inject.Named

import kotlinx.android.extensions.ContainerOptions
import kotlinx.android.synthetic.main.activity_event_summary.*

@ContainerOptions
class EventSummaryActivity : AppCompatActivity() {

    // Takes the subscriptions made in onCreate through setFrom and is disposed in onDestroy, so
    // presenter streams stop writing into views of a finished activity.
    private val disposable = SerialDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_summary)

        setSupportActionBar(event_summary_top_header_toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // This is the first access to the lazy component, after setContentView, so the module
        // providers that read views such as event_summary_top_header find them inflated.
        disposable.setFrom(
                component.presenter.progressObservable.subscribe(event_summary_progress.visibility()),
                component.presenter.errorVisibilityObservable.subscribe(event_summary_error.visibility()),
                component.presenter.contentVisibilityObservable.subscribe(event_summary_top_header.visibility()),
                component.presenter.contentVisibilityObservable.subscribe(event_summary_scroll_view.visibility()),
                component.presenter.errorObservable.subscribe { event_summary_error.text = it.toMessage(resources) },
                component.presenter.topHeaderSizeObservable.subscribe {
                    // Top padding equals the header height the presenter emits, so a 600px header
                    // starts the scroll content at y = 600 beneath it.
                    event_summary_scroll_view.setPadding(0, it, 0, 0)
                },
                component.presenter.imagesObservable.subscribe {
                    event_summary_top_header
                            .pagerAdapter(EventDetailsActivity.ImagesPagerAdapter(this, component.glide, it))
                    // Keeps every image page alive in the pager; with 4 images the limit is 4, so
                    // no page is rebuilt while swiping.
                    event_summary_top_header.viewPager.offscreenPageLimit = it.size
                },
                component.presenter.nameObservable.subscribe(event_summary_top_header.name.text()),
                component.presenter.guestsWithDistanceObservable.subscribe {
                    event_summary_top_header.guestsDistance.text = it.format(resources)
                },
                component.presenter.dateWithPriceObservable.subscribe {
                    // Formats the date and price with the user locale that userFlagsStatusDao
                    // resolves from the resources.
                    event_summary_top_header.datePrice.text = it.format(resources, component.userFlagsStatusDao.getUserLocal(resources))
                },
                component.presenter.hostAvatarUrlObservable.subscribe {
                    component.glide
                            .load(it)
                            .apply(RequestOptions.circleCropTransform())
                            .into(event_summary_header_host_avatar)
                },
                component.presenter.hostNameObservable.subscribe { event_summary_header_host_name.text = it },
                component.presenter.hostRatingObservable
                        .subscribe { event_summary_header_rating.text = getString(R.string.rating_fmt, it) },
                component.presenter.hostRatingObservable
                        .subscribe { event_summary_header_rating_bar.rating = it },
                component.presenter.hostReviewsObservable
                        .subscribe { event_summary_header_reviews.text = getString(R.string.event_review_fmt, it) },
                component.presenter.guestCountObservable.subscribe { event_summary_guests.text = it.toString() },
                component.presenter.scannedTicketsObservable.subscribe { event_summary_scanned_tickets.text = it.toString() },
                component.presenter.donationsObservable.subscribe { event_summary_donations.text = getString(R.string.price_fmt, it.first, it.second) },
                component.presenter.toolbarHeightObservable
                        .subscribe {
                            val params = event_summary_top_gradient.layoutParams as FrameLayout.LayoutParams
                            // Gradient height is the toolbar height minus the default elevation; a
                            // 168px toolbar with an 8px elevation gives 160px.
                            params.height = it - resources.getDimensionPixelSize(R.dimen.default_elevation)
                            // The params are assigned back so the view picks up the new height.
                            event_summary_top_gradient.layoutParams = params
                        },
                component.presenter.scrollObservable.subscribe {
                    // Each scroll offset drives the header animation together with the toolbar.
                    event_summary_top_header.animate(it, event_summary_top_header_toolbar)
                },
                component.presenter.shareObservable
                        .subscribe {
                            // The shared text embeds the event URL, and the title goes in
                            // EXTRA_SUBJECT.
                            val body = getString(R.string.event_share_body_fmt, it.url)
                            val sharingIntent = Intent(Intent.ACTION_SEND)
                                    .setType("text/plain")
                                    .putExtra(Intent.EXTRA_SUBJECT, it.title)
                                    .putExtra(Intent.EXTRA_TEXT, body)

                            // The chooser lets the user pick the target app for the plain-text
                            // share.
                            startActivity(Intent.createChooser(sharingIntent, getString(R.string.event_share_title)))
                        },
                component.presenter.closeActivityObservable
                        .subscribe { finish() }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_event_summary, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
    }

    // Built on first access from the application component plus this activity. The
    // @ActivitySingleton providers therefore live exactly as long as this instance of the
    // component.
    private val component: Component by lazy {
        DaggerEventSummaryActivity_Component.builder()
                .mainComponent((application as MainApplication).component())
                .activity(this)
                .build()
    }

    companion object {
        /**
         * The same key is written by newIntent and read by the eventId provider, so both must keep
         * using this constant.
         */
        private val EXTRA_EVENT_ID = "extra_event_id"

        fun newIntent(context: Context, eventId: String): Intent =
                Intent(context, EventSummaryActivity::class.java)
                        .putExtra(EXTRA_EVENT_ID, eventId)
    }

    // Exposes only what the activity reads directly. The presenter's own dependencies are
    // satisfied from Module and from MainApplication.Component.
    @dagger.Component(modules = [Component.Module::class], dependencies = [MainApplication.Component::class])
    @ActivitySingleton
    interface Component {
        val presenter: EventSummaryPresenter
        val glide: RequestManager
        val userFlagsStatusDao: UserFlagsStatusDao

        @dagger.Component.Builder
        interface Builder {
            /**
             * Binds this activity into the graph so every provider in Module can take it as a
             * parameter.
             */
            @BindsInstance
            fun activity(activity: AppCompatActivity): Builder

            fun mainComponent(component: MainApplication.Component): Builder

            fun build(): Component
        }

        @dagger.Module
        class Module {
            /**
             * Any dependency asking for a Context receives the activity, not the application.
             */
            @Provides
            fun context(activity: AppCompatActivity): Context = activity


            /**
             * Scoped, so the pager adapter and the avatar load share one RequestManager, whose
             * requests Glide ties to the activity lifecycle.
             */
            @Provides
            @ActivitySingleton
            fun glide(activity: AppCompatActivity): RequestManager = Glide.with(activity)

            /**
             * Supplies the event id that newIntent put into the launching intent.
             */
            @Provides
            @Named("eventId")
            fun eventId(activity: AppCompatActivity): String = activity.intent.getStringExtra(EXTRA_EVENT_ID)

            /**
             * Only the header's first measured size is used, and its height is taken from it;
             * later resizes are ignored.
             */
            @Provides
            @Named("topHeaderSizeObservable")
            fun topHeaderSizeObservable(activity: AppCompatActivity): Observable<Int> = activity.event_summary_top_header
                                    .sizeObservable()
                                    .take(1)
                                    .map { it.height }

            /**
             * Reduces each scroll-change event to its vertical offset.
             */
            @Provides
            @Named("scrollObservable")
            fun scrollObservable(activity: AppCompatActivity): Observable<Int> = RxNestedScrollView.scrollChangeEvents(activity.event_summary_scroll_view)
                    .map { it.scrollY() }

            @Provides
            fun bitmapDownloader(bitmapDownloaderImpl: BitmapDownloaderImpl): ShareData.BitmapDownloader =
                    bitmapDownloaderImpl

            /**
             * Toolbar navigation (up) clicks become Unit events for the presenter.
             */
            @Provides
            @Named("navigationClickObservable")
            fun navigationClickObservable(activity: AppCompatActivity): Observable<Unit> = activity.event_summary_top_header_toolbar
                    .navigationClicks()
                    .map(VoidToUnit)

            /**
             * Like the header size, only the first measured toolbar height is emitted.
             */
            @Provides
            @Named("toolbarHeightObservable")
            fun toolbarHeightObservable(activity: AppCompatActivity): Observable<Int> = activity.event_summary_top_header_toolbar
                    .sizeObservable()
                    .take(1)
                    .map { it.height }

            /**
             * Menu item clicks are filtered to the share item from menu_event_summary, which
             * onCreateOptionsMenu inflates; clicks on any other item never reach the presenter.
             */
            @Provides
            @Named("shareClickObservable")
            fun shareClickObservable(activity: AppCompatActivity): Observable<Unit> = activity.event_summary_top_header_toolbar
                    .itemClicks()
                    .filter { it.itemId == R.id.menu_event_summary_share }
                    .map { Unit }
        }
    }
}
