package com.qualarel.norlalin.hostTutorial

/**
 * A review reminder as it comes in the push message: the visitors are still a JSON array string.
 */
data class ReviewListItem(val eventID: String, val visitors: String)
