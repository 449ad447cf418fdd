/*
 * Fallback for throwables that toDefaultError cannot match; code and message stay None.
 */
package com.qualarel.errors

class BaseError : DefaultError
