/*
 * Runs the screen for reviewing one visitor after an event. Views feed the presenter through
 * Dagger-provided observables, and the presenter's outputs are drawn back onto the views. The
 * component is built lazily from the application's component with this activity bound in. Its
 * providers read the activity's views, so it must not be touched before setContentView; onCreate
 * first touches it right after. All subscriptions made in onCreate go into one SerialDisposable
 * that onDestroy empties. Moving on to the next visitor starts a new instance of this activity
 * with new extras.
 */
package com.qualarel.norlalin.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.view.Menu
import android.widget.Toast

import com.qualarel.dagger.ActivitySingleton
import com.qualarel.reactive.empty
import com.qualarel.reactive.setFrom
import com.qualarel.user.UserReviewPresenter
import com.qualarel.norlalin.MainApplication
import com.qualarel.norlalin.R
import com.qualarel.norlalin.analytics.Analytics
import com.qualarel.norlalin.extensions.toMessage
import com.qualarel.norlalin.internal.ProgressManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxbinding2.support.v7.widget.itemClicks
import com.jakewharton.rxbinding2.support.v7.widget.navigationClicks
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.visibility
import com.jakewharton.rxbinding2.widget.ratingChanges
import com.jakewharton.rxbinding2.widget.textChanges

import dagger.BindsInstance
import dagger.Provides

import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable

import javax.inject.Named

import kotlinx.android.synthetic.main.activity_user_review.*

class UserReviewActivity : AppCompatActivity() {

    // Keys under which newIntent stores its arguments and the Module providers read them back.
    companion object {

        private const val EXTRA_VISITORS = "extra_visitors"
        private const val EXTRA_EVENT_ID = "extra_event_id"
        private const val EXTRA_SIZE = "extra_size"
        private const val EXTRA_HOST = "extra_host"

        /**
         * The visitors list travels as a Serializable extra and is read back with
         * getSerializableExtra, so every Visitor in it must be serializable. The host flag is
         * false unless the caller passes it.
         */
        fun newIntent(context: Context,
                      visitors: ArrayList<UserReviewPresenter.Visitor>,
                      eventId: String,
                      size: Int,
                      host: Boolean = false): Intent =
                Intent(context, UserReviewActivity::class.java)
                        .putExtra(EXTRA_VISITORS, visitors)
                        .putExtra(EXTRA_EVENT_ID, eventId)
                        .putExtra(EXTRA_SIZE, size)
                        .putExtra(EXTRA_HOST, host)
    }

    // Collects the subscriptions made in onCreate so onDestroy can release them all at once
    // through empty().
    private val disposable: SerialDisposable = SerialDisposable()

    // Built on first access, not at construction, because the application object and the views it
    // needs are only ready once onCreate is running.
    private val component: Component by lazy {
        DaggerUserReviewActivity_Component.builder()
                .mainComponent((application as MainApplication).component())
                .activity(this)
                .build()
    }

    // The Module's providers carry no scope annotation, so each one runs again every time its type
    // is requested. For example, each read of component.firebaseAnalytics builds a new Analytics
    // wrapper.
    @ActivitySingleton
    @dagger.Component(dependencies = [(MainApplication.Component::class)],
            modules = [(Component.Module::class)])
    interface Component {

        val presenter: UserReviewPresenter
        val glide: RequestManager
        val firebaseAnalytics: Analytics

        @dagger.Component.Builder
        interface Builder {

            fun build(): Component

            fun mainComponent(component: MainApplication.Component): Builder

            /**
             * Binds this activity as the AppCompatActivity that every Module provider takes as
             * input.
             */
            @BindsInstance
            fun activity(activity: AppCompatActivity) : Builder
        }

        @dagger.Module
        class Module {

            @Provides
            fun glide(activity: AppCompatActivity): RequestManager = Glide.with(activity)

            @Provides
            @Named("visitors")
            fun visitors(activity: AppCompatActivity): ArrayList<UserReviewPresenter.Visitor> =
                    activity.intent.getSerializableExtra(EXTRA_VISITORS) as ArrayList<UserReviewPresenter.Visitor>

            @Provides
            @Named("eventId")
            fun eventId(activity: AppCompatActivity): String =
                    activity.intent.getStringExtra(EXTRA_EVENT_ID)

            @Provides
            @Named("size")
            fun size(activity: AppCompatActivity): Int =
                    activity.intent.getIntExtra(EXTRA_SIZE, 0)

            @Provides
            @Named("host")
            fun host(activity: AppCompatActivity): Boolean =
                    activity.intent.getBooleanExtra(EXTRA_HOST, false)

            /**
             * share() keeps a single listener on the rating bar for all subscribers. A subscriber
             * that arrives later joins the running stream instead of attaching a second listener.
             */
            @Provides
            @Named("ratingObservable")
            fun ratingObservable(activity: AppCompatActivity): Observable<Float> =
                    activity.rate_user_rating_bar
                            .ratingChanges()
                            .share()

            /**
             * Only clicks on the add item pass the filter. That item comes from the menu inflated
             * in onCreateOptionsMenu.
             */
            @Provides
            @Named("addClickObservable")
            fun addClickObservable(activity: AppCompatActivity): Observable<Unit> =
                    activity.rate_user_toolbar
                            .itemClicks()
                            .filter { it.itemId == R.id.menu_add }
                            .map { Unit }
                            .share()

