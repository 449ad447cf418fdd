/*
 * Negates a Boolean, turning progress visibility into its opposite.
 */
package com.qualarel.payments

import io.reactivex.functions.Function

object InvertProgressVisibility : Function<Boolean, Boolean> {
    override fun apply(it: Boolean): Boolean = !it
}
