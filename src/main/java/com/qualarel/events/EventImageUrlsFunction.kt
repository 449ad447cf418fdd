/*
 * Lists an event's image URLs in ascending order of image position.
 */
package com.qualarel.events

import norlalin.Event

internal fun eventImageUrlsFunction(it: Event) = it.imagesList.sortedBy({ it.position }).map { it.url }
