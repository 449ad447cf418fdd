/*
 * Builds EventParams from a Request form and checks whether that form has every required field
 * filled with a usable value.
 */
package com.qualarel.events

import norlalin.EventParams
import norlalin.Location

/**
 * An empty price becomes 0. Guests, capacity and a non-empty price are parsed with toLong, which
 * throws on non-numeric text. Coordinates are narrowed to Float, and images always go out as an
 * empty list.
 */
fun Request.toEventParams() = EventParams.newBuilder()
        .setName(name)
        .setDescription(description)
        .setGuests(guests.toLong())
        .setPrice(if (price.isEmpty()) 0L else price.toLong())
        .setCurrency(currency)
        .setCapacity(capacity.toLong())
        .setPrivate(privateEvent)
        .setDate(date)
        .setEndDate(endDate)
        .setLocation(Location.newBuilder()
                .setAddress(location.address)
                .setLat(location.lat.toFloat())
                .setLng(location.lng.toFloat())
                .build())
        .addAllImages(emptyList())
        .build()

/**
 * The checks short-circuit from left to right, so each isEmpty test runs before its parse. For
 * example, guests "0" fails, while price "0" passes because the price only needs to be at least
 * zero.
 */
fun Request.isValid(): Boolean {
    return !name.isEmpty() && !description.isEmpty() && !location.address.isEmpty() && !guests.isEmpty() && guests.toLong() > 0
            && !capacity.isEmpty() && capacity.toLong() > 0 && !price.isEmpty() && price.toFloat() >= 0 && date > 0 && endDate > 0
}
