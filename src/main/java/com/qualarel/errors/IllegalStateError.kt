/*
 * Single shared instance that toDefaultError returns for every IllegalStateException.
 */
package com.qualarel.errors

object IllegalStateError : DefaultError {
}
