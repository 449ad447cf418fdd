/*
 * Loading row with id -1; it is not a data class, so same() compares identity.
 */
package com.qualarel.internals

class ProgressItem(val topPadding: Boolean = false): KotlinBaseAdapterItem<Long> {
    override fun itemId() = -1L
}
