/*
 * Extension and helper functions that turn raw values into display text or platform objects.
 * Distances in metres become metre, kilometre or mile strings, and epoch-millisecond timestamps
 * become clock, date or relative-day strings. A vector drawable becomes a map marker bitmap, and
 * share data becomes a send intent. The functions share no state. Each formatting call builds its
 * own SimpleDateFormat and takes its text templates from the given resources.
 */
package com.qualarel.norlalin.extensions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.support.annotation.DrawableRes
import android.support.v4.content.ContextCompat
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.format.DateUtils
import android.text.style.StyleSpan

import com.qualarel.events.ShareData
import com.qualarel.norlalin.R
import com.qualarel.norlalin.constans.Constant
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Rasterises the drawable at its intrinsic size into a transparent ARGB bitmap. setBounds must run
 * before draw, because the drawable paints only inside its bounds and would otherwise leave the
 * bitmap blank.
 */
fun bitmapDescriptorFromVector(@DrawableRes vectorResId: Int, context: Context): BitmapDescriptor {
    val vectorDrawable:Drawable = ContextCompat.getDrawable(context, vectorResId)
    vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
    val bitmap = Bitmap.createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    vectorDrawable.draw(canvas)
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

/**
 * The authority is the package name plus a fixed suffix, so package "a.b" gives
 * "a.b.FILE_PROVIDER".
 */
fun fileProvider(context: Context): String = "${context.packageName}.FILE_PROVIDER"

/**
 * Below 1000 the raw Long fills the metre template. From 1000 up, dividing by 1000f gives a float,
 * so 1500 becomes 1.5 in the kilometre template.
 */
fun Long.metersToKilometers(resources: Resources): String {
    return if (this < 1000) {
        resources.getString(R.string.distance_meters_fmt, this)
    } else {
        resources.getString(R.string.distance_kilometers_fmt, this / 1000f)
    }
}

/**
 * With country "EN" both branches format miles through Constant.convertMetersToMiles, so the 1000
 * threshold only matters for other countries, which behave like metersToKilometers.
 */
fun Long.setMilesOrKilometers(resources: Resources, country: String): String{
    return if (this < 1000){
        if (country == "EN"){
            resources.getString(R.string.distance_miles_fmt, Constant.convertMetersToMiles(this))
        }else{
            resources.getString(R.string.distance_meters_fmt, this)
        }
    }else{
        if (country == "EN"){
            resources.getString(R.string.distance_miles_fmt, Constant.convertMetersToMiles(this))
        }else{
            resources.getString(R.string.distance_kilometers_fmt, this / 1000f)
        }

    }
}

fun Long.formatAsDate(): String = SimpleDateFormat("dd.MM", Locale.getDefault()).format(this)
/**
 * Today's timestamps show only a 24-hour clock such as "14:05". Any other day prepends day and
 * month, as in "03.07 14:05".
 */
fun Long.formatAsDateWithTime(): String {
    return if (DateUtils.isToday(this)) {
        SimpleDateFormat("HH:mm", Locale.getDefault()).format(this)
    } else {
        SimpleDateFormat("dd.MM HH:mm", Locale.getDefault()).format(this)
    }
}


/**
 * Same today/other-day split as above, but "EN" switches to a 12-hour clock with an AM/PM marker
 * and a month-first date.
 */
fun Long.formatAsDateWithTime(country: String): String {
    return if (country == "EN"){
        if (DateUtils.isToday(this)) {
            SimpleDateFormat("hh:mm a", Locale.getDefault()).format(this)
        } else {
            SimpleDateFormat("MM/dd hh:mm a", Locale.getDefault()).format(this)
        }
    }else{
        if (DateUtils.isToday(this)) {
            SimpleDateFormat("HH:mm", Locale.getDefault()).format(this)
        } else {
            SimpleDateFormat("dd.MM HH:mm", Locale.getDefault()).format(this)
        }
    }

}

fun Long.formatAsTime(): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(this)

/**
 * Shifting the timestamp by one day detects neighbouring days: if adding a day lands on today, it
 * was yesterday, and if subtracting lands on today, it is tomorrow. Checks run in order, so today
 * wins, and other days get a full date with a comma.
 */
fun Long.formatAtBucketTime(resources: Resources, country: String): String {
    if (country == "EN"){
        return when {
            DateUtils.isToday(this) -> resources.getString(R.string.date_bucket_today_fmt, SimpleDateFormat("hh:mm a", Locale.getDefault()).format(this))
            DateUtils.isToday(this + DateUtils.DAY_IN_MILLIS) -> resources.getString(R.string.date_bucket_yesterday_fmt, SimpleDateFormat("hh:mm a", Locale.getDefault()).format(this))
            DateUtils.isToday(this - DateUtils.DAY_IN_MILLIS) -> resources.getString(R.string.date_bucket_tomorrow_fmt, SimpleDateFormat("hh:mm a", Locale.getDefault()).format(this))
            else -> SimpleDateFormat("MM/dd, hh:mm a", Locale.getDefault()).format(this)
        }
    }else{
        return when {
            DateUtils.isToday(this) -> resources.getString(R.string.date_bucket_today_fmt, SimpleDateFormat("HH:mm", Locale.getDefault()).format(this))
            DateUtils.isToday(this + DateUtils.DAY_IN_MILLIS) -> resources.getString(R.string.date_bucket_yesterday_fmt, SimpleDateFormat("HH:mm", Locale.getDefault()).format(this))
            DateUtils.isToday(this - DateUtils.DAY_IN_MILLIS) -> resources.getString(R.string.date_bucket_tomorrow_fmt, SimpleDateFormat("HH:mm", Locale.getDefault()).format(this))
            else -> SimpleDateFormat("dd.MM, HH:mm", Locale.getDefault()).format(this)
        }
    }

}

/**
 * diff is the age in milliseconds. A future timestamp or one at most a minute old reads as a
 * moment ago. A diff of 90 minutes gives hours 1 and uses the hours template, while 45 minutes
 * gives hours 0 and uses minutes 45.
 */
fun Long.formatAsConversationTime(resources: Resources): String {
    return if (DateUtils.isToday(this)) {
        val diff = System.currentTimeMillis() - this
        val minutes = diff / DateUtils.MINUTE_IN_MILLIS
        val hours = diff / DateUtils.HOUR_IN_MILLIS
        if (diff < 0 || diff <= DateUtils.MINUTE_IN_MILLIS) {
            resources.getString(R.string.date_moment_ago)
        } else if (hours > 0) {
            resources.getString(R.string.date_hours_fmt, hours)
        } else {
            resources.getString(R.string.date_minutes_fmt, minutes)
        }
    } else if (DateUtils.isToday(this + DateUtils.DAY_IN_MILLIS)) {
        resources.getString(R.string.date_yesterday)
    } else {
        SimpleDateFormat("dd.MM HH:mm", Locale.getDefault())
                .format(this)
    }
}


/**
 * Builds a plain-text send intent whose subject is the title and whose body embeds the url in a
 * resource template.
 */
fun ShareData.toShareIntent(context: Context): Intent {
    return Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.event_share_body_fmt, url))
}

/**
 * Finds every activity matching the intent in the default category and grants each one's package
 * read and write access to the uri.
 */
private fun Context.grantUriPermissionForAllIntentApps(uri: Uri, intent: Intent) {
    // grant uri permission for all intent targets
    val resInfoList = this.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
    resInfoList
            .map { it.activityInfo.packageName }
            .forEach { grantUriPermission(it, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION) }
}

/**
 * Bolds the whole string. EXCLUSIVE_INCLUSIVE makes text appended at the end inherit the bold,
 * while text inserted at the start does not.
 */
fun String.bold(): Spannable {
    return SpannableStringBuilder(this).apply {
        setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    }
}
