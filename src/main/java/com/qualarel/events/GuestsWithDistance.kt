/*
 * Holds a guest count paired with a distance, both as Long values.
 */
package com.qualarel.events

data class GuestsWithDistance(val guests: Long,
                              val distance: Long)
