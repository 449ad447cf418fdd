/*
 * Shows a list of popular events in a RecyclerView and connects its views to
 * EventsPopularPresenter through RxJava streams. A Dagger component, built lazily from the
 * application component, turns the activity's views into click, scroll and bottom-sheet
 * observables. It also supplies the adapter, analytics and a tutorial flag store. In onCreate the
 * presenter's output streams are subscribed and held until onDestroy, while the logout dialog
 * stream is subscribed only between onResume and onPause. The two dialogs obtain their
 * subcomponent builders back from the activity through the two Provider interfaces it implements.
 */
package com.qualarel.norlalin.events

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.app.ActivityCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.qualarel.dagger.ActivitySingleton
import com.qualarel.events.BottomSheetCallback
import com.qualarel.events.EventsPopularPresenter
import com.qualarel.reactive.setFrom
import com.qualarel.norlalin.MainApplication
import com.qualarel.norlalin.R
import com.qualarel.norlalin.analytics.Analytics
import com.qualarel.norlalin.dagger.ForActivity
import com.qualarel.norlalin.extensions.color
import com.qualarel.norlalin.extensions.logoutDialog
import com.qualarel.norlalin.extensions.toMessage
import com.qualarel.norlalin.holders.PopularEventViewHolderManager
import com.qualarel.norlalin.hostTutorial.HostTutorialActivity
import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao
import com.qualarel.norlalin.payments.PaymentsBankAccountDialog
import com.qualarel.norlalin.reactive.RxUniversalAdapter
import com.qualarel.norlalin.reactive.callbacksObservable
import com.qualarel.norlalin.reactive.firstItemPosition
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.view.visibility

import dagger.BindsInstance
import dagger.Provides

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposables
import io.reactivex.disposables.SerialDisposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Named
import javax.inject.Provider

import kotlinx.android.synthetic.main.activity_popular_events.*

