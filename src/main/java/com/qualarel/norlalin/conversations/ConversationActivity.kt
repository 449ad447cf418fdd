/*
 * Shows one conversation: a per-activity Dagger component turns this activity's intent extras and
 * view events (text edits, clicks, scrolls) into named streams for ConversationPresenter. onCreate
 * then sets up the toolbar and a reversed message list, and subscribes the presenter's output
 * streams to views, screen navigation and analytics. Several providers call findViewById when they
 * run, so objects that need them must be built after setContentView; onCreate first touches the
 * lazy component only after that call. All subscriptions are grouped in one SerialDisposable that
 * is set in onCreate and handed to the empty helper in onDestroy.
 */
package com.qualarel.norlalin.conversations

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.CardView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.text.Html
import android.view.Menu
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.qualarel.conversations.ConversationPresenter
import com.qualarel.dagger.ActivitySingleton
import com.qualarel.reactive.empty
import com.qualarel.reactive.setFrom
import com.qualarel.norlalin.MainApplication
import com.qualarel.norlalin.R
import com.qualarel.norlalin.analytics.Analytics
import com.qualarel.norlalin.extensions.color
import com.qualarel.norlalin.extensions.tintBackground
import com.qualarel.norlalin.extensions.toMessage
import com.qualarel.norlalin.gcm.NotificationDisplayer
import com.qualarel.norlalin.holders.BucketItemHolderManager
import com.qualarel.norlalin.holders.EmptyItemHolderManager
import com.qualarel.norlalin.holders.ErrorItemHolderManager
import com.qualarel.norlalin.holders.MessageItemHolderManager
import com.qualarel.norlalin.holders.ProgressItemHolderManager
import com.qualarel.norlalin.internal.LoadMoreHelper
import com.qualarel.norlalin.profile.ProfileActivity
import com.qualarel.norlalin.qr.QrCodeScannerActivity
import com.qualarel.norlalin.reactive.RxUniversalAdapter
import com.qualarel.norlalin.tickets.TicketDetailsActivity
import com.qualarel.norlalin.user.UserReportActivity
import com.qualarel.norlalin.views.behaviors.SwipeDismissBehaviorHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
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

class ConversationActivity : AppCompatActivity() {

    /**
     * Built on first access, not at construction, because the providers read the activity's intent
     * and layout, which only exist once onCreate has started. Upstream bindings come from the
     * application's component.
     */
    private val component: Component by lazy {
        DaggerConversationActivity_Component
                .builder()
                .mainComponent((application as MainApplication).component())
                .activity(this)
                .build()
    }

    /**
     * Holds the group of subscriptions made in onCreate, so onDestroy can release them through one
     * reference.
     */
    private val disposable = SerialDisposable()

    /**
     * Scoped per activity: each ActivitySingleton binding is created once per component instance.
     * It combines MainApplication's component with the activity instance bound through the
     * builder.
     */
    @ActivitySingleton
    @dagger.Component(dependencies = arrayOf(MainApplication.Component::class), modules = arrayOf(Component.Module::class))
    interface Component {
        // Consumes the named observables from Module and exposes the output streams that onCreate
        // subscribes to.
        val presenter: ConversationPresenter

        // The same scoped instance serves as the RecyclerView adapter and as the subscriber to the
        // presenter's data stream.
        val adapter: RxUniversalAdapter

        val firebaseAnalytics: Analytics

        val notificationDisplayer: NotificationDisplayer

        // mainComponent and activity must both be supplied before build(), since Module's
        // providers depend on the activity.
        @dagger.Component.Builder interface Builder {

            fun mainComponent(component: MainApplication.Component): Builder

            /**
             * Puts this exact activity into the graph, so every provider below can reach its
             * intent and views.
             */
            @BindsInstance fun activity(activity: AppCompatActivity): Builder

            fun build(): Component
        }

