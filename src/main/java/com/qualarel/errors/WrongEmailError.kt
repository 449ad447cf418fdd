/*
 * Marker error type implementing DefaultError without overriding any member.
 */
package com.qualarel.errors

class WrongEmailError : DefaultError
