/*
 * Shows one tab's ticket list, with the tab chosen by the integer that newInstance stores in the
 * arguments. When its view is created, it builds a Dagger subcomponent from the host activity's
 * builder and picks the archived or upcoming presenter from that tab value. It then binds the
 * presenter's streams to the recycler, the progress, empty and error views, and navigation into
 * ticket details. All of those subscriptions live in one SerialDisposable that is cleared in
 * onDestroyView, so a recreated view starts with fresh bindings.
 */
package com.qualarel.norlalin.tickets

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.qualarel.dagger.FragmentSingleton
import com.qualarel.reactive.setFrom
import com.qualarel.tickets.ArchivedTicketsPresenter
import com.qualarel.tickets.TicketsFragmentPresenter
import com.qualarel.tickets.UpcomingTicketsPresenter
import com.qualarel.norlalin.R
import com.qualarel.norlalin.extensions.toMessage
import com.qualarel.norlalin.holders.TicketHolderManager
import com.qualarel.norlalin.reactive.RxUniversalAdapter
import com.jakewharton.rxbinding2.view.visibility

import dagger.BindsInstance
import dagger.Lazy
import dagger.Provides

import io.reactivex.disposables.SerialDisposable

import kotlinx.android.synthetic.main.fragment_tickets.view.*

class TicketsFragment : Fragment() {

    private val disposable = SerialDisposable()

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater?.inflate(R.layout.fragment_tickets, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host activity must implement Subcomponent.Builder.Provider, or this cast throws; a
        // new subcomponent is built each time the view is created.
        val component = (activity as Subcomponent.Builder.Provider)
                .provide()
                .fragment(this)
                .build()

        // Children are recycled when the list detaches from the window, such as when the pager
        // drops this page's view.
        getView()!!.tickets_recycler.layoutManager = LinearLayoutManager(getView()!!.tickets_recycler.context)
                .apply { setRecycleChildrenOnDetach(true) }
        // The adapter is FragmentSingleton-scoped, so the instance set here is the same one that
        // receives the data stream below.
        getView()!!.tickets_recycler.adapter = component.adapter

        disposable.setFrom(
                component.presenter.dataObservable().subscribe(component.adapter),
                component.presenter.progressObservable().subscribe(getView()!!.tickets_progress.visibility()),
                component.presenter.emptyVisibilityObservable().subscribe(getView()!!.tickets_empty.visibility()),
                component.presenter.errorObservable().subscribe { getView()!!.tickets_error.text = it.toMessage(resources) },
                component.presenter.errorVisibilityObservable().subscribe(getView()!!.tickets_error.visibility()),
                component.presenter.ticketDetailsObservable().subscribe { startActivity(TicketDetailsActivity.newIntent(activity, it)) }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Setting null disposes the current subscriptions, so nothing writes to the destroyed
        // view, yet the SerialDisposable stays usable for the next onViewCreated.
        disposable.set(null)
    }

    @FragmentSingleton
    @dagger.Subcomponent(modules = arrayOf(TicketsFragment.Subcomponent.Module::class))
    interface Subcomponent {

        val presenter: TicketsFragmentPresenter

        val adapter: RxUniversalAdapter

        @dagger.Subcomponent.Builder
        interface Builder {
            fun build(): Subcomponent

            @BindsInstance
            fun fragment(fragment: Fragment): Builder

            interface Provider {
                fun provide(): Builder
            }
        }

        @dagger.Module
        class Module {
            @FragmentSingleton
            @Provides
            fun adapter(ticketHolderManager: TicketHolderManager) = RxUniversalAdapter(listOf(ticketHolderManager))

            /**
             * Both presenters are wrapped in Lazy so only the one for this tab is created; for
             * example, tab 0 gets the archived presenter and the upcoming one is never
             * constructed.
             */
            @Provides
            fun presenter(fragment: Fragment,
                          archivedTicketsPresenter: Lazy<ArchivedTicketsPresenter>,
                          upcomingTicketsPresenter: Lazy<UpcomingTicketsPresenter>): TicketsFragmentPresenter {
                // Reads the value written by newInstance; anything other than ARCHIVE or UPCOMING
                // throws.
                return when (fragment.arguments.getInt(ARGS_TAB)) {
                    TicketsActivity.TicketsAdapter.consts.ARCHIVE -> return archivedTicketsPresenter.get()
                    TicketsActivity.TicketsAdapter.consts.UPCOMING -> return upcomingTicketsPresenter.get()
                    else -> throw IllegalStateException("Cant find correct presenter for tab")
                }
            }
        }
    }

    companion object {

        private const val ARGS_TAB = "args_tab"

        /**
         * Keeping the tab in arguments means it is still there when the framework recreates the
         * fragment.
         */
        fun newInstance(tab: Int): TicketsFragment {
            val fragment = TicketsFragment()
            val args = Bundle()
            args.putInt(ARGS_TAB, tab)
            fragment.arguments = args
            return fragment
        }
    }
}
