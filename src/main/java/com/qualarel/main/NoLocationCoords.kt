/*
 * A single shared Location instance, created through Location's no-argument constructor.
 */
package com.qualarel.main

object NoLocationCoords : Location()
