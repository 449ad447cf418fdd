/*
 * A value-equal Location holding a latitude and longitude as Doubles.
 */
package com.qualarel.main

data class LocationCoords(val lat: Double,
                          val lng: Double) : Location()
