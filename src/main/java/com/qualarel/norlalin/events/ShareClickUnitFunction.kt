/*
 * Turns each menu item into Unit, so downstream learns only that a click happened.
 */
package com.qualarel.norlalin.events

import android.view.MenuItem
import io.reactivex.functions.Function

internal object ShareClickUnitFunction : Function<MenuItem, Unit> { override fun apply(t: MenuItem) = Unit }
