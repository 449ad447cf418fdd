/*
 * Turns any DefaultError into 0L; EventDistanceMapper uses it for the error branch.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError

object DistanceErrorToZero : (DefaultError) -> Long {
    override fun invoke(it: DefaultError): Long {
        return 0L
    }
}
