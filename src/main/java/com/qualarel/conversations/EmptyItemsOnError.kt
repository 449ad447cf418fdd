/*
 * Maps any DefaultError to an empty item list, dropping the error itself.
 */
package com.qualarel.conversations

import com.qualarel.errors.DefaultError
import com.jacekmarchwicki.universaladapter.BaseAdapterItem

object EmptyItemsOnError : (DefaultError) -> List<BaseAdapterItem> {
    override fun invoke(it: DefaultError): List<BaseAdapterItem> = emptyList()
}
