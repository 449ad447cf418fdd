/*
 * A stateless, shared click listener for the rate-later button that performs no work.
 */
package com.qualarel.norlalin.main

import android.content.DialogInterface

object RateUsLaterClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // DO-NOTHING
    }
}
