/*
 * Adapter row showing one error; its id of -1 is shared with the other placeholder items.
 */
package com.qualarel.internals

import com.qualarel.errors.DefaultError

data class ErrorItem(val error: DefaultError): KotlinBaseAdapterItem<Long> {
    override fun itemId(): Long = -1L
}
