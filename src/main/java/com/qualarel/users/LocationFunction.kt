/*
 * Reads a profile's location, as a plain function for stream mapping.
 */
package com.qualarel.users

import norlalin.Profile

internal object LocationFunction : (Profile) -> String {

    override fun invoke(it: Profile): String {
        return it.getLocation()
    }
}
