/*
 * Maps any error to an empty list of image URLs, discarding the error.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError

internal fun eventImagesErrorFunction(it: DefaultError): List<String> = emptyList()
