/*
 * Extracts the avatar URL from a profile, as a mapping function.
 */
package com.qualarel.main

import norlalin.Profile

object ProfileToAvatarUrl : (Profile) -> String {
    override fun invoke(it: Profile): String = it.avatarUrl
}