        @dagger.Module class Module {

            /**
             * Scoped, so one RequestManager tied to this activity via Glide.with is shared by all
             * injected users.
             */
            @Provides
            @ActivitySingleton
            fun glide(activity: AppCompatActivity): RequestManager {
                return Glide.with(activity)
            }

            @Provides fun context(activity: AppCompatActivity): Context {
                return activity
            }

            @Provides fun resources(activity: AppCompatActivity): Resources {
                return activity.resources
            }

            /**
             * Scoped, so the instance given to the RecyclerView is the one loadMoreObservable
             * checks and the one fed by the presenter's data stream.
             */
            @Provides
            @ActivitySingleton
            fun adapter(emptyItemHolderManager: EmptyItemHolderManager,
                        progressItemHolderManager: ProgressItemHolderManager,
                        errorItemHolderManager: ErrorItemHolderManager,
                        messageItemHolderManager: MessageItemHolderManager,
                        bucketItemHolderManager: BucketItemHolderManager): RxUniversalAdapter {
                return RxUniversalAdapter(listOf(emptyItemHolderManager,
                        progressItemHolderManager,
                        errorItemHolderManager,
                        messageItemHolderManager,
                        bucketItemHolderManager))
            }

            /**
             * The five String providers read extras that newIntent always writes. The activity
             * therefore expects to be started through newIntent.
             */
            @Provides @Named("conversationId") fun conversationId(activity: AppCompatActivity): String {
                return activity.intent.getStringExtra(EXTRA_CONVERSATION_ID)
            }

            @Provides @Named("userId") fun userId(activity: AppCompatActivity): String {
                return activity.intent.getStringExtra(EXTRA_USER_ID)
            }

            @Provides @Named("conversationName") fun conversationName(activity: AppCompatActivity): String {
                return activity.intent.getStringExtra(EXTRA_NAME)
            }

            @Provides @Named("eventName") fun eventName(activity: AppCompatActivity): String {
                return activity.intent.getStringExtra(EXTRA_EVENT_NAME)
            }

            @Provides @Named("avatarUrl") fun avatarUrl(activity: AppCompatActivity): String {
                return activity.intent.getStringExtra(EXTRA_AVATAR_URL)
            }

            @Provides
            @Named("messageContentObservable")
            fun messageContentObservable(activity: AppCompatActivity): Observable<String> {
                // textChanges emits the current text on subscribe. replay(1).refCount() shares one
                // watcher among subscribers and hands late subscribers the latest text right away.
                // It disconnects when the last subscriber leaves.
                return RxTextView.textChanges(activity.findViewById(R.id.conversation_message_content) as EditText)
                        .map { it.toString() }
                        .replay(1).refCount()
            }

            @Provides
            @Named("sendClickObservable")
            fun sendClickObservable(activity: AppCompatActivity): Observable<Unit> {
                // share() keeps one click listener for all subscribers. A view holds only one
                // OnClickListener, so a second direct subscription would replace the first.
                return RxView.clicks(activity.findViewById(R.id.conversation_message_send) as ImageView)
                        .map(VoidToUnit)
                        .share()
            }

            @Provides
            @Named("navigationClickObservable")
            fun navigationClickObservable(activity: AppCompatActivity): Observable<Unit> {
                // Emits when the toolbar's up arrow is tapped. onCreate enables that arrow with
                // setDisplayHomeAsUpEnabled.
                return RxToolbar.navigationClicks(activity.findViewById(R.id.conversation_toolbar) as Toolbar)
                        .map(VoidToUnit)
            }

            @Provides
            @Named("reportClickObservable")
            fun reportClickObservable(activity: AppCompatActivity): Observable<Unit> {
                // Passes only taps on the report menu item, which onCreateOptionsMenu inflates.
                // Other toolbar items are dropped.
                return RxToolbar.itemClicks(activity.findViewById(R.id.conversation_toolbar) as Toolbar)
                        .filter { it.itemId == R.id.menu_conversation_report }
                        .map { Unit }
            }

            @Provides
            @Named("titleClickObservable")
            fun titleClickObservable(activity: AppCompatActivity): Observable<Unit> {
                // Clicks on the toolbar view itself, such as the title area, rather than on its
                // navigation icon or menu items.
                return RxView.clicks(activity.findViewById(R.id.conversation_toolbar) as Toolbar)
                        .map(VoidToUnit)
            }

            @Provides
            @Named("loadMoreObservable")
            fun loadMoreObservable(activity: AppCompatActivity, adapter: RxUniversalAdapter): Observable<Unit> {
                // Emits once for every scroll event on which LoadMoreHelper approves the current
                // layout manager and adapter state. A single fling can therefore emit several
                // times. The view is looked up again on each event.
                return RxRecyclerView.scrollEvents(activity.findViewById(R.id.conversation_recycler_view) as RecyclerView)
                        .filter {
                            LoadMoreHelper.loadMore((activity.findViewById(R.id.conversation_recycler_view) as RecyclerView).layoutManager as LinearLayoutManager, adapter)
                        }
                        .map { Unit }
            }

            @Provides
            @Named("acceptedGuestClickObservable")
            fun acceptedGuestClickObservable(activity: AppCompatActivity): Observable<Unit> {
                return RxView.clicks(activity.findViewById(R.id.conversation_popup_accepted_guest))
                        .map(VoidToUnit)
            }

            @Provides
            @Named("acceptedHostClickObservable")
            fun acceptedHostClickObservable(activity: AppCompatActivity): Observable<Unit> {
                return RxView.clicks(activity.findViewById(R.id.conversation_popup_accepted_host))
                        .map(VoidToUnit)
            }

            @Provides
            @Named("rejectClickObservable")
            fun rejectClickObservable(activity: AppCompatActivity): Observable<Unit> {
                return RxView.clicks(activity.findViewById(R.id.conversation_popup_accept_discard) as Button)
                        .map(VoidToUnit)
            }

            @Provides
            @Named("confirmClickObservable")
            fun confirmClickObservable(activity: AppCompatActivity): Observable<Unit> {
                return RxView.clicks(activity.findViewById(R.id.conversation_popup_accept_invite) as Button)
                        .map(VoidToUnit)
            }

            /**
             * Unscoped, so each injection creates a new Analytics wrapper around the
             * application-context FirebaseAnalytics instance.
             */
            @Provides internal fun firebaseAnalytics(activity: AppCompatActivity): Analytics {
                return Analytics(FirebaseAnalytics.getInstance(activity.applicationContext))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_conversation)

        val toolbar = findViewById(R.id.conversation_toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The first use of component, placed after setContentView so that the view lookups in the
        // providers find their views.
        supportActionBar?.title = component.presenter.conversationName
        supportActionBar?.subtitle = component.presenter.eventName
        val messageSpace = resources.getDimensionPixelSize(R.dimen.message_space)
        val recyclerView = findViewById(R.id.conversation_recycler_view) as RecyclerView
        val linearLayoutManager = LinearLayoutManager(recyclerView.context)
        linearLayoutManager.apply {
            recycleChildrenOnDetach = true
            // With reverse layout, adapter position 0 is drawn at the bottom. That is why a sent
            // message is followed by scrollToPosition(0).
            setReverseLayout(true)
        }
        recyclerView.apply {
            layoutManager = linearLayoutManager
            addItemDecoration(object : RecyclerView.ItemDecoration() {

                // Every view with a bound position gets bottom spacing, and the highest position,
                // drawn at the top in reverse layout, also gets top spacing. Example: with 5
                // items, position 4 gets top and bottom space and positions 0–3 only bottom. Views
                // with NO_POSITION (-1) fail the >= 0 check and get no bottom space.
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val position = parent.getChildAdapterPosition(view)
                    if (position == state.itemCount - 1) {
                        outRect.top = messageSpace
                    }
                    if (position >= 0) {
                        outRect.bottom = messageSpace
                    }
                }
            })
        }
        recyclerView.adapter = component.adapter
        // Clears notifications tagged with this conversation's id, so opening the screen dismisses
        // its pending message alerts.
        component.notificationDisplayer.clearMessageNotificationByTag(component.presenter.conversationId)

        (findViewById(R.id.conversation_popup_coming_title) as TextView)
                .setText(getString(R.string.conversation_popup_coming_title_fmt, component.presenter.conversationName))

        (findViewById(R.id.conversation_popup_accept_invite) as Button)
                .tintBackground(color(R.color.green))

        // Makes the "coming" card dismissable by swiping.
        SwipeDismissBehaviorHelper.setSwipeDismissBehavior(findViewById(R.id.conversation_coming_card) as CardView)

        // Every subscription below goes into one group set on disposable. messageSentObservable is
        // subscribed twice: once to clear the input and once to scroll to the newest position.
        // Message errors are shown as a short Snackbar, with a dedicated text for the
        // unprocessable-entity case.
        disposable.setFrom(
                component.presenter.dispose,
                component.presenter.dataObservable.subscribe(component.adapter),
                component.presenter.messageSentObservable.subscribe {
                    (findViewById(R.id.conversation_message_content) as EditText).setText("")
                },
                component.presenter.messageSentObservable.subscribe {
                    (findViewById(R.id.conversation_recycler_view) as RecyclerView).scrollToPosition(0)
                },
                component.presenter.messageSentAnalyticsObservable.subscribe {
                    // Logged only when the presenter's analytics stream emits, not on every send
                    // click.
                    component.firebaseAnalytics.logMessageSent()
                },
                component.presenter.sendButtonStateObservable.subscribe { isEnabled ->
                    (findViewById(R.id.conversation_message_send) as ImageView).isEnabled = isEnabled
                },
                component.presenter.messageErrorObservable.subscribe { error ->
                    Snackbar.make(findViewById(R.id.conversation_recycler_view) as RecyclerView,
                            error.toMessage(
                                    resources,
                                    unprocessableEntityReason = getString(R.string.error_already_accepted_or_rejected)
                            ),
                            Snackbar.LENGTH_SHORT)
                            .show()
                },
                component.presenter.pendingInfoVisibilityObservable
                        .subscribe(RxView.visibility(findViewById(R.id.conversation_popup_pending))),
                component.presenter.acceptedGuestInfoVisibilityObservable
                        .subscribe(RxView.visibility(findViewById(R.id.conversation_popup_accepted_guest))),
                component.presenter.acceptedHostInfoVisibilityObservable
                        .subscribe(RxView.visibility(findViewById(R.id.conversation_popup_accepted_host))),
                component.presenter.acceptedHostInfoVisibilityAnalyticsObservable.subscribe {
                    // Logs once for each emission of the presenter's analytics stream for the
                    // host-accepted state, separately from toggling that popup's visibility.
                    component.firebaseAnalytics.logInvitationAccepted()
                },
                component.presenter.ticketDetailsObservable.subscribe { ticketId ->
                    startActivity(TicketDetailsActivity.newIntent(this, ticketId, true))
                },
                component.presenter.ticketScannerObservable.subscribe {
                    // The navigation streams each start another screen with the value the
                    // presenter emits. This screen stays on the back stack.
                    startActivity(QrCodeScannerActivity.newIntent(this))
                },
                component.presenter.reportObservable.subscribe { conversationId ->
                    startActivity(UserReportActivity.newIntent(this, conversationId))
                },
                component.presenter.profileObservable.subscribe { profileId ->
                    startActivity(ProfileActivity.newIntent(this, profileId))
                },
                component.presenter.nameWithCountObservable.subscribe { (userName, otherUsers) ->
                    (findViewById(R.id.conversation_popup_accept_title) as TextView).text = when {
                        // If otherUsers is above 0, the plural form is chosen by
                        // otherUsers.toInt() and filled with userName and the count, e.g. 2 gives
                        // the "other" form with "2". If it is 0 or less, the plain format with
                        // only userName is used.
                        otherUsers > 0 -> resources.getQuantityString(
                                R.plurals.conversation_popup_accept_title_with_friends_fmt,
                                otherUsers.toInt(),
                                userName,
                                otherUsers)
                        else -> getString(R.string.conversation_popup_accept_title_fmt, userName)
                    }

                    (findViewById(R.id.conversation_popup_coming_title) as TextView).text = when {
                        // Overwrites the coming title that onCreate first set from the
                        // conversation name. The countdown subscription that follows splits the
                        // seconds left into zero-padded hours mod 24, minutes and seconds, e.g.
                        // 90061 gives 01, 01, 01, with the whole day dropped.
                        otherUsers > 0 -> resources.getQuantityString(
                                R.plurals.conversation_popup_coming_title_with_friends_fmt,
                                otherUsers.toInt(),
                                userName,
                                otherUsers)
                        else -> getString(R.string.conversation_popup_coming_title_fmt, userName)
                    }
                },
                component.presenter.currentPendingTimeObservable.subscribe { timeLeft ->
                    // hours, minutes and seconds of the remaining time
                    (findViewById(R.id.conversation_popup_accept_description) as TextView)
                            .text = Html.fromHtml(getString(R.string.conversation_popup_accept_description_fmt,
                            String.format("%02d", timeLeft / 3600 % 24),
                            String.format("%02d", timeLeft / 60 % 60),
                            String.format("%02d", timeLeft % 60)
                    ))
                },
                component.presenter.closeActivityObservable.subscribe {
                    // RESULT_OK is set before finish(), so the caller receives it when this screen
                    // closes.
                    setResult(Activity.RESULT_OK)
                    finish()
                },
                component.presenter.rejectInvitationAnalyticsObservable.subscribe {
                    component.firebaseAnalytics.logRejectInvitation()
                })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Adds the report item that reportClickObservable filters for.
        menuInflater.inflate(R.menu.menu_conversation, menu)
        return true
    }

