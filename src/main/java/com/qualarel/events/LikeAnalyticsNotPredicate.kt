/*
 * Inverts the Boolean it receives: true yields false, false yields true.
 */
package com.qualarel.events

internal fun likeAnalyticsNotPredicate(it: Boolean) = !it
