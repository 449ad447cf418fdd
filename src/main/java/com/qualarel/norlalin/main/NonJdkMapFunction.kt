/*
 * Wraps each Google map it receives in a new NonJdkKeeper that holds the map.
 */
package com.qualarel.norlalin.main

import com.qualarel.internals.NonJdkKeeper
import com.google.android.gms.maps.GoogleMap
import io.reactivex.functions.Function

object NonJdkMapFunction : Function<GoogleMap, NonJdkKeeper> {
    override fun apply(map: GoogleMap) = NonJdkKeeper(map)
}
