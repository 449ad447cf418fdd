/*
 * Selects an event's visitStatus field, for use as a mapping function.
 */
package com.qualarel.events

import norlalin.Event

internal fun eventStatusSelector(it: Event) = it.visitStatus
