package com.qualarel.events

import norlalin.Event

/**
 * The protobuf getter never returns null; an unset currency is an empty string.
 */
object EventEditCurrencyMapper : (Event) -> String {
    override fun invoke(it: Event) = it.currency
}
