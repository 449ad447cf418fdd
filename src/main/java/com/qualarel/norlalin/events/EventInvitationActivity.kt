/*
 * Shows one event invitation and sends the user on to the host profile, the ticket, the
 * conversation or a share chooser. A Dagger component is built from the application component and
 * this activity. It hands the presenter the ids from the launch intent and the click streams of
 * the layout's views. onCreate subscribes every presenter stream to a view update or a navigation
 * step and passes all the subscriptions to one serial disposable. onDestroy passes that disposable
 * to empty.
 */
package com.qualarel.norlalin.events

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.text.Html
import android.text.format.DateUtils
import android.view.Menu

import com.qualarel.dagger.ActivitySingleton
import com.qualarel.events.EventInvitationPresenter
import com.qualarel.events.ShareData
import com.qualarel.reactive.empty
import com.qualarel.reactive.setFrom
import com.qualarel.norlalin.MainApplication
import com.qualarel.norlalin.R
import com.qualarel.norlalin.conversations.ConversationActivity
import com.qualarel.norlalin.extensions.color
import com.qualarel.norlalin.extensions.format
import com.qualarel.norlalin.extensions.tintBackground
import com.qualarel.norlalin.extensions.tintCompat
import com.qualarel.norlalin.extensions.toMessage
import com.qualarel.norlalin.internal.BitmapDownloaderImpl
import com.qualarel.norlalin.profile.ProfileActivity
import com.qualarel.norlalin.tickets.TicketDetailsActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding2.support.v7.widget.itemClicks
import com.jakewharton.rxbinding2.support.v7.widget.navigationClicks
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.visibility
import com.jakewharton.rxbinding2.widget.text

import dagger.BindsInstance
import dagger.Provides

import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Named

import kotlinx.android.synthetic.main.activity_event_invitation.*

class EventInvitationActivity : AppCompatActivity() {
    // Intent extra keys written by newIntent and read back by the module's eventId, ticketId and
    // conversationId providers.
    companion object {
        private val EXTRA_EVENT_ID = "extra_event_id"
        private val EXTRA_TICKET_ID = "extra_ticket_id"
        private val EXTRA_CONVERSATION_ID = "extra_conversation_id"

        /**
         * Builds the launch intent. It needs all three ids, because the module providers return
         * each extra as a non-null String.
         */
        fun newIntent(context: Context,
                      eventId: String,
                      ticketId: String,
                      conversationId: String): Intent {
            return Intent(context, EventInvitationActivity::class.java)
                    .putExtra(EXTRA_EVENT_ID, eventId)
                    .putExtra(EXTRA_TICKET_ID, ticketId)
                    .putExtra(EXTRA_CONVERSATION_ID, conversationId)
        }
    }

    // Receives every subscription made in onCreate, so onDestroy can hand them all to empty in one
    // call.
    private val disposable = SerialDisposable()
    // Built on first access, which is the setFrom call in onCreate after setContentView. The
    // module's click providers look up toolbar and button views, so those views must already be
    // inflated then.
    private val component: Component by lazy {
        DaggerEventInvitationActivity_Component.builder()
                .mainComponent((application as MainApplication).component())
                .activity(this)
                .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_invitation)

