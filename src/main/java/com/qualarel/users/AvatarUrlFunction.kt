/*
 * Reads a profile's avatar URL, as the mapping step for the profile response.
 */
package com.qualarel.users

import norlalin.Profile

internal object AvatarUrlFunction : (Profile) -> String {

    override fun invoke(it: Profile): String {
        return it.getAvatarUrl()
    }

}