    override fun onPause() {
        super.onPause()
        // Sends a signal to the presenter on every pause. The presenter's handling of it is not
        // shown here.
        component.presenter.pauseObserver.onNext(Unit)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passes the subscription group set in onCreate to the empty helper when the activity is
        // destroyed.
        empty(disposable)
    }

    companion object {

        /**
         * The keys are private: only newIntent writes them and only the Module providers read
         * them.
         */
        private val EXTRA_CONVERSATION_ID = "extra_conversation_id"
        private val EXTRA_USER_ID = "extra_user_id"
        private val EXTRA_NAME = "extra_name"
        private val EXTRA_EVENT_NAME = "extra_event_name"
        private val EXTRA_AVATAR_URL = "extra_avatar_url"

        /**
         * Packs all five values as String extras. The component's named providers read each one
         * back when the activity is created.
         */
        fun newIntent(context: Context, conversationId: String, userId: String, name: String, eventName: String, avatarUrl: String): Intent {
            return Intent(context, ConversationActivity::class.java)
                    .putExtra(EXTRA_CONVERSATION_ID, conversationId)
                    .putExtra(EXTRA_USER_ID, userId)
                    .putExtra(EXTRA_NAME, name)
                    .putExtra(EXTRA_EVENT_NAME, eventName)
                    .putExtra(EXTRA_AVATAR_URL, avatarUrl)
        }
    }
}
