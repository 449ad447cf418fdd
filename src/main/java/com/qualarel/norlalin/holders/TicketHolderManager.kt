/*
 * Fills one ticket row in a list with the event name, a formatted event time and the address
 * inside a TicketSmallDetails view, and it forwards row clicks to the ticket's details observable.
 * The date format depends on userFlagsStatusDao.getUserLocal(resources). The adapter calls
 * matches, createViewHolder and bind in turn. onViewRecycled disposes the click subscription held
 * in the SerialDisposable.
 */
package com.qualarel.norlalin.holders

import android.content.res.Resources
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.qualarel.reactive.setFrom
import com.qualarel.tickets.TicketItem.Ticket
import com.qualarel.norlalin.R
import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao
import com.qualarel.norlalin.views.TicketSmallDetails
import com.jacekmarchwicki.universaladapter.BaseAdapterItem
import com.jacekmarchwicki.universaladapter.ViewHolderManager
import com.jacekmarchwicki.universaladapter.ViewHolderManager.BaseViewHolder
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.disposables.Disposables
import io.reactivex.disposables.SerialDisposable

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

class TicketHolderManager @Inject constructor(private val resources: Resources,
                                              private val userFlagsStatusDao: UserFlagsStatusDao
)
    : ViewHolderManager {
    override fun createViewHolder(parent: ViewGroup, inflater: LayoutInflater): Holder {
        val view = inflater.inflate(R.layout.item_ticket, parent, false)
        return Holder(view)
    }

    override fun matches(baseAdapterItem: BaseAdapterItem) = baseAdapterItem is Ticket

    inner class Holder(view: View) : BaseViewHolder<Ticket>(view) {

        /**
         * Clicks anywhere on the row. This stream is shared and created once per holder, so
         * rebinding does not add listeners.
         */
        private val infoClickObservable = RxView.clicks(itemView).map(VoidToUnit).share()
        private val disposable = SerialDisposable()

        override fun bind(item: Ticket) {
            itemView.findViewById<TicketSmallDetails>(R.id.item_ticket_small_details).name.text = item.eventName

            itemView.findViewById<TicketSmallDetails>(R.id.item_ticket_small_details).date.text =
                    with(item.date) {
                        // Only the exact value "EN" chooses the 12-hour month/day layout, and any
                        // other value gets 24-hour day.month. An event today at 14:05 shows as
                        // 02:05 PM under "EN" and as 14:05 otherwise. On any other day the month
                        // and day come first, as MM/dd for "EN" and dd.MM otherwise.
                        // Locale.getDefault() still controls the AM/PM text.
                        if (userFlagsStatusDao.getUserLocal(resources) == "EN") {
                            // item.date is passed to DateUtils.isToday, which reads it as epoch
                            // milliseconds in the device time zone, and SimpleDateFormat formats
                            // that same number.
                            if (DateUtils.isToday(this)) {
                                SimpleDateFormat("hh:mm a", Locale.getDefault()).format(this)
                            } else {
                                SimpleDateFormat("MM/dd hh:mm a", Locale.getDefault()).format(this)
                            }
                        } else {
                            if (DateUtils.isToday(this)) {
                                SimpleDateFormat("HH:mm", Locale.getDefault()).format(this)
                            } else {
                                SimpleDateFormat("dd.MM HH:mm", Locale.getDefault()).format(this)
                            }
                        }
                    }

            itemView.findViewById<TicketSmallDetails>(R.id.item_ticket_small_details).location.text = item.eventAddress

            // Each row click switches to this ticket's details observable and cancels any inner
            // stream left running by an earlier click.
            disposable.setFrom(infoClickObservable.switchMap { item.detailsClickObservable() }.subscribe())
        }

        override fun onViewRecycled() {
            super.onViewRecycled()
            // Disposes the current click subscription so that a recycled row no longer opens
            // details for its previous ticket.
            disposable.set(Disposables.empty())
        }
    }
}