class EventsPopularActivity : AppCompatActivity(),
        EventsPopularSortDialog.Subcomponent.Builder.Provider,
        PaymentsBankAccountDialog.Subcomponent.Builder.Provider {

    // Activity-scoped component that depends on the application component; the activity's single
    // instance is the lazy component property.
    @dagger.Component(dependencies = arrayOf(MainApplication.Component::class), modules = arrayOf(Component.Module::class))
    @ActivitySingleton
    interface Component {

        val presenter: EventsPopularPresenter

        /**
         * Each provide() call asks this Provider, so every sort dialog gets its own subcomponent
         * builder.
         */
        val subcomponentBuilderProvider: Provider<EventsPopularSortDialog.Subcomponent.Builder>

        val bankAccountSubcomponentBuilderProvider: Provider<PaymentsBankAccountDialog.Subcomponent.Builder>

        /**
         * Scoped to the component, so the adapter set on the recycler and the one subscribed to
         * dataObservable in onCreate are the same object.
         */
        val adapter: RxUniversalAdapter

        val firebaseAnalytics: Analytics

        /**
         * Unscoped, so each access builds a new UserFlagsStatusDao; a flag written in
         * onActivityResult is read back by a different instance.
         */
        val hostTutorialStatsDao: UserFlagsStatusDao

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun activity(activity: AppCompatActivity): Builder

            fun mainComponent(component: MainApplication.Component): Builder

            fun build(): Component
        }

        /**
         * Declaring both dialog subcomponents here lets them use the bindings of this module and
         * of the component.
         */
        @dagger.Module(subcomponents = arrayOf(EventsPopularSortDialog.Subcomponent::class, PaymentsBankAccountDialog.Subcomponent::class))
        class Module {

            @ForActivity
            @Provides
            fun context(activity: AppCompatActivity): Context = activity

            @Provides
            fun resources(activity: AppCompatActivity): Resources = activity.resources

            @Provides
            fun requestManager(activity: AppCompatActivity): RequestManager =
                    Glide.with(activity)

            @Provides
            fun hostTutorialStatus(activity: AppCompatActivity): UserFlagsStatusDao = UserFlagsStatusDao(activity)

            /**
             * Activity-scoped so the component hands out one adapter per activity.
             */
            @ActivitySingleton
            @Provides
            fun adapter(popularEventHolderManager: PopularEventViewHolderManager): RxUniversalAdapter =
                    RxUniversalAdapter(listOf(popularEventHolderManager))

            /**
             * share() lets several subscribers use one underlying callbacks listener on the bottom
             * sheet.
             */
            @Provides
            @Named("bottomSheetCallbacksObservable")
            fun bottomSheetCallbacksObservable(activity: AppCompatActivity): Observable<BottomSheetCallback> =
                    activity.popular_events_bottom_sheet.callbacksObservable().share()

            @Provides
            @Named("navigationClickObservable")
            fun navigationClickObservable(activity: AppCompatActivity): Observable<Unit> =
                    RxToolbar.navigationClicks(activity.popular_events_toolbar).map(VoidToUnit)

            /**
             * share() keeps a single click listener on the button however many subscribers there
             * are.
             */
            @Provides
            @Named("newEventClickObservable")
            fun newEventClickObservable(activity: AppCompatActivity): Observable<Unit> =
                    RxView.clicks(activity.popular_events_fab_add).map(VoidToUnit).share()

            /**
             * Only items with id menu_sort pass; that item comes from the menu inflated in
             * onCreateOptionsMenu.
             */
            @Provides
            @Named("sortClickObservable")
            fun sortClickObservable(activity: AppCompatActivity): Observable<Unit> =
                    RxToolbar.itemClicks(activity.popular_events_toolbar)
                            .filter { it.itemId == R.id.menu_sort }
                            .map { Unit }.share()

            /**
             * Scoped so the Observer and Observable bindings below refer to one subject, which
             * starts with ascending order, the DEFAULT type and -1L.
             */
            @ActivitySingleton
            @Provides
            @Named("sortDataSubject")
            fun sortDataSubject(): BehaviorSubject<EventsPopularPresenter.SortData> =
                    BehaviorSubject.createDefault(EventsPopularPresenter.SortData(EventsPopularPresenter.SortOrder.ASCENDING, EventsPopularPresenter.SortType.DEFAULT, -(1).toLong()))

            /**
             * The same subject exposed only as an Observer, for code that pushes new sort choices.
             */
            @Provides
            @Named("sortDataObserver")
            fun sortDataObserver(@Named("sortDataSubject") sortDataSubject: BehaviorSubject<EventsPopularPresenter.SortData>): Observer<EventsPopularPresenter.SortData> = sortDataSubject

            /**
             * The same subject exposed only as an Observable; as a BehaviorSubject it replays the
             * latest sort choice to each new subscriber.
             */
            @Provides
            @Named("sortDataObservable")
            fun sortDataObservable(@Named("sortDataSubject") sortDataSubject: BehaviorSubject<EventsPopularPresenter.SortData>): Observable<EventsPopularPresenter.SortData> = sortDataSubject

            @Provides
            @Named("containerClickObservable")
            fun containerClickObservable(activity: AppCompatActivity): Observable<Unit> =
                    RxView.clicks(activity.popular_events_container).map(VoidToUnit)

            /**
             * Each scroll event is reduced to the value of firstItemPosition().
             */
            @Provides
            @Named("scrollObservable")
            fun scrollObservable(activity: AppCompatActivity): Observable<Int> =
                    RxRecyclerView.scrollEvents(activity.popular_events_recycler).map { it.firstItemPosition() }

            /**
             * Unscoped, so every access of component.firebaseAnalytics wraps the FirebaseAnalytics
             * instance of the application context in a new Analytics.
             */
            @Provides
            internal fun firebaseAnalytics(activity: AppCompatActivity): Analytics {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(activity.applicationContext)
                return Analytics(firebaseAnalytics)
            }
        }
    }

    // Holds the subscriptions made in onCreate; disposed only in onDestroy.
    private val disposable = SerialDisposable()
    // Holds the subscriptions made in onResume; SerialDisposable disposes the previous value
    // whenever a new one is set.
    private val resumeDisposable = SerialDisposable()

    // Built on first access, which is after setContentView in onCreate; the module's providers
    // read views from the inflated layout, so touching the component earlier would find them
    // missing.
    private val component: Component by lazy {
        DaggerEventsPopularActivity_Component.builder()
                .mainComponent((application as MainApplication).component())
                .activity(this)
                .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_popular_events)
        val toolbar: Toolbar = popular_events_toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val recycler: RecyclerView = popular_events_recycler
        val layoutManager = LinearLayoutManager(recycler.context)
        // Lets the layout manager recycle its child views when the RecyclerView is detached from
        // the window.
        layoutManager.recycleChildrenOnDetach = true
        recycler.layoutManager = layoutManager
        // This first access of the component builds it; the layout is already inflated by now.
        recycler.adapter = component.adapter

        disposable.setFrom(
                component.presenter.dataObservable.subscribe(component.adapter),
                component.presenter.closeActivityObservable.subscribe(Consumer {
                    // Finishes the activity, playing any exit transition where the platform
                    // supports it.
                    ActivityCompat.finishAfterTransition(this@EventsPopularActivity)
                }),
                component.presenter.emptyVisibilityObservable.subscribe(popular_events_empty.visibility()),
                component.presenter.progressObservable.subscribe(popular_events_progress.visibility()),
                component.presenter.dataVisibilityObservable.subscribe(popular_events_recycler.visibility()),
                component.presenter.errorObservable.subscribe {
                    popular_events_error.text = it.toMessage(resources)
                },
                component.presenter.errorVisibilityObservable.subscribe(popular_events_error.visibility()),
                component.presenter.sheetAtTheTopObservable.subscribe {
                    // The toolbar and the title swap places: true shows the toolbar and hides the
                    // title, false does the reverse.
                    popular_events_toolbar.visibility = if (it) View.VISIBLE else View.GONE
                    popular_events_title.visibility = if (!it) View.VISIBLE else View.GONE
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        val window = this@EventsPopularActivity.window
                        // Without this flag the window ignores statusBarColor.
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        // true gives colorPrimaryDark; false gives 0, a fully transparent ARGB
                        // colour.
                        window.statusBarColor = if (it) color(R.color.colorPrimaryDark) else 0
                    }
                },
                component.presenter.scrollObservable.subscribe {
                    // Slide the button down with the scroll, at most by its full height plus margins
                    popular_events_fab_add.translationY = Math.min(Math.abs(it).toFloat(), (popular_events_fab_add.measuredHeight + (popular_events_fab_add.layoutParams as ViewGroup.MarginLayoutParams).topMargin + (popular_events_fab_add.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin).toFloat())
                },
                component.presenter.containerClickObservable.subscribe {
                    // Clicking the container outside the sheet dismisses the bottom sheet.
                    popular_events_bottom_sheet.dismiss()
                },
                component.presenter.sortEventsObservable.subscribe {
                    // A new sort dialog is shown for each emission, with the emitted value passed
                    // to newInstance and no fragment tag.
                    EventsPopularSortDialog.newInstance(it).show(supportFragmentManager, null)
                },
                component.presenter.sortEventAnalyticsObservable.subscribe {
                    // Fetches a new Analytics wrapper on each emission, because the provider is
                    // unscoped.
                    component.firebaseAnalytics.logFilterBtnClicked()
                },
                component.presenter.openEventDetailsObservable.subscribe {
                    startActivity(EventDetailsActivity.newIntent(this, it))
                },
                component.presenter.createEventObservable.subscribe {
                    // When tutorialStatus is already true, the create screen opens directly;
                    // otherwise the tutorial starts with request code 2 and onActivityResult
                    // decides what follows.
                    if(component.hostTutorialStatsDao.tutorialStatus) {
                        startActivity(EventCreateActivity.newIntent(this))
                    } else startActivityForResult(Intent(this, HostTutorialActivity::class.java), 2)
                },
                component.presenter.setBankAccountObservable.subscribe {
                    // The Snackbar's add action shows the bank account dialog, which obtains its
                    // builder through provideBankAccount.
                    Snackbar.make(popular_events_recycler, getString(R.string.error_no_bank_account), Snackbar.LENGTH_LONG)
                            .setAction(R.string.error_action_add, {
                                PaymentsBankAccountDialog.newInstance().show(supportFragmentManager, null)
                            })
                            .show()
                }
        )

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 2 is the host tutorial request; finishing or cancelling it both mark it as seen
        if (requestCode == 2) {
            // Result codes other than OK and CANCELED leave the flag unchanged.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // The flag is set before the create screen starts, so the next create request
                    // skips the tutorial.
                    component.hostTutorialStatsDao.tutorialStatus = true
                    startActivity(EventCreateActivity.newIntent(this))

                }
                Activity.RESULT_CANCELED -> {
                    component.hostTutorialStatsDao.tutorialStatus = true

                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Returning true displays the inflated sort menu in the toolbar.
        menuInflater.inflate(R.menu.menu_sort, menu)
        return true
    }

    override fun onResume() {
        super.onResume()
        // Subscribing here rather than in onCreate means the logout dialog can only be shown while
        // the activity is in the foreground.
        resumeDisposable.setFrom(
                component.presenter.logoutErrorDialogObservable.subscribe {
                    logoutDialog(it)
                }
        )

    }

    override fun onPause() {
        super.onPause()
        // Setting an empty disposable disposes the logout subscription from onResume.
        resumeDisposable.set(Disposables.empty())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends every onCreate subscription so none outlives the activity's views.
        disposable.dispose()
    }

    // Called by the sort dialog to get a builder for its subcomponent.
    override fun provide(): EventsPopularSortDialog.Subcomponent.Builder =
            component.subcomponentBuilderProvider.get()

    // Called by the bank account dialog to get a builder for its subcomponent.
    override fun provideBankAccount(): PaymentsBankAccountDialog.Subcomponent.Builder =
            component.bankAccountSubcomponentBuilderProvider.get()

    companion object {

        // The activity takes no extras; the intent only names this class.
        fun newIntent(context: Context): Intent {
            return Intent(context, EventsPopularActivity::class.java)
        }
    }
}
