package com.qualarel.events

import io.reactivex.functions.Predicate

/**
 * Passes only when the flag is false and the text is not exactly "0,00", compared literally.
 */
internal val BankAccountPairFilter = Predicate<Pair<String, Boolean>> { !it.second && it.first != "0,00" }
