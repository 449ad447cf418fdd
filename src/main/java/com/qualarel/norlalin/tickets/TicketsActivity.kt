/*
 * Hosts a two-page pager of ticket lists, archive and upcoming, under a toolbar, and wires it
 * through a Dagger component built from the application's main component plus this activity. The
 * component supplies the pager adapter, a shared TicketsPresenter, and a builder for each page
 * fragment's subcomponent. Fragments get that builder by casting their activity to the Provider
 * interface and calling provide. The presenter's close stream finishes the activity for its whole
 * life, while its logout-error stream is only observed between onResume and onPause.
 */
package com.qualarel.norlalin.tickets

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v7.app.AppCompatActivity

import com.qualarel.dagger.ActivitySingleton
import com.qualarel.reactive.setFrom
import com.qualarel.tickets.TicketsPresenter
import com.qualarel.norlalin.MainApplication
import com.qualarel.norlalin.R
import com.qualarel.norlalin.extensions.logoutDialog
import com.jakewharton.rxbinding2.support.v7.widget.navigationClicks

import dagger.BindsInstance
import dagger.Provides

import io.reactivex.Observable
import io.reactivex.disposables.Disposables
import io.reactivex.disposables.SerialDisposable

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

import kotlinx.android.synthetic.main.activity_tickets.*

class TicketsActivity : AppCompatActivity(), TicketsFragment.Subcomponent.Builder.Provider {

    // Holds the close-activity subscription from onCreate until onDestroy disposes it.
    private val disposable = SerialDisposable()
    // Holds the logout-dialog subscription only while resumed; putting a new value in disposes the
    // previous one.
    private val resumeDisposable = SerialDisposable()

    // Built on first access, which happens after setContentView in onCreate, so the toolbar that
    // the module reads already exists.
    private val component: Component by lazy {
        DaggerTicketsActivity_Component
                .builder()
                .mainComponent((application as MainApplication).component())
                .activity(this)
                .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tickets)
        setSupportActionBar(tickets_toolbar)


        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        tickets_view_pager.adapter = component.adapter
        tickets_tab_layout.setupWithViewPager(tickets_view_pager)
        // Opens on the upcoming page (index 1), leaving the archive page (index 0) to its left.
        tickets_view_pager.currentItem = TicketsActivity.TicketsAdapter.consts.UPCOMING

        disposable.setFrom(
                component.presenter.closeActivityObservable.subscribe({ finish() })
        )
    }

    override fun onResume() {
        super.onResume()

        resumeDisposable.setFrom(
                component.presenter.logoutErrorDialogObservable.subscribe({ this.logoutDialog(it) })
        )
    }

    override fun onPause() {
        super.onPause()

        // Setting an empty disposable disposes the dialog subscription, so no logout dialog is
        // shown while paused; onResume subscribes again.
        resumeDisposable.set(Disposables.empty())
    }

    override fun onDestroy() {
        super.onDestroy()

        this.disposable.dispose()
    }

    // Each call yields a fresh builder, so every fragment view gets its own subcomponent that can
    // still use this component's bindings.
    override fun provide(): TicketsFragment.Subcomponent.Builder = component.subcomponentBuilderProvider.get()

    @ActivitySingleton
    @dagger.Component(
            modules = arrayOf(Component.Module::class),
            dependencies = arrayOf(MainApplication.Component::class)
    )
    interface Component {
        val presenter: TicketsPresenter

        val adapter: TicketsAdapter

        val subcomponentBuilderProvider: Provider<TicketsFragment.Subcomponent.Builder>

        @dagger.Component.Builder
        interface Builder {
            fun build(): Component
            fun mainComponent(component: MainApplication.Component): Builder
            @BindsInstance
            fun activity(activity: AppCompatActivity): Builder
        }

        // Listing the subcomponent here lets Dagger supply its builder; every provision below
        // reads from the activity instance bound in the Builder.
        @dagger.Module(subcomponents = arrayOf(TicketsFragment.Subcomponent::class))
        class Module {
            @Provides
            fun fragmentManager(activity: AppCompatActivity): FragmentManager = activity.supportFragmentManager

            @Provides
            fun resources(activity: AppCompatActivity): Resources = activity.resources

            @Provides
            @Named("navigationClickObservable")
            fun navigationClickObservable(activity: AppCompatActivity): Observable<Unit> {
                // Emits on each click of the toolbar's up arrow, which onCreate enables; consumers
                // inject it by this name.
                return activity.tickets_toolbar.navigationClicks()
            }
        }
    }

    // Positions double as tab codes: getItem passes the position to TicketsFragment.newInstance,
    // and the fragment later maps it back to a presenter, so adding a page means changing consts,
    // both when blocks and the fragment's presenter switch.
    class TicketsAdapter @Inject constructor(fm: FragmentManager, private val resources: Resources) : FragmentPagerAdapter(fm) {

        object consts {
            const val ARCHIVE = 0
            const val UPCOMING = 1

            const val YOUR_TICKETS_SIZE = 2
        }

        override fun getItem(position: Int): Fragment {
            when (position) {
                consts.ARCHIVE -> {
                    return TicketsFragment.newInstance(consts.ARCHIVE)
                }
                consts.UPCOMING -> {
                    return TicketsFragment.newInstance(consts.UPCOMING)
                }
                else -> {
                    throw IllegalStateException("Unknown item position $position")
                }
            }
        }

        /**
         * Read by the tab layout through setupWithViewPager to label each tab.
         */
        override fun getPageTitle(position: Int): String {
            when (position) {
                consts.ARCHIVE -> {
                    return resources.getString(R.string.tickets_archived)
                }
                consts.UPCOMING -> {
                    return resources.getString(R.string.tickets_upcoming)
                }
                else -> {
                    throw IllegalStateException("Unknown item position $position")
                }
            }
        }

        /**
         * Must match the positions that both when blocks accept, or the pager will request a
         * position that throws.
         */
        override fun getCount(): Int = consts.YOUR_TICKETS_SIZE

        init {
            this.notifyDataSetChanged()
        }
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, TicketsActivity::class.java)
    }
}
