/*
 * Shows the user's events in three swipeable tabs with a floating button for creating an event. A
 * Dagger component, built lazily from the application component and this activity, supplies the
 * pager adapter, a presenter, a user flags store, analytics and a provider of fragment
 * subcomponent builders. onCreate wires the pager and tabs, then subscribes to three presenter
 * streams held in one SerialDisposable, which onDestroy disposes. Event creation goes through the
 * host tutorial first unless its flag is already set, and onActivityResult records that flag when
 * the tutorial returns.
 */
package com.qualarel.norlalin.events

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.support.design.widget.FloatingActionButton
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import com.qualarel.dagger.ActivitySingleton
import com.qualarel.events.EventsYoursActivityPresenter
import com.qualarel.reactive.setFrom
import com.qualarel.norlalin.MainApplication
import com.qualarel.norlalin.R
import com.qualarel.norlalin.analytics.Analytics
import com.qualarel.norlalin.dagger.ForActivity
import com.qualarel.norlalin.hostTutorial.HostTutorialActivity
import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao
import com.qualarel.norlalin.payments.PaymentsBankAccountDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar
import com.jakewharton.rxbinding2.view.RxView
import dagger.BindsInstance
import dagger.Provides
import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

class EventsYoursActivity : AppCompatActivity(), EventsYoursFragment.Subcomponent.Builder.Provider {

    /**
     * Holds the subscriptions handed to setFrom in onCreate; onDestroy disposes it so presenter
     * events stop reaching this activity after it is destroyed.
     */
    private val disposable = SerialDisposable()

