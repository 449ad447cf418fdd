package com.qualarel.events

import norlalin.Event

/**
 * Currency is nullable here, so callers must handle an absent value.
 */
object EventEditCurrencyMapper : (Event) -> String? {
    override fun invoke(it: Event) = it.currency
}
