/*
 * Reads a profile's first name, as a plain function for stream mapping.
 */
package com.qualarel.users

import norlalin.Profile

internal object FirstNameFunction : (Profile) -> String {

    override fun invoke(it: Profile): String {
        return it.getFirstName()
    }
}
