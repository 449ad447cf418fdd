/*
 * Converts an error into the single list item shown instead of content.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError
import com.qualarel.errors.NotYetLoadedError
import com.qualarel.errors.ProgressError
import com.qualarel.internals.ErrorItem
import com.qualarel.internals.KotlinBaseAdapterItem
import com.qualarel.internals.ProgressItem

internal object EventDetailsResponseThirdErrorItemsFunction : (DefaultError) -> List<KotlinBaseAdapterItem<Long>> {
    override fun invoke(it: DefaultError): List<KotlinBaseAdapterItem<Long>> {
        // Not-yet-loaded and progress errors both give a ProgressItem. Any other error is wrapped
        // in an ErrorItem.
        return when (it) {
            is NotYetLoadedError,
            is ProgressError,
            -> listOf(ProgressItem())
            else -> listOf(ErrorItem(it))
        }
    }
}
