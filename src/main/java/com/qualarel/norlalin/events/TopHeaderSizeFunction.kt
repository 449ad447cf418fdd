/*
 * Maps each ViewSize to its height; it matches ToolbarHeightFunction but is kept as a separate
 * object.
 */
package com.qualarel.norlalin.events

import com.qualarel.norlalin.reactive.ViewSize
import io.reactivex.functions.Function

internal object TopHeaderSizeFunction :
        Function<ViewSize, Int> by Function({ it.height })
