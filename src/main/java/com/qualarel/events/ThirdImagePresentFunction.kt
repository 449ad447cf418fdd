/*
 * Treats any non-empty path as a present image, matching ThirdImageFunction's empty-string result
 * when no image is found.
 */
package com.qualarel.events

import io.reactivex.functions.Function

internal object ThirdImagePresentFunction : Function<String, Boolean> {
    override fun apply(t: String): Boolean = t.isNotEmpty()
}
