/*
 * Writes only the name part of a NameSurname into the navigation drawer header's name view,
 * finding that view again on every call.
 */
package com.qualarel.norlalin.main

import android.view.View
import android.widget.TextView
import com.qualarel.events.NameSurname
import com.qualarel.norlalin.R
import io.reactivex.functions.Consumer

class HeaderNameConsumer(private val headerView: View) : Consumer<NameSurname> {
    override fun accept(nameSurname: NameSurname) {
        val headerName = headerView.findViewById<TextView>(R.id.navigation_drawer_header_name)
        headerName.text = nameSurname.name
    }
}
