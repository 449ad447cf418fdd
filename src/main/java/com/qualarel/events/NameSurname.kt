/*
 * Pairs a first name with a surname as plain strings.
 */
package com.qualarel.events

data class NameSurname(val name: String, val surname: String)
