/*
 * Reads a profile's Facebook UID, as a plain function for stream mapping.
 */
package com.qualarel.users

import norlalin.Profile

internal object FacebookUidFunction : (Profile) -> String {

    override fun invoke(it: Profile): String {
        return it.getFacebookUid()
    }
}
