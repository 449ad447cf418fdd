/*
 * Turns an error into the single adapter item shown in its place in a list.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError
import com.qualarel.errors.NotYetLoadedError
import com.qualarel.errors.ProgressError
import com.qualarel.internals.ErrorItem
import com.qualarel.internals.KotlinBaseAdapterItem
import com.qualarel.internals.ProgressItem

internal object EventDetailsResponseErrorItemsFunction : (DefaultError) -> List<KotlinBaseAdapterItem<Long>> {
    override fun invoke(it: DefaultError): List<KotlinBaseAdapterItem<Long>> {
        // Not-yet-loaded and progress errors both map to a ProgressItem. Every other error becomes
        // an ErrorItem that wraps it.
        return when (it) {
            is NotYetLoadedError,
            is ProgressError,
            -> listOf(ProgressItem())
            else -> listOf(ErrorItem(it))
        }
    }
}
