/*
 * Maps an error to progress visibility: true only for the NotYetLoadedError placeholder.
 */
package com.qualarel.login

import com.qualarel.errors.DefaultError
import com.qualarel.errors.NotYetLoadedError

internal object ProgressVisibilityErrorMapper : (DefaultError) -> Boolean {
    override fun invoke(it: DefaultError): Boolean {
        return it is NotYetLoadedError
    }
}
