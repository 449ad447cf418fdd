// Replacement for funktionale's Either (not served): a value that is a Left or a Right, with the members the app calls.
package org.funktionale.either

sealed class Either<out L, out R> {

    class Left<out L, out R>(val l: L) : Either<L, R>() {
        override fun equals(other: Any?) = other is Left<*, *> && other.l == l
        override fun hashCode() = l?.hashCode() ?: 0
        override fun toString() = "Left($l)"
    }

    class Right<out L, out R>(val r: R) : Either<L, R>() {
        override fun equals(other: Any?) = other is Right<*, *> && other.r == r
        override fun hashCode() = r?.hashCode() ?: 0
        override fun toString() = "Right($r)"
    }

    fun isLeft(): Boolean = this is Left

    fun isRight(): Boolean = this is Right

    /** The same checks read as properties (`either.isLeft`), as some callers write them. */
    @get:JvmName("isLeftValue") val isLeft: Boolean get() = this is Left

    /**
     * These properties are not in funktionale's Either, and neither are the two-type-argument left
     * and right overloads below. That library offers the checks only as the functions isLeft() and
     * isRight().
     */
    @get:JvmName("isRightValue") val isRight: Boolean get() = this is Right

    operator fun component1(): L? = (this as? Left)?.l

    operator fun component2(): R? = (this as? Right)?.r

    fun left(): LeftProjection<L, R> = LeftProjection(this)

    fun right(): RightProjection<L, R> = RightProjection(this)

    inline fun <X> fold(fl: (L) -> X, fr: (R) -> X): X = when (this) {
        is Left -> fl(l)
        is Right -> fr(r)
    }

    companion object {
        fun <L> left(left: L): Left<L, Nothing> = Left(left)

        fun <R> right(right: R): Right<Nothing, R> = Right(right)

        /** The forms with both type arguments given, e.g. `Either.left<DefaultError, Location>(error)`. */
        fun <L, R> left(left: L, typed: Unit = Unit): Left<L, R> = Left(left)

        fun <L, R> right(right: R, typed: Unit = Unit): Right<L, R> = Right(right)
    }
}

class LeftProjection<out L, out R>(val e: Either<L, R>) {
    fun get(): L = when (e) {
        is Either.Left -> e.l
        is Either.Right -> throw NoSuchElementException("Either.left().get() on Right")
    }
}

class RightProjection<out L, out R>(val e: Either<L, R>) {
    fun get(): R = when (e) {
        is Either.Right -> e.r
        is Either.Left -> throw NoSuchElementException("Either.right().get() on Left")
    }

    inline fun <X> map(f: (R) -> X): Either<L, X> = when (e) {
        is Either.Right -> Either.Right(f(e.r))
        is Either.Left -> Either.Left(e.l)
    }
}
