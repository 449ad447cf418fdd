package com.qualarel.events

import io.reactivex.functions.Predicate

import kotlin.Pair

internal object EventCreatePresenterCreateEventObservable2 : Predicate<Pair<String, Boolean>> {
    override fun test(it: Pair<String, Boolean>): Boolean {
        // Passes if the flag is true or the text equals "0,00" exactly.
        return it.second || it.first.equals("0,00")
    }
}
