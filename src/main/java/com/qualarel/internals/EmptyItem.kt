/*
 * Adapter row of blank space; its id is -1, the same as ErrorItem's.
 */
package com.qualarel.internals

data class EmptyItem(val paddingTop: Int): KotlinBaseAdapterItem<Long> {
    override fun itemId(): Long = -1L
}
