package com.qualarel.norlalin.hostTutorial

/**
 * The queue of review reminders, stored as JSON in the user flags preferences.
 */
data class ReviewListKeeper(val reviewList: ArrayList<ReviewListItem>) {
    constructor(reviewList: List<ReviewListItem>) : this(ArrayList(reviewList))
}
