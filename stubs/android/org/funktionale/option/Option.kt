// Replacement for funktionale's Option (not served): Some value or None, with the members the app calls.
package org.funktionale.option

sealed class Option<out T> {

    class Some<out T>(val t: T) : Option<T>() {
        override fun equals(other: Any?) = other is Some<*> && other.t == t
        override fun hashCode() = t?.hashCode() ?: 0
        override fun toString() = "Some($t)"
    }

    object None : Option<Nothing>() {
        override fun toString() = "None"
    }

    fun isDefined(): Boolean = this is Some

    fun get(): T = when (this) {
        is Some -> t
        None -> throw NoSuchElementException("None.get()")
    }

    inline fun <R> map(f: (T) -> R): Option<R> = when (this) {
        is Some -> Some(f(t))
        None -> None
    }
}

fun <T> T?.toOption(): Option<T> = if (this != null) Option.Some(this) else Option.None

inline fun <T> Option<T>.getOrElse(default: () -> T): T = when (this) {
    is Option.Some -> t
    Option.None -> default()
}
