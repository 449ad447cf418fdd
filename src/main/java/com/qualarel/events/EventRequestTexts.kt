/*
 * Groups six event request values, each kept as a String, numeric-sounding ones included.
 */
package com.qualarel.events

data class EventRequestTexts(
        val name: String,
        val description: String,
        val guests: String,
        val price: String,
        val capacity: String,
        val currency: String
)
