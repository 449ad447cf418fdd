/*
 * Pairs an event id with an optional card, id first, as the input FreeEnrollResponseSwitchFunction
 * takes.
 */
package com.qualarel.events

import com.qualarel.payments.PaymentsPresenter
import org.funktionale.option.Option

internal fun freeEnrollEventIdCardPairFunction(eventId: String, optionalCard: Option<PaymentsPresenter.TmpCard>): Pair<String, Option<PaymentsPresenter.TmpCard>> = eventId to optionalCard
