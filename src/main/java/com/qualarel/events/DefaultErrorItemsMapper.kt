/*
 * Maps an error to adapter rows: a not-yet-loaded or progress error becomes one progress row, and
 * any other error becomes one row wrapping that error.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError
import com.qualarel.errors.NotYetLoadedError
import com.qualarel.errors.ProgressError
import com.qualarel.internals.ErrorItem
import com.qualarel.internals.KotlinBaseAdapterItem
import com.qualarel.internals.ProgressItem

internal object DefaultErrorItemsMapper : (DefaultError) -> List<KotlinBaseAdapterItem<Long>> {
    operator override fun invoke(it: DefaultError): List<KotlinBaseAdapterItem<Long>> {
        return when (it) { is NotYetLoadedError, is ProgressError -> { listOf(ProgressItem()) } else -> { listOf(ErrorItem(it)) } }
    }

}
