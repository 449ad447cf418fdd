/*
 * Turns thrown exceptions into DefaultError values and sends HTTP failures through
 * parseHttpException, which maps status codes to error types. Both when blocks test top to bottom,
 * so the first matching branch decides.
 */
package com.qualarel.errors

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import org.funktionale.tries.Try

import retrofit2.HttpException

import norlalin.Error

/**
 * A throwable that matches none of these types, such as a plain IOException, becomes BaseError.
 */
fun Throwable.toDefaultError(): DefaultError =
    when {
        this is FacebookLoginException -> FacebookLoginError(message)
        this is HttpException -> parseHttpException(this)
        this is UnknownHostException -> NoInternetConnectionError()
        this is SocketTimeoutException -> TimeoutError()
        this is IllegalStateException -> IllegalStateError
        else -> BaseError()
    }

fun parseHttpException(exception: HttpException): DefaultError {
    val code = exception.code()
    return when {
        code in 300..306 -> RedirectionError("Code ${exception.code()}")
        code in 400..402 -> ClientError("Code: ${exception.code()}", exception.code())
        // If the response has no error body, the result is a plain ClientError with the same code.
        exception.code() == 422 -> {
            val input = exception.response().errorBody()
            input
                    ?.let {
                        Try {
                            Error.parseFrom(it.bytes())
                        }.fold({ UnprocessableEntityError(it) }) {
                            ClientError("Code: ${exception.code()}", exception.code())
                        }
                    }
                    ?: ClientError("Code: ${exception.code()}", exception.code())
        }
        exception.code() == 403 -> BlockedAccountError()
        // Reached only after 403 and 422 have been handled; for example, 404 gives
        // ClientError("Code: 404", 404).
        code in 400..450 -> ClientError("Code: ${exception.code()}", exception.code())
        // Codes outside every listed range, such as 200, 307 or 599, fall through to
        // UnknownServerError.
        code in 500..598 -> ServerError("Code: ${exception.code()}")
        else -> UnknownServerError()
    }
}
