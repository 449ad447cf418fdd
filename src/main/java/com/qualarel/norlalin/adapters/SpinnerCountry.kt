package com.qualarel.norlalin.adapters

/**
 * A country row of CountrySpinnerAdapter: its shown name and ISO code, e.g. "PL".
 */
data class SpinnerCountry(val name: String, val code: String)