        setSupportActionBar(event_invitation_toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The title is blanked because the event name is bound to event_invitation_title instead.
        supportActionBar?.title = ""

        event_invitation_progress.tintCompat(ContextCompat.getColor(this, R.color.colorPrimary))
        event_invitation_ticket_action.tintBackground(color(R.color.colorPrimary))
        event_invitation_message_action.tintBackground(color(R.color.colorPrimary))

        // Each presenter stream drives one view or one navigation action. Visibility streams feed
        // the rxbinding visibility consumers directly.
        disposable.setFrom(
                component.presenter.progressObservable
                        .subscribe(event_invitation_progress.visibility()),

                component.presenter.errorObservable
                        .subscribe { event_invitation_error.text = it.toMessage(resources) },
                component.presenter.errorVisibilityObservable
                        .subscribe(event_invitation_error.visibility()),

                component.presenter.dataVisibilityObservable
                        .subscribe(event_invitation_buttons.visibility()),
                component.presenter.dataVisibilityObservable
                        .subscribe(event_invitation_container.visibility()),

                component.presenter.eventNameObservable
                        .subscribe(event_invitation_title.text()),
                component.presenter.guestsWithDistanceObservable.subscribe {
                    event_invitation_guests_distance.text = it.format(resources)
                },
                component.presenter.dateWithPriceObservable.subscribe {
                    // Events happening today show only the time, such as "19:30". Any other day
                    // shows day and month before the time. The result is passed through
                    // Html.fromHtml, so the format string resource may carry markup.
                    event_invitation_date_price.text = Html.fromHtml(getString(R.string.event_invitation_time_with_price_fmt,
                            when {
                                DateUtils.isToday(it.date) -> SimpleDateFormat("HH:mm", Locale.getDefault()).format(it.date)
                                else -> SimpleDateFormat("dd.MM HH:mm", Locale.getDefault()).format(it.date)
                            }, it.price, it.currency))
                },
                component.presenter.coverUrlObservable.subscribe {
                    // The cover image is loaded at the fixed event image dimensions rather than
                    // the view's measured size.
                    component.glide.load(it)
                            .apply(RequestOptions().override(
                                    resources.getDimensionPixelSize(R.dimen.event_image_width),
                                    resources.getDimensionPixelSize(R.dimen.event_image_height)
                            ))
                            .into(event_invitation_cover)
                },
                component.presenter.hostNameObservable
                        .subscribe { event_invitation_host_name.text = it },
                component.presenter.ratingObservable.subscribe {
                    // ratingObservable is subscribed twice: once for the formatted text, once for
                    // the rating bar.
                    event_invitation_rating.text = getString(R.string.rating_fmt, it)
                },
                component.presenter.ratingObservable
                        .subscribe { event_invitation_rating_bar.rating = it },
                component.presenter.reviewsCountObservable
                        .subscribe { event_invitation_reviews.text = getString(R.string.event_review_fmt, it) },
                component.presenter.hostAvatarUrlObservable.subscribe {
                    // The host avatar is cropped to a circle.
                    component.glide.load(it)
                            .apply(RequestOptions.circleCropTransform())
                            .into(event_invitation_host_avatar)
                },

                component.presenter.openProfileObservable.subscribe {
                    startActivity(ProfileActivity.newIntent(this, it))
                },
                component.presenter.ticketObservable.subscribe {
                    startActivity(TicketDetailsActivity.newIntent(this, it))
                },
                component.presenter.conversationObservable.subscribe { (conversationId, participantId, participantName, eventName, avatarUrl) ->
                    startActivity(ConversationActivity.newIntent(this,
                            conversationId, participantId, participantName, eventName, avatarUrl))
                },
                component.presenter.shareObservable.subscribe {
                    // Sends plain text through a system chooser: the event title as subject, and
                    // the URL inside the body format string.
                    startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
                            .putExtra(Intent.EXTRA_SUBJECT, it.title)
                            .putExtra(Intent.EXTRA_TEXT, getString(R.string.event_share_body_fmt, it.url)),
                            getString(R.string.event_share_title)))
                },
                component.presenter.closeActivityObservable.subscribe {
                    // The presenter decides when the screen closes. This subscriber only calls
                    // finish.
                    finish()
                }
        )
    }

    // Returning true shows the menu. It holds the share item that shareClickObservable filters
    // for.
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_event_invitation, menu)
        return true
    }

    // Runs after super.onDestroy, so subscriptions stay live through the whole platform teardown
    // call.
    override fun onDestroy() {
        super.onDestroy()
        disposable.empty()
    }

    // Scoped per activity. It depends on the application component for shared bindings and on
    // Module for activity-bound ones.
    @ActivitySingleton
    @dagger.Component(dependencies = [MainApplication.Component::class], modules = [Component.Module::class])
    interface Component {

        /**
         * Its inputs are the Named strings and click observables provided below.
         */
        val presenter: EventInvitationPresenter
        /**
         * Only one instance exists per component, because the provider is
         * ActivitySingleton-scoped.
         */
        val glide: RequestManager

        @dagger.Module
        class Module {

            /**
             * Exposes the bound activity as the Context for any dependency that asks for one.
             */
            @Provides
            fun context(activity: AppCompatActivity): Context {
                return activity
            }

            @Provides
            @ActivitySingleton
            fun glide(activity: AppCompatActivity): RequestManager {
                // Glide.with(activity) ties image requests to this activity's lifecycle.
                return Glide.with(activity)
            }

            @Provides
            @Named("eventId")
            fun eventId(activity: AppCompatActivity): String {
                // Reads the event id that newIntent stored.
                return activity.intent.getStringExtra(EXTRA_EVENT_ID)
            }

            @Provides
            @Named("ticketId")
            fun ticketId(activity: AppCompatActivity): String {
                // Reads the ticket id that newIntent stored.
                return activity.intent.getStringExtra(EXTRA_TICKET_ID)
            }

            @Provides
            @Named("conversationId")
            fun conversationId(activity: AppCompatActivity): String {
                // Reads the conversation id that newIntent stored.
                return activity.intent.getStringExtra(EXTRA_CONVERSATION_ID)
            }

            // Only clicks on the share menu item are forwarded
            @Provides
            @Named("shareClickObservable")
            fun shareClickObservable(activity: AppCompatActivity): Observable<Unit> =
                    activity.event_invitation_toolbar.itemClicks()
                            .filter { it.itemId == R.id.menu_invitation_share }
                            .map { Unit }

            /**
             * Emits on taps of the toolbar's up arrow, which onCreate enables.
             */
            @Provides
            @Named("navigationClickObservable")
            fun navigationClickObservable(activity: AppCompatActivity): Observable<Unit> =
                    activity.event_invitation_toolbar.navigationClicks()

            /**
             * Emits on taps of the ticket button.
             */
            @Provides
            @Named("ticketClickObservable")
            fun ticketClickObservable(activity: AppCompatActivity): Observable<Unit> =
                    activity.event_invitation_ticket_action.clicks()

            /**
             * Emits on taps of the message button.
             */
            @Provides
            @Named("messageClickObservable")
            fun messageClickObservable(activity: AppCompatActivity): Observable<Unit> =
                    activity.event_invitation_message_action.clicks()

            /**
             * Emits on taps of the host avatar.
             */
            @Provides
            @Named("avatarClickObservable")
            fun avatarClickObservable(activity: AppCompatActivity): Observable<Unit> =
                    activity.event_invitation_host_avatar.clicks()

            /**
             * Binds the concrete downloader to the interface ShareData expects.
             */
            @Provides
            fun bitmapDownloader(bitmapDownloaderImpl: BitmapDownloaderImpl): ShareData.BitmapDownloader = bitmapDownloaderImpl
        }

        /**
         * Both mainComponent and activity must be supplied before build.
         */
        @dagger.Component.Builder
        interface Builder {
            fun build(): Component

            /**
             * Supplies the application component this component depends on.
             */
            fun mainComponent(component: MainApplication.Component): Builder

            /**
             * BindsInstance puts the activity into the graph. Every provider taking
             * AppCompatActivity receives this same instance.
             */
            @BindsInstance
            fun activity(activity: AppCompatActivity): Builder

        }
    }
}
