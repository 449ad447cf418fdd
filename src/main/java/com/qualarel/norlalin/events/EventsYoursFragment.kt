/*
 * Shows one tab of the user's events list. A Dagger subcomponent is built from the host activity,
 * and the presenter it provides is picked by the tab number that newInstance stores in the
 * arguments. In onViewCreated the presenter's streams are bound to the RecyclerView adapter and to
 * the progress, empty and error views. Those subscriptions sit in one SerialDisposable that
 * onDestroyView clears. The host activity must implement Subcomponent.Builder.Provider, and the
 * fragment must be made through newInstance so that the tab argument exists.
 */
package com.qualarel.norlalin.events

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.qualarel.dagger.FragmentSingleton
import com.qualarel.events.ArchiveEventsYoursPresenter
import com.qualarel.events.EventsYoursPresenter
import com.qualarel.events.OrganizedEventsYoursPresenter
import com.qualarel.events.UpcomingEventsYoursPresenter
import com.qualarel.reactive.setFrom
import com.qualarel.norlalin.R
import com.qualarel.norlalin.extensions.toMessage
import com.qualarel.norlalin.holders.PopularEventViewHolderManager
import com.qualarel.norlalin.reactive.RxUniversalAdapter
import com.jakewharton.rxbinding2.view.visibility

import dagger.BindsInstance
import dagger.Lazy
import dagger.Provides

import io.reactivex.disposables.SerialDisposable

import kotlinx.android.synthetic.main.fragment_your_events.view.*

class EventsYoursFragment: Fragment(){

    // Gets every view subscription through setFrom at the end of onViewCreated, and is emptied in
    // onDestroyView so no stream outlives the view.
    private val disposable = SerialDisposable()

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?)
            = inflater?.inflate(R.layout.fragment_your_events, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws ClassCastException if the host activity is not a Provider. A new
        // subcomponent is built each time the view is created, so objects scoped with
        // FragmentSingleton, such as the adapter, are made again for each view.
        val subcomponent = (activity as Subcomponent.Builder.Provider)
                .provide()
                .fragment(this)
                .build()

        this.view.your_events_recycler.apply {
            // With setRecycleChildrenOnDetach, child views go back to the shared pool when the
            // RecyclerView is detached.
            layoutManager = LinearLayoutManager(context).apply { setRecycleChildrenOnDetach(true) }
            adapter = subcomponent.adapter
        }

        // This is the same adapter instance set on the recycler above, because its provider is
        // scoped to the subcomponent.
        val data = subcomponent.yoursPresenter.dataObservable()
                .subscribe(subcomponent.adapter)

        val progress = subcomponent.yoursPresenter.progressObservable()
                .subscribe(this.view.your_events_progress.visibility())

        val empty = subcomponent.yoursPresenter.emptyVisibilityObservable()
                .subscribe(this.view.your_events_empty.visibility())

        val error = subcomponent.yoursPresenter.errorObservable()
                .subscribe {
                    // Only the text is set here; whether the label is shown comes from the
                    // separate errorVisibilityObservable below.
                    this.view.your_events_error.text = it.toMessage(resources)
                }

        val errorVisibility = subcomponent.yoursPresenter.errorVisibilityObservable()
                .subscribe(this.view.your_events_error.visibility())

        val eventDetails = subcomponent.yoursPresenter.eventDetailsObservable()
                .subscribe {
                    startActivity(EventDetailsActivity.newIntent(activity, it))
                }

        disposable.setFrom(data, progress,empty, error, errorVisibility, eventDetails)
    }

    @FragmentSingleton
    @dagger.Subcomponent(modules = [Subcomponent.Module::class])
    interface Subcomponent {

        @dagger.Subcomponent.Builder
        interface Builder {

            @BindsInstance
            fun fragment(fragment: Fragment): Builder

            fun build(): Subcomponent

            interface Provider {
                fun provide(): Builder
            }
        }

        val yoursPresenter: EventsYoursPresenter
        val adapter: RxUniversalAdapter

        @dagger.Module
        class Module {

            /**
             * Only the Lazy that matches the tab is resolved, so the other two presenters are
             * never built. A tab value other than the three constants throws IllegalStateException
             * through error().
             */
            @Provides
            fun presenter(fragment: Fragment,
                          archiveEventsPresenter: Lazy<ArchiveEventsYoursPresenter>,
                          upcomingEventsPresenter: Lazy<UpcomingEventsYoursPresenter>,
                          organizedEventsPresenter: Lazy<OrganizedEventsYoursPresenter>): EventsYoursPresenter = when (fragment.arguments.getInt(ARGS_TAB)) {
                EventsYoursActivity.YourEventsAdapter.consts.ARCHIVE -> archiveEventsPresenter.get()
                EventsYoursActivity.YourEventsAdapter.consts.UPCOMING -> upcomingEventsPresenter.get()
                EventsYoursActivity.YourEventsAdapter.consts.ORGANIZED -> organizedEventsPresenter.get()
                else -> error("Cant find correct presenter for tab")
            }

            /**
             * Scoped so that the data subscription in onViewCreated and the RecyclerView share one
             * adapter.
             */
            @FragmentSingleton
            @Provides
            fun adapter(popularEventHolderManager: PopularEventViewHolderManager) = RxUniversalAdapter(listOf(popularEventHolderManager))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Setting null disposes the subscription the SerialDisposable currently holds.
        disposable.set(null)
    }

    companion object {
        private const val ARGS_TAB = "args_tab"

        /**
         * The tab is kept in the arguments bundle so the presenter provider can read it back.
         */
        fun newInstance(tab: Int) = EventsYoursFragment().apply {
            arguments = Bundle().apply { putInt(ARGS_TAB, tab) }
        }
    }
}
