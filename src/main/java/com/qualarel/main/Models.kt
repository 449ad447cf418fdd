/*
 * Rounds both coordinates to four decimal places, e.g. lat 52.123456 becomes 52.1235.
 */
package com.qualarel.main

fun LocationCoords.round(): LocationCoords = LocationCoords(
        lat = Math.round(lat * 10000.0) / 10000.0,
        lng = Math.round(lng * 10000.0) / 10000.0
)
