/*
 * Returns true for a non-empty path, meaning an image was found.
 */
package com.qualarel.events

import io.reactivex.functions.Function

internal val SecondImagePresentFilter = Function<String, Boolean> { (it.isNotEmpty()) }