    /**
     * The component is first touched in onCreate after setContentView, which matters because the
     * module's observable providers call findViewById on this activity and need the layout already
     * set.
     */
    private val component: Component by lazy {
        DaggerEventsYoursActivity_Component.builder()
                .mainComponent((application as MainApplication).component())
                .activity(this)
                .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_your_events)
        setSupportActionBar(findViewById(R.id.your_events_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The tabs below are built from this adapter, so it has to be attached before
        // setupWithViewPager runs.
        findViewById<ViewPager>(R.id.your_events_view_pager).adapter = component.pagerAdapter
        findViewById<TabLayout>(R.id.your_events_tab_layout)
                .setupWithViewPager(findViewById(R.id.your_events_view_pager))

        // With only three pages, a limit of 3 pages on each side keeps every tab's fragment alive
        // while swiping.
        findViewById<ViewPager>(R.id.your_events_view_pager).offscreenPageLimit = 3
        // Position 1 is UPCOMING in YourEventsAdapter.consts, so the screen opens on the upcoming
        // tab.
        findViewById<ViewPager>(R.id.your_events_view_pager).currentItem = 1

        disposable.setFrom(
                component.presenter.closeActivityObservable
                        .subscribe { finish() },

                component.presenter.createEventObservable
                        .subscribe {
                            // A true flag means the tutorial was already shown; otherwise the
                            // tutorial opens and its result arrives in onActivityResult under
                            // REQUEST_INTRO.
                            if (component.hostTutorialStatsDao.tutorialStatus) {
                                startActivity(EventCreateActivity.newIntent(this))
                            } else {
                                val intent = Intent(this, HostTutorialActivity::class.java)
                                startActivityForResult(intent, REQUEST_INTRO)
                            }
                        },

                component.presenter.createEventAnalyticsObservable
                        .subscribe {
                            component.firebaseAnalytics.logCreateEventBtnClicked()
                        })
    }

    /**
     * Both OK and CANCELED set the flag, so the tutorial is shown at most once either way; only OK
     * goes on to event creation. Any other result code leaves the flag unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_INTRO -> when (resultCode) {
                Activity.RESULT_OK -> {
                    component.hostTutorialStatsDao.tutorialStatus = true
                    startActivity(EventCreateActivity.newIntent(this))
                }
                Activity.RESULT_CANCELED -> {
                    component.hostTutorialStatsDao.tutorialStatus = true
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
    }

    /**
     * Each call asks Dagger's provider for a builder, so fragment subcomponents are built as
     * children of this activity component and can use its bindings.
     */
    override fun provide(): EventsYoursFragment.Subcomponent.Builder =
            component.subcomponentBuilderProvider.get()

    /**
     * Objects scoped with ActivitySingleton live as long as this component, which the lazy
     * property keeps for the activity's lifetime.
     */
    @ActivitySingleton
    @dagger.Component(dependencies = arrayOf(MainApplication.Component::class), modules = arrayOf(Component.Module::class))
    interface Component {

        val pagerAdapter: YourEventsAdapter
        val presenter: EventsYoursActivityPresenter
        val hostTutorialStatsDao: UserFlagsStatusDao
        val subcomponentBuilderProvider: Provider<EventsYoursFragment.Subcomponent.Builder>
        val firebaseAnalytics: Analytics

        @dagger.Component.Builder
        interface Builder {

            fun build(): Component

            /**
             * Binds this activity as AppCompatActivity, which every provider in Module takes as
             * its input.
             */
            @BindsInstance
            fun activity(yoursActivity: AppCompatActivity): Builder

            fun mainComponent(component: MainApplication.Component): Builder
        }

        // Listing the subcomponents here is what lets Dagger inject
        // Provider<EventsYoursFragment.Subcomponent.Builder> into the component above.
        @dagger.Module(subcomponents = arrayOf(EventsYoursFragment.Subcomponent::class,
                                               PaymentsBankAccountDialog.Subcomponent::class))
        class Module {

            @Provides
            @ForActivity
            fun context(activity: AppCompatActivity): Context = activity

            @Provides
            fun fragmentManager(activity: AppCompatActivity): FragmentManager = activity.supportFragmentManager

            @Provides
            @Named("newEventClickObservable")
            fun newEventClickObservable(activity: AppCompatActivity): Observable<Unit> {
                // share lets several subscribers reuse one click listener, since a view holds only
                // a single OnClickListener at a time.
                return RxView.clicks(activity.findViewById<FloatingActionButton>(R.id.your_events_fab_add))
                        .map(VoidToUnit)
                        .share()
            }

            @Provides
            @Named("navigationClickObservable")
            fun navigationClickObservable(activity: AppCompatActivity): Observable<Unit> {
                return RxToolbar.navigationClicks(activity.findViewById<Toolbar>(R.id.your_events_toolbar))
                        .map(VoidToUnit)
            }

            @Provides
            fun resources(activity: AppCompatActivity): Resources = activity.resources

            @Provides
            fun requestManager(activity: AppCompatActivity): RequestManager = Glide.with(activity)

            /**
             * Unscoped, so each injection point gets its own UserFlagsStatusDao built from this
             * activity.
             */
            @Provides
            fun hostTutorialStatus(activity: AppCompatActivity): UserFlagsStatusDao = UserFlagsStatusDao(activity)

            @Provides
            fun firebaseAnalytics(activity: AppCompatActivity): Analytics {
                // Uses the application context so the FirebaseAnalytics instance does not hold on
                // to the activity.
                return Analytics(FirebaseAnalytics.getInstance(activity.applicationContext))
            }
        }
    }

    /**
     * Serves one EventsYoursFragment per tab, passing the tab position as the fragment's argument.
     */
    class YourEventsAdapter @Inject constructor(fm: FragmentManager,
                                                private val resources: Resources) : FragmentPagerAdapter(fm) {

        init {
            notifyDataSetChanged()
        }

        /**
         * The pager asks only for positions below getCount, so the else branch is reached only if
         * the constants and count disagree.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                EventsYoursActivity.YourEventsAdapter.consts.ARCHIVE -> EventsYoursFragment.newInstance(EventsYoursActivity.YourEventsAdapter.consts.ARCHIVE)
               EventsYoursActivity.YourEventsAdapter.consts.UPCOMING -> EventsYoursFragment.newInstance(EventsYoursActivity.YourEventsAdapter.consts.UPCOMING)
                EventsYoursActivity.YourEventsAdapter.consts.ORGANIZED -> EventsYoursFragment.newInstance(EventsYoursActivity.YourEventsAdapter.consts.ORGANIZED)
                else -> throw IllegalStateException("Unknown item position $position")
            }
        }

        /**
         * Titles come from string resources and must cover the same positions as getItem.
         */
        override fun getPageTitle(position: Int): String {
            return when (position) {
                EventsYoursActivity.YourEventsAdapter.consts.ARCHIVE -> resources.getString(R.string.your_events_archive)
                EventsYoursActivity.YourEventsAdapter.consts.UPCOMING -> resources.getString(R.string.your_events_upcoming)
                EventsYoursActivity.YourEventsAdapter.consts.ORGANIZED -> resources.getString(R.string.your_events_organized)
                else -> throw IllegalStateException("Unknown item position $position")
            }
        }

        /**
         * Has to equal the number of positions handled in getItem and getPageTitle, which is
         * three.
         */
        override fun getCount(): Int {
            return EventsYoursActivity.YourEventsAdapter.consts.YOUR_TICKETS_SIZE
        }


        /**
         * Values are the tab positions from left to right, and YOUR_TICKETS_SIZE is the tab count.
         */
        object consts {
            const val ARCHIVE = 0
            const val UPCOMING = 1
            const val ORGANIZED = 2
            const val YOUR_TICKETS_SIZE = 3
        }
    }

    companion object {
        /**
         * Request code that onActivityResult matches to recognise the host tutorial's result.
         */
        private const val REQUEST_INTRO = 2
        fun newIntent(context: Context) = Intent(context, EventsYoursActivity::class.java)
    }
}
