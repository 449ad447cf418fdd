/*
 * A stateless, shared dialog click listener whose onClick takes no action.
 */
package com.qualarel.norlalin.main

import android.content.DialogInterface

object UpdateAppDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {

    }

}
