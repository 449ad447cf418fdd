/*
 * True only when the error is a NotYetLoadedError or a subtype of it.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError
import com.qualarel.errors.NotYetLoadedError

internal object IsNotYetLoaded : Function1<DefaultError, Boolean> {
    override fun invoke(it: DefaultError): Boolean = it is NotYetLoadedError
}
