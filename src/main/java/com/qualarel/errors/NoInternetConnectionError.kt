/*
 * Error returned by toDefaultError for an UnknownHostException; it has no code or message.
 */
package com.qualarel.errors

class NoInternetConnectionError : DefaultError
