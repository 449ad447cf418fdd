/*
 * Identity function that returns its argument unchanged, including null.
 */
package com.qualarel.reactive

internal object RightOrMapLeftRight : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = o
}
