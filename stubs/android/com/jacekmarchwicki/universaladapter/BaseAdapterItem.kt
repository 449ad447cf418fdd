// Replacement for universal-adapter's BaseAdapterItem (not served): a row of a list, with an id and how it compares to another row.
package com.jacekmarchwicki.universaladapter

interface BaseAdapterItem {
    fun adapterId(): Long

    /** The same thing shown, maybe with other content. */
    fun matches(item: BaseAdapterItem): Boolean

    /** The same content, so the row needs no rebind. */
    fun same(item: BaseAdapterItem): Boolean
}
