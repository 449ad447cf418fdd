/*
 * Holds true only for events whose liked flag is false.
 */
package com.qualarel.events

import norlalin.Event

internal fun likeAnalyticsUnlikedPredicate(it: Event) = !it.liked
