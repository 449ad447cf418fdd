// Replacement for funktionale's Try (not served): the outcome of a block, a Success value or the exception it threw.
package org.funktionale.tries

sealed class Try<out T> {

    class Success<out T>(val value: T) : Try<T>()

    class Failure(val throwable: Throwable) : Try<Nothing>()

    inline fun <X> fold(success: (T) -> X, failure: (Throwable) -> X): X = when (this) {
        is Success -> success(value)
        is Failure -> failure(throwable)
    }
}

fun <T> Try(body: () -> T): Try<T> = try {
    Try.Success(body())
} catch (e: Exception) {
    Try.Failure(e)
}
