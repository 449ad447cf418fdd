/*
 * Shows a sort dialog for popular events whose state is driven by an EventsPopularSortPresenter
 * taken from a Dagger subcomponent. onCreateDialog inflates the layout, gets a subcomponent
 * builder from the hosting activity and binds the view and the fragment arguments. The Module
 * turns radio group checks and clicks on that view into observables the graph can inject.
 * Presenter outputs come back as subscriptions that set switches, radio buttons and labels, open a
 * date picker, log analytics or dismiss. All of them are gathered into one SerialDisposable, which
 * onDestroy empties.
 */
package com.qualarel.norlalin.events

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.app.AlertDialog
import android.support.v7.widget.SwitchCompat
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import com.qualarel.dagger.FragmentSingleton
import com.qualarel.events.EventsPopularPresenter
import com.qualarel.events.EventsPopularSortPresenter
import com.qualarel.reactive.empty
import com.qualarel.reactive.setFrom
import com.qualarel.norlalin.R
import com.qualarel.norlalin.analytics.Analytics
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxRadioGroup

import dagger.BindsInstance
import dagger.Provides

import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Named

class EventsPopularSortDialog : DialogFragment() {

    /**
     * Holds every subscription made in onCreateDialog so that one call in onDestroy can release
     * them together. Setting a SerialDisposable again disposes whatever it held before.
     */
    private val disposable = SerialDisposable()

    /**
     * Inflating with a null root is accepted here because AlertDialog gives the view its parent
     * through setView.
     */
    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(activity!!).inflate(R.layout.dialog_sort_popular_events, null, false)
        // The hosting activity must implement Subcomponent.Builder.Provider or this cast throws.
        // The arguments must be non-null, which holds when the dialog comes from newInstance.
        val builder = (activity!! as Subcomponent.Builder.Provider).provide()
        val component = builder
                .view(view)
                .arguments(this.arguments!!)
                .build()

