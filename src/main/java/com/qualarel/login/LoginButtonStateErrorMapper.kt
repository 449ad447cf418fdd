/*
 * Maps a login error to the button's Boolean state: false only for NotYetLoadedError.
 */
package com.qualarel.login

import com.qualarel.errors.DefaultError
import com.qualarel.errors.NotYetLoadedError

internal object LoginButtonStateErrorMapper : (DefaultError) -> Boolean {
    override fun invoke(it: DefaultError): Boolean {
        return it !is NotYetLoadedError
    }
}
