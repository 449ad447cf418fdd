/*
 * Extension helpers for cover images, price text and request validation, each with a
 * plain-function twin named for Java callers.
 */
package com.qualarel.internals

import com.qualarel.errors.AllFieldsRequiredError
import com.qualarel.errors.DefaultError
import com.qualarel.errors.EndDateBeforeStartDate
import com.qualarel.errors.MoreTicketsThanGuestsError
import com.qualarel.errors.TooLowPriceError
import com.qualarel.events.Request
import com.qualarel.events.isValid
import com.qualarel.events.toEventParams

import io.reactivex.Observable

import org.funktionale.either.Either

import norlalin.EventParams
import norlalin.Image

/**
 * Url of the first image at position 0, or an empty string if there is none.
 */
fun List<Image>.coverUrl() = filter { it.position == 0 }.map { it.url }.firstOrNull() ?: ""

@JvmName("coverUrlOf")
fun coverUrl(images: List<Image>) = images.coverUrl()

/**
 * Drops every dot and comma, so "1,234.56" becomes "123456".
 */
fun String.toPrice() = replace(".", "").replace(",", "")

fun Observable<Request>.validate(): Observable<Either<DefaultError, EventParams>> = map {
    // Checks run in order and the first failure wins; nonzero prices under 500 are rejected.
    when {
        !it.isValid() -> Either.left(AllFieldsRequiredError())
        it.capacity.toLong() > it.guests.toLong() -> Either.left(MoreTicketsThanGuestsError())
        it.price.toFloat() < 500.0f && it.price.toFloat() != 0.0f -> Either.left(TooLowPriceError())
        it.endDate < it.date -> Either.left(EndDateBeforeStartDate())
        else -> Either.right(it.toEventParams())
    }
}

@JvmName("validateOf")
fun validate(requests: Observable<Request>) = requests.validate()

/**
 * With 1000 guests and capacity 10, this gives 10 < 20, so true; zero guests gives Infinity or
 * NaN, so false.
 */
fun fewPlacesLeft(guests: Long, capacity: Long) = (capacity.toFloat() / guests * 1000 < 20)

private inline fun <reified T> NonJdkKeeper.element(): T = element as T
