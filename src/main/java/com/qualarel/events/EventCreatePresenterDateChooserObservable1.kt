/*
 * Combines a Unit trigger with a Long date by keeping only the date and dropping the Unit.
 */
package com.qualarel.events

import io.reactivex.functions.BiFunction

import kotlin.Unit

internal object EventCreatePresenterDateChooserObservable1 : BiFunction<Unit, Long, Long> {
    override fun apply(unit: Unit, currentDate: Long): Long {
        return currentDate
    }
}
