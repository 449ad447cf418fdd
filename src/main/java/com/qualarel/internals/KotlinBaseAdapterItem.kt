/*
 * Builds adapter identity from itemId: items with equal ids match, same() needs full equality, and
 * adapterId hashes the id.
 */
package com.qualarel.internals

import com.jacekmarchwicki.universaladapter.BaseAdapterItem

interface KotlinBaseAdapterItem<out T : Any> : BaseAdapterItem {
    fun itemId(): T
    override fun adapterId() = itemId().hashCode().toLong()
    override fun matches(item: BaseAdapterItem) = item is KotlinBaseAdapterItem<*> && this.itemId() == item.itemId()
    override fun same(item: BaseAdapterItem) = this == item
}
