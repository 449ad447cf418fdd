/*
 * Passes only menu item clicks whose id is the navigation drawer ticket scanner entry.
 */
package com.qualarel.norlalin.main

import android.view.MenuItem
import com.qualarel.norlalin.R
import io.reactivex.functions.Predicate

object TicketScannerMenuClickPredicate : Predicate<MenuItem> {
    override fun test(item: MenuItem): Boolean = item.itemId == R.id.navigation_drawer_ticket_scanner
}