        // presenter.dispose is registered next to the view subscriptions so it is released with
        // them.
        disposable.setFrom(
                component.presenter.dispose,

                component.presenter.orderStateObservable.subscribe{
                    // Each state observable emits a boolean that is written straight into its
                    // widget, so the presenter decides which option shows as checked.
                    view.findViewById<SwitchCompat>(R.id.popular_event_order_switch).isChecked = it
                },

                component.presenter.defaultStateObservable.subscribe {
                    view.findViewById<RadioButton>(R.id.dialog_sort_type_default).isChecked = it
                },

                component.presenter.popularityStateObservable.subscribe {
                    view.findViewById<RadioButton>(R.id.dialog_sort_type_popularity).isChecked = it
                },

                component.presenter.priceStateObservable.subscribe {
                    view.findViewById<RadioButton>(R.id.dialog_sort_type_ticket_price).isChecked = it
                },

                component.presenter.distanceStateObservable.subscribe {
                    view.findViewById<RadioButton>(R.id.dialog_sort_type_distance).isChecked = it
                },

                component.presenter.ratingStateObservable.subscribe {
                    view.findViewById<RadioButton>(R.id.dialog_sort_type_host_rating).isChecked = it
                },

                component.presenter.dateStateObservable.subscribe {
                    view.findViewById<RadioButton>(R.id.dialog_sort_type_date).isChecked = it
                },

                component.presenter.parsedDateObservable.subscribe { date ->
                    val dateFormatted = SimpleDateFormat("dd.MM", Locale.getDefault()).format(date)
                    // Only day and month are shown. A date of 5 March becomes "05.03" and is
                    // inserted into the format string.
                    view.findViewById<RadioButton>(R.id.dialog_sort_type_date).text = getString(R.string.popular_events_sort_date_fmt, dateFormatted)
                },

                component.presenter.defaultDateObservable.subscribe {
                    // Puts the date option back to its plain label when no specific date applies.
                    view.findViewById<RadioButton>(R.id.dialog_sort_type_date).text = getString(R.string.popular_events_sort_date)
                },

                component.presenter.chooseDateStateObservable.subscribe { date ->
                    val calendar = Calendar.getInstance()
                    // -1 means no date has been chosen yet, so the picker starts at today
                    val initialDate = if (date == -1L) System.currentTimeMillis() else date
                    calendar.timeInMillis = initialDate
                    val dialog = DatePickerDialog(
                            activity!!,
                            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                                val newCalendar = Calendar.getInstance()
                                // Only year, month and day are set, so the emitted millis keep the
                                // current time of day from getInstance.
                                newCalendar.set(year, month, dayOfMonth)
                                // The picked date goes back to the presenter rather than to the
                                // view. The presenter decides what the view shows next.
                                component.presenter.dateObserver.onNext(newCalendar.timeInMillis)
                            },
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH))
                    // minDate is set just below the current time. Days before today cannot be
                    // picked, and today stays available.
                    dialog.datePicker.minDate = System.currentTimeMillis() - 1000;
                    dialog.show()
                },

                component.presenter.dismissDialogObservable.subscribe {
                    dismiss()
                },

                component.presenter.sortEventsAnalyticsObservable.subscribe{
                    // The sort action logs the apply event before closing. The plain dismiss path
                    // above closes without logging.
                    component.firebaseAnalytics.logFilterApplyBtnClicked()
                    dismiss()
                }
        )

        // The dialog has no title or buttons of its own. The cancel and sort actions are views
        // inside the inflated layout.
        return AlertDialog.Builder(activity!!)
                .setView(view)
                .create()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy so that later presenter emissions no longer touch the
        // discarded view.
        disposable.empty()
    }

    @FragmentSingleton
    @dagger.Subcomponent(
            modules = [Module::class]
    )
    /**
     * Scoped to FragmentSingleton, so within one built component the presenter and analytics are
     * single instances tied to this dialog.
     */
    interface Subcomponent {
        val presenter: EventsPopularSortPresenter
        val firebaseAnalytics: Analytics

        @dagger.Subcomponent.Builder
        interface Builder {

            @BindsInstance
            fun arguments(bundle: Bundle): Builder

            /**
             * The "dialogView" name sets this View apart from other View bindings. Each Module
             * method asks for the same name.
             */
            @BindsInstance
            fun view(@Named("dialogView") view: View): Builder

            fun build(): Subcomponent

            interface Provider {
                fun provide(): Builder
            }
        }

        @dagger.Module
        class Module {

            @Provides
            fun sortData(arguments: Bundle): EventsPopularPresenter.SortData {
                // Reads back the value stored by newInstance. If the key is missing,
                // getSerializable yields null and the cast to a non-null type throws.
                return arguments.getSerializable(EXTRA_SORT_DATA) as EventsPopularPresenter.SortData
            }

            @Provides
            fun selectedTypeObservable(@Named("dialogView") view: View): Observable<EventsPopularPresenter.SortType> {
                // checkedChanges emits the current checked id on subscribe, and -1 means nothing
                // is checked, so it is filtered out. Any id not listed below maps to DEFAULT.
                // share lets several subscribers use one listener.
                return RxRadioGroup.checkedChanges(view.findViewById(R.id.dialog_sort_type))
                        .filter { checkId -> checkId != -1 }
                        .map { checkedId ->
                            when (checkedId) {
                                com.norlalin.R.id.dialog_sort_type_popularity -> EventsPopularPresenter.SortType.POPULARITY
                                com.norlalin.R.id.dialog_sort_type_ticket_price -> EventsPopularPresenter.SortType.TICKET_PRICE
                                com.norlalin.R.id.dialog_sort_type_distance -> EventsPopularPresenter.SortType.DISTANCE
                                com.norlalin.R.id.dialog_sort_type_host_rating -> EventsPopularPresenter.SortType.RATING
                                com.norlalin.R.id.dialog_sort_type_date -> EventsPopularPresenter.SortType.DATE
                                else -> EventsPopularPresenter.SortType.DEFAULT
                            }
                        }
                        .share()
            }

            @Provides
            @Named("orderClickObservable")
            fun orderClickObservable(@Named("dialogView") view: View): Observable<Unit> {
                // Clicks anywhere on the order row count, not only on the switch inside it.
                return RxView.clicks(view.findViewById<LinearLayout>(R.id.popular_event_order))
                        .map(VoidToUnit)
            }

            @Provides
            @Named("cancelClickObservable")
            fun cancelClickObservable(@Named("dialogView") view: View): Observable<Unit> {
                return RxView.clicks(view.findViewById<TextView>(R.id.dialog_sort_cancel_action))
                        .map(VoidToUnit)
            }

            @Provides
            @Named("sortEventsClickObservable")
            fun sortClickObservable(@Named("dialogView") view: View): Observable<Unit> {
                // share is needed because RxView.clicks installs the view's single OnClickListener
                // per subscription. Without it, a second subscriber would replace the first.
                return RxView.clicks(view.findViewById<TextView>(R.id.dialog_sort_sort_action))
                        .map(VoidToUnit)
                        .share()
            }
        }
    }

    companion object {
        private const val EXTRA_SORT_DATA = "extra_sort_data"

        /**
         * This is the way to create the dialog so that the sort data reaches the Bundle that
         * Module.sortData reads, including after the fragment is recreated.
         */
        fun newInstance(sortData: EventsPopularPresenter.SortData): EventsPopularSortDialog {
            val dialog = EventsPopularSortDialog()
            val args = Bundle()
            args.putSerializable(EXTRA_SORT_DATA, sortData)
            dialog.arguments = args
            return dialog
        }
    }
}
