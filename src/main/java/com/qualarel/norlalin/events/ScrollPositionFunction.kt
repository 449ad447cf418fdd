/*
 * Maps each RecyclerView scroll event to the position returned by firstItemPosition. It delegates
 * to a Function built from a lambda, so one shared instance serves every stream.
 */
package com.qualarel.norlalin.events

import com.qualarel.norlalin.reactive.firstItemPosition
import com.jakewharton.rxbinding2.support.v7.widget.RecyclerViewScrollEvent
import io.reactivex.functions.Function

internal object ScrollPositionFunction :
        Function<RecyclerViewScrollEvent, Int> by Function({ it.firstItemPosition() })
