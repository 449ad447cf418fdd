/*
 * Carries the values entered for a new event, with guests, price and capacity held as raw strings
 * and both dates as Long values.
 */
package com.qualarel.events

data class Request(val name: String,
                   val description: String,
                   val location: EventCreatePresenter.LocationData,
                   val guests: String,
                   val price: String,
                   val capacity: String,
                   val date: Long,
                   val endDate: Long,
                   val privateEvent: Boolean,
                   val currency: String)
