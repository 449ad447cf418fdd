/*
 * Hands back the given event unchanged, serving as an identity mapping function.
 */
package com.qualarel.events

import norlalin.Event

internal fun inviteFriendsAnalyticsIdentity(it: Event) = it
