/*
 * Packs five text fields into EventRequestTexts and passes an empty string as its second argument.
 */
package com.qualarel.events

import io.reactivex.functions.Function5

internal val RequestTextCombiner = Function5 { name: String, guestCount: String, ticketPrice: String, ticketCount: String, currency: String -> EventRequestTexts(name, "", guestCount, ticketPrice, ticketCount, currency) }
