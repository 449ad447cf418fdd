/*
 * Immutable value pairing a date with price, currency and few-places flag.
 */
package com.qualarel.events

data class DateWithPrice(val date: Long,
                         val fewPlacesLeft: Boolean,
                         val price: Float,
                         val currency: String)
