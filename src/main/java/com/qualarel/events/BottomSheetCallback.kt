/*
 * Sealed base type whose body declares no subtypes or members.
 */
package com.qualarel.events

sealed class BottomSheetCallback {
}
