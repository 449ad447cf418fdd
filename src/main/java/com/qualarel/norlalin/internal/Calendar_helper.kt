/*
 * Shows the platform date or time picker preset from timeMillis and pushes the chosen moment, as
 * epoch milliseconds, into the given observer, which is never completed.
 */
package com.qualarel.norlalin.internal

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.widget.DatePicker
import android.widget.TimePicker

import io.reactivex.Observer

import java.util.Calendar
import java.util.Locale

fun datePickerDialog(context: Context, timeMillis: Long, dateObserver: Observer<Long>) {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = timeMillis
    DatePickerDialog(context,
            DatePickerDialog.OnDateSetListener { datePicker: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                val newCalendar = Calendar.getInstance()
                // Only the date fields change; hour, minute, second and millisecond stay at the
                // current time, not at those of timeMillis.
                newCalendar.set(year, monthOfYear, dayOfMonth)
                dateObserver.onNext(newCalendar.timeInMillis)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
    ).apply {
        // Days before today cannot be chosen, since the minimum is one second before now.
        datePicker.minDate = System.currentTimeMillis() - 1000
        show()
    }
}

fun timePickerDialog(context: Context, timeMillis: Long, dateObserver: Observer<Long>) {
    val calendar = Calendar.getInstance(Locale.getDefault())
    calendar.timeInMillis = timeMillis
    // The final true selects the 24-hour layout.
    TimePickerDialog(
            context,
            TimePickerDialog.OnTimeSetListener { timePicker: TimePicker, hour: Int, minute: Int ->
                calendar.timeInMillis = timeMillis
                // The calendar is reset to timeMillis first, so the date, seconds and milliseconds
                // come from it; e.g. picking 14:30 emits that same day at 14:30 with the original
                // seconds.
                calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), hour, minute)
                dateObserver.onNext(calendar.timeInMillis)
            },
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            true
    ).show()
}
