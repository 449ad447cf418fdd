/*
 * Any successful value, even null, gives the button state true.
 */
package com.qualarel.login

internal object LoginButtonStateValueMapper : (Any?) -> Boolean {
    override fun invoke(it: Any?): Boolean {
        return true
    }
}
