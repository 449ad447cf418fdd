/*
 * Flips the given Boolean response, returning false for true and true for false.
 */
package com.qualarel.events

internal fun likeResponseNotPredicate(it: Boolean) = !it
