/*
 * Binds the enrollment row of an event-details list: the manager claims only EnrollItem entries
 * and inflates their layout. Its Holder builds click streams for remove, add, enroll, tickets and
 * invite once per view, then on each bind routes them into the item's observables and pushes the
 * item's counts, status and countdown back into the views. All subscriptions made in one bind are
 * handed to one SerialDisposable, which is emptied when the view is recycled.
 */
package com.qualarel.norlalin.holders

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.qualarel.events.EventDetailsPresenter.EventDetailsItem
import com.qualarel.reactive.setFrom
import com.qualarel.norlalin.R
import com.qualarel.norlalin.extensions.color
import com.qualarel.norlalin.extensions.tintBackground
import com.jacekmarchwicki.universaladapter.BaseAdapterItem
import com.jacekmarchwicki.universaladapter.ViewHolderManager
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.Disposables
import io.reactivex.disposables.SerialDisposable
import java.text.MessageFormat
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.extensions.ContainerOptions

class EnrollEventHolderManager @Inject constructor(
        private val context: Context
) : ViewHolderManager {

    /**
     * Passing false gives the row the parent's layout params without attaching it, since the
     * adapter adds the view itself.
     */
    override fun createViewHolder(parent: ViewGroup, inflater: LayoutInflater): Holder
            = Holder(inflater.inflate(R.layout.item_event_details_enroll, parent, false))

    override fun matches(baseAdapterItem: BaseAdapterItem): Boolean =
            baseAdapterItem is EventDetailsItem.EnrollItem

    @ContainerOptions
    inner class Holder(itemView: View) : ViewHolderManager.BaseViewHolder<EventDetailsItem.EnrollItem>(itemView) {

        /**
         * SerialDisposable.set disposes whatever it held before, so each bind or recycle drops the
         * previous item's subscriptions.
         */
        private val disposable = SerialDisposable()
        /**
         * Remove clicks carry -1 and add clicks carry 1, so one handler in bind can pass the delta
         * straight to accompanyingPeopleObservable; share lets later subscribers reuse one click
         * listener on the view.
         */
        private val removePersonClickObservable = RxView.clicks(itemView.findViewById<ImageView>(R.id.event_details_remove_person)).map(VoidToUnit).share().map { -1 }
        private val addPersonClickObservable = RxView.clicks(itemView.findViewById<ImageView>(R.id.event_details_add_person)).map(VoidToUnit).share().map { 1 }
        private val enrollClickObservable = RxView.clicks(itemView.findViewById<Button>(R.id.event_details_enroll)).map(VoidToUnit).share()
        private val goToTicketsClickObservable = RxView.clicks(itemView.findViewById<Button>(R.id.event_details_enroll_go_ticket)).map(VoidToUnit).share()
        private val inviteFriendsClickObservable = RxView.clicks(itemView.findViewById<TextView>(R.id.event_details_enroll_invite_friends)).map(VoidToUnit).share()

        override fun bind(item: EventDetailsItem.EnrollItem) {
            // A visitTimestamp of exactly 0 picks colorPrimary; any other value, including
            // negative ones, picks green_50.
            itemView.findViewById<Button>(R.id.event_details_enroll)
                    .tintBackground(context.color(if (item.visitTimestamp == 0L)
                        R.color.colorPrimary
                    else R.color.green_50))
            // switchMap drops the unfinished call of an earlier click when a new click arrives,
            // and throttleFirst lets only the first enroll click in each three-second window
            // through.
            disposable.setFrom(
                    item.accompanyingPeopleObservable
                            .subscribe {
                                // The same count feeds the counter text and the enroll button
                                // label.
                                itemView.findViewById<TextView>(R.id.event_details_accompanying_persons).text = it.toString()
                                setButtonTextCount(it)
                            },
                    item.enrollButtonStateObservable()
                            .subscribe {
                                itemView.findViewById<Button>(R.id.event_details_enroll).isEnabled = it
                            },
                    removePersonClickObservable
                            .switchMap { item.accompanyingPeopleObservable(it) }
                            .subscribe(),
                    addPersonClickObservable
                            .switchMap { item.accompanyingPeopleObservable(it) }
                            .subscribe(),
                    enrollClickObservable.throttleFirst(3, TimeUnit.SECONDS)
                            .switchMap { item.enrollClickObservable() }
                            .subscribe(),
                    inviteFriendsClickObservable
                            .switchMap { item.inviteFriendsObservable() }
                            .subscribe(),
                    item.eventStatusObservable().subscribe { update(it) },
                    item.timeToAcceptObservable().subscribe {
                        // This overwrites the label that setButtonTextCount sets, so whichever
                        // stream emits last decides the enroll button text.
                        itemView.findViewById<Button>(R.id.event_details_enroll).text = context.getString(R.string.enrol_time, secondsToTime(it))
                    },
                    goToTicketsClickObservable.switchMap { item.goToTickets() }.subscribe()
            )
        }

        // Formats as h:mm:ss, or m:ss when under an hour
        fun secondsToTime(seconds: Long) : String {
            val sec: Long = seconds % 60
            val min: Long = seconds / 60
            // For 3725 seconds, min is 62 and sec is 5, giving 1 hour and 2 minutes and the text
            // 1:02:05; for 125 seconds it returns 2:05.
            if(min>=60) {
                val hours: Long = min/60
                val min2: Long = min % 60
                return hours.toString() + ":" + (if (min2 < 10) "0$min2" else min2.toString()) + ":" + (if (sec < 10) "0$sec" else sec.toString())
            }

            return min.toString() + ":" + (if (sec<10) "0$sec" else sec.toString())

        }

        /**
         * Any status other than the three below changes nothing, and no branch makes a hidden view
         * visible again, so visibility set for one item stays on the view after it is bound to
         * another.
         */
        fun update(status: String) {
            Log.d("### status:", status)
            when(status) {
                "pending" -> {
                    itemView.findViewById<LinearLayout>(R.id.add_persons_view).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.add_persons_textview).visibility = View.INVISIBLE
                }

                "accepted" -> {
                    itemView.findViewById<LinearLayout>(R.id.add_persons_view).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.add_persons_textview).visibility = View.INVISIBLE
                    // An accepted row swaps the enroll button for the go-to-tickets button.
                    itemView.findViewById<Button>(R.id.event_details_enroll).visibility = View.GONE
                    itemView.findViewById<Button>(R.id.event_details_enroll_go_ticket).visibility = View.VISIBLE
                }

                "rejected" -> {
                    itemView.findViewById<LinearLayout>(R.id.add_persons_view).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.add_persons_textview).visibility = View.INVISIBLE
                    itemView.findViewById<Button>(R.id.event_details_enroll).visibility = View.GONE
                    itemView.findViewById<Button>(R.id.event_details_enroll_go_ticket).visibility = View.GONE
                    // A rejected row hides both action buttons and shows only the rejected button.
                    itemView.findViewById<Button>(R.id.event_details_enroll_rejected_button).visibility = View.VISIBLE
                }
            }
        }

        fun setButtonTextCount(count: Int) {
            // MessageFormat fills the string's placeholders with count using the default locale,
            // so a literal brace or apostrophe in the resource follows MessageFormat quoting
            // rules.
            itemView.findViewById<Button>(R.id.event_details_enroll).text = MessageFormat.format(
                    context.resources.getText(R.string.event_details_enroll).toString(),
                    count)
        }

        override fun onViewRecycled() {
            super.onViewRecycled()
            // Setting an empty disposable disposes the bound item's subscriptions, so a recycled
            // view no longer reacts to the old item or sends its clicks there.
            disposable.set(Disposables.empty())
        }
    }
}
