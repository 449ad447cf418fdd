package com.qualarel.norlalin.hostTutorial

import com.qualarel.user.UserReviewPresenter

/**
 * A saved review reminder with its visitors parsed.
 */
data class RealReviewListItem(val eventID: String, val visitors: ArrayList<UserReviewPresenter.Visitor>)
