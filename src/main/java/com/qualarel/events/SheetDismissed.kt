/*
 * A stateless singleton BottomSheetCallback case, so every dismissal shares one instance.
 */
package com.qualarel.events

object SheetDismissed : BottomSheetCallback()
