/*
 * Exception that toDefaultError turns into a FacebookLoginError carrying its message.
 */
package com.qualarel.errors

class FacebookLoginException(message: String?) : Exception(message)
