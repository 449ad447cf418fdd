/*
 * Pairs any Location with a nullable NonJdkKeeper, compared by value.
 */
package com.qualarel.main

import com.qualarel.internals.NonJdkKeeper

data class LocationWithMap(val map: NonJdkKeeper?, val coords: Location)
