/*
 * Wraps any value; equality and hashing follow the wrapped element.
 */
package com.qualarel.internals

data class NonJdkKeeper(val element: Any)
