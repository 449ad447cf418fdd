/*
 * Returns the given share data unchanged, as an identity mapping.
 */
package com.qualarel.events

internal object ShareDataPassThrough : Function1<ShareData, ShareData> {
    override fun invoke(it: ShareData): ShareData = it
}