            @Provides
            @Named("reviewObservable")
            fun reviewObservable(activity: AppCompatActivity): Observable<String> =
                    activity.rate_user_review
                            .textChanges()
                            .map { it.toString() }
                            .share()

            /**
             * The report, skip and navigation streams are shared the same way, so each view keeps
             * a single click listener.
             */
            @Provides
            @Named("reportClickObservable")
            fun reportClickObservable(activity: AppCompatActivity): Observable<Unit> =
                    activity.rate_user_report
                            .clicks()
                            .share()

            @Provides
            @Named("skipClickObservable")
            fun skipClickObservable(activity: AppCompatActivity): Observable<Unit> =
                    activity.rate_user_skip
                            .clicks()
                            .share()

            @Provides
            @Named("navigationClickObservable")
            fun navigationClickObservable(activity: AppCompatActivity): Observable<Unit> =
                    activity.rate_user_toolbar
                            .navigationClicks()
                            .share()

            /**
             * Wraps the FirebaseAnalytics instance obtained from the application context.
             */
            @Provides
            internal fun firebaseAnalytics(activity: AppCompatActivity) =
                    Analytics(FirebaseAnalytics.getInstance(activity.applicationContext))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_review)

        // The toolbar becomes the action bar so its up arrow can be shown. Taps on that arrow
        // reach the presenter through navigationClickObservable.
        setSupportActionBar(rate_user_toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)


        // The role label picks its string from the presenter's host flag. That flag's value is
        // read when the presenter is built from the intent.
        rate_user_role.text = when {
            component.presenter.host -> getString(R.string.profile_reviews_host)
            else -> getString(R.string.profile_reviews_guest)
        }

        // The presenter's own disposable and the ProgressManager's disposable are stored alongside
        // the view subscriptions. That way one empty() call releases all of them together.
        disposable.setFrom(
                component.presenter.dispose,
                ProgressManager(supportFragmentManager, component.presenter.progressObservable).dispose,
                component.presenter.userNameObservable
                        .subscribe { rate_user_name.text = it },
                component.presenter.userAvatarUrlObservable
                        .subscribe { component.glide.load(it)
                                .apply(RequestOptions.circleCropTransform())
                                .into(rate_user_avatar) },
                component.presenter.errorDialogObservable
                        .subscribe {
                            // A fresh dialog opens for each error the presenter emits. An
                            // unprocessable-entity error is shown with the already-rated message.
                            AlertDialog.Builder(this)
                                    .setTitle(getString(R.string.error_dialog_title))
                                    .setMessage(it.toMessage(resources, unprocessableEntityReason = getString(R.string.error_already_rated)))
                                    .setPositiveButton(android.R.string.ok) { _, _ -> }
                                    .show()
                        },
                component.presenter.displayEventRatedToastObservable
                        .subscribe {
                            Toast.makeText(this,
                                    getString(R.string.rate_user_rated),
                                    Toast.LENGTH_SHORT)
                                    .show()
                        },
                component.presenter.openAnotherReviewObservable
                        .subscribe { (visitors, eventId, size, host) ->
                            startActivity(newIntent(
                                    context = this,
                                    visitors = visitors,
                                    eventId = eventId,
                                    size = size,
                                    host = host
                            ))
                        },
                component.presenter.countVisibilityObservable
                        .subscribe(rate_user_count_container.visibility()),
                component.presenter.currentWithCountObservable
                            .subscribe {(current, total) ->
                                rate_user_count.text = getString(R.string.rate_user_count_fmt,
                                        current, total)
                            },
                component.presenter.reportObservable
                        .subscribe {
                            // Opens the report screen for the value the presenter emits on
                            // reportObservable.
                            startActivity(UserReportActivity.newIntent(this, it))
                        },
                component.presenter.closeActivityAsGuestAnalyticsObservable
                        .subscribe {component.firebaseAnalytics.logReviewDismissByGuest()},
                component.presenter.closeActivityAsHostAnalyticsObservable
                        .subscribe { component.firebaseAnalytics.logReviewDismissByHost() },
                component.presenter.rateAnalyticsAsGuestObservable
                        .subscribe { component.firebaseAnalytics.logRatingByGuest(it.second.rating.toString()) },
                component.presenter.rateAnalyticsAsHostObservable
                        .subscribe { component.firebaseAnalytics.logRatingByHost(it.second.rating.toString()) },
                component.presenter.closeActivityObservable
                        .subscribe { finish() }
        )

    }

    // Inflates the menu that supplies the add item filtered in addClickObservable. Returning true
    // makes the menu show.
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_add, menu)
        return true
    }

    // The presenter decides what a back press does
    override fun onBackPressed() {
        // super.onBackPressed is never called, so a back press does not finish the activity
        // directly. The screen closes only when closeActivityObservable emits.
        component.presenter.backPressObserver.onNext(Unit)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every subscription set in onCreate, including the presenter's and the
        // ProgressManager's disposables, so none of them outlive the activity.
        disposable.empty()
    }
}
