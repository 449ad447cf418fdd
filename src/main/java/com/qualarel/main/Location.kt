/*
 * Sealed base for locations, so a when over its subtypes can be exhaustive.
 */
package com.qualarel.main

sealed class Location
