/*
 * Formats event model values into display strings through resource templates: guest counts with
 * distance, dates with price, and names with surnames.
 */
package com.qualarel.norlalin.extensions

import android.content.res.Resources
import android.text.format.DateUtils

import com.qualarel.events.DateWithPrice
import com.qualarel.events.GuestsWithDistance
import com.qualarel.events.NameSurname
import com.qualarel.norlalin.R

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The guest count converted to Int picks the plural form, while the original value fills the
 * template. Distance shows in metres below 1000 and in kilometres otherwise, so 2500 becomes 2.5.
 */
fun GuestsWithDistance.format(resources: Resources): String {
    val guests = this.guests.toInt()
    return resources.getQuantityString(R.plurals.event_guests_with_distance_fmt,
            guests,
            this.guests,
            when {
                distance < 1000 -> resources.getString(R.string.distance_meters_fmt, distance)
                else -> resources.getString(R.string.distance_kilometers_fmt, distance / 1000f)
            })
}

/**
 * "EN" gives a 12-hour, month-first time and any other value gives a 24-hour, day-first one, with
 * the date part dropped for today. The time, price and currency fill the summary template in that
 * order.
 */
fun DateWithPrice.format(resources: Resources, local: String): String {
    return resources.getString(
            R.string.event_summary_date_with_price_fmt,
            if (local == "EN") {
                if (DateUtils.isToday(date)) {
                    SimpleDateFormat("hh:mm a", Locale.getDefault()).format(date)
                } else {
                    SimpleDateFormat("MM/dd hh:mm a", Locale.getDefault()).format(date)
                }
            }else{
                if (DateUtils.isToday(date)) {
                    SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
                } else {
                    SimpleDateFormat("dd.MM HH:mm", Locale.getDefault()).format(date)
                }
            },
            price,
            currency)
}

fun NameSurname.format(resources: Resources): String {
    return resources.getString(R.string.name_surname_fmt,
            name,
            surname
    )
}
