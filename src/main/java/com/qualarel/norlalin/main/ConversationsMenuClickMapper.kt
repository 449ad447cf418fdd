/*
 * Maps any clicked menu item to Unit, discarding the item.
 */
package com.qualarel.norlalin.main

import android.view.MenuItem
import io.reactivex.functions.Function

object ConversationsMenuClickMapper : Function<MenuItem, Unit> {
    override fun apply(menuItem: MenuItem) = Unit
}
