/*
 * Error with no body, so code and message stay Option.None.
 */
package com.qualarel.errors

class NoRatingError : DefaultError
