package com.qualarel.events

import com.qualarel.internals.toPrice

import io.reactivex.functions.Predicate

import kotlin.Pair

internal object EventCreatePresenterCreateEventObservable2 : Predicate<Pair<String, Boolean>> {
    override fun test(it: Pair<String, Boolean>): Boolean {
        // Passes if the flag is true or the price is zero ("0,00" or "0.00", as the locale writes it).
        return it.second || it.first.toPrice() == "000"
    }
}
