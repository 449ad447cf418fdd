/*
 * Any received value, including null, hides progress by returning false.
 */
package com.qualarel.login

internal object ProgressVisibilityValueMapper : (Any?) -> Boolean {
    override fun invoke(it: Any?): Boolean {
        return false
    }
}
