/*
 * Lets through only menu clicks whose item id is menu_action_share, dropping every other menu
 * item.
 */
package com.qualarel.norlalin.events

import android.view.MenuItem
import com.qualarel.norlalin.R
import io.reactivex.functions.Predicate

internal object ShareClickPredicate :
        Predicate<MenuItem> by Predicate({ it.itemId == R.id.menu_action_share })
