/*
 * Returns the opposite of the given Boolean state, flipping true and false.
 */
package com.qualarel.events

internal fun likeActionStateNegation(it: Boolean) = !it
