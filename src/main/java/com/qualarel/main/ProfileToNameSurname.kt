/*
 * Builds a NameSurname from a profile, copying its first name into name and its surname unchanged.
 */
package com.qualarel.main

import com.qualarel.events.NameSurname

import norlalin.Profile

internal object ProfileToNameSurname : (Profile) -> NameSurname {
    override fun invoke(it: Profile): NameSurname =
            NameSurname(name = it.firstName, surname = it.surname)
}
