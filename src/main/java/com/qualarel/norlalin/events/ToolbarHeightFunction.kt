/*
 * Maps each measured ViewSize to its height and discards its other fields.
 */
package com.qualarel.norlalin.events

import com.qualarel.norlalin.reactive.ViewSize
import io.reactivex.functions.Function

internal object ToolbarHeightFunction :
        Function<ViewSize, Int> by Function({ it.height })
