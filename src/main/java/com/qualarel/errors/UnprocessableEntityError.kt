/*
 * Data class error wrapping a norlalin.Error, so equality compares that value.
 */
package com.qualarel.errors

data class UnprocessableEntityError(val error: norlalin.Error) : com.qualarel.errors.DefaultError
