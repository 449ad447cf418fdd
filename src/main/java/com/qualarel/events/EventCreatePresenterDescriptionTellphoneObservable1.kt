/*
 * Joins a description and a phone number into one text.
 */
package com.qualarel.events

import io.reactivex.functions.Function

import kotlin.Pair

internal object EventCreatePresenterDescriptionTellphoneObservable1 : Function<Pair<String, String>, String> {
    override fun apply(it: Pair<String, String>): String {
        // An empty number leaves the description unchanged; for example, ("Hi", "123") gives "Hi",
        // a blank line, then "tel: 123".
        return if (it.second.isEmpty()) {
            it.first
        } else {
            it.first + "\n\n" + "tel: " + it.second
        }
    }
}
