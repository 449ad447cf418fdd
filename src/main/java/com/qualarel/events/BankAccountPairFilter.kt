package com.qualarel.events

import com.qualarel.internals.toPrice

import io.reactivex.functions.Predicate

/**
 * Passes only when the flag is false and the price is not zero ("0,00" or "0.00", as the locale writes it).
 */
internal val BankAccountPairFilter = Predicate<Pair<String, Boolean>> { !it.second && it.first.toPrice() != "000" }
