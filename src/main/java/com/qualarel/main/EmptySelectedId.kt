/*
 * Maps any trigger to an empty id, which means no selection.
 */
package com.qualarel.main

import io.reactivex.functions.Function

object EmptySelectedId : Function<Unit, String> {
    override fun apply(it: Unit): String = ""
}
